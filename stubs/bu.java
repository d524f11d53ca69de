// Stand-in for LWUIT's TextField, an lcdui TextField; its constraints are lcdui's (2 = numeric).
import javax.microedition.lcdui.TextField;

public class bu extends ar {
	public bu() {
		super(1, 20, TextField.ANY);
	}

	public void e(String inputMode) {
		((TextField) i).setInitialInputMode(inputMode);
	}

	public void n(int constraint) {
		((TextField) i).setConstraints(constraint);
	}

	public String d() {
		return ((TextField) i).getString();
	}
}
