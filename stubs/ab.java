// Stand-in for LWUIT's Display, on lcdui's.
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class ab {
	static Display d;

	public static void a(MIDlet m) {
		d = Display.getDisplay(m);
	}

	/**
	 * Gives a new object on each call, unlike LWUIT's Display.getInstance, which returns one
	 * shared instance.
	 */
	public static ab a() {
		return new ab();
	}

	public int b_4() {
		return new Form(null).getWidth();
	}

	public int c_3() {
		return new Form(null).getHeight();
	}
}
