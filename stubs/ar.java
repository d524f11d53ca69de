// Stand-in for LWUIT's TextArea, on an lcdui TextField; rows and columns are left to lcdui.
import javax.microedition.lcdui.TextField;

public class ar extends aj {
	public ar(int rows, int columns, int constraint) {
		i = new TextField(null, "", 256, constraint);
	}

	public void a(boolean editable) {
		TextField t = (TextField) i;
		t.setConstraints(editable ? t.getConstraints() & ~TextField.UNEDITABLE : t.getConstraints() | TextField.UNEDITABLE);
	}

	public void a_13(String text) {
		((TextField) i).setString(text);
	}
}
