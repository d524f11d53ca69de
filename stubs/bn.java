// Stand-in for LWUIT's Form, on an lcdui Form. While a dialog is up, a form asked to show waits for it to close.
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

public class bn implements CommandListener, ItemCommandListener {
	static Displayable last;
	static boolean dialogShown;

	Form f;
	private ax listener;

	public bn(String title) {
		f = new Form(title);
	}

	// a layout or a transition: lcdui places items itself and has no transitions
	public void a(Object layoutOrTransition) {
	}

	public void a_17(aj c) {
		f.append(c.i);
		c.i.setItemCommandListener(this);
	}

	public void a(Object constraint, aj c) {
		a_17(c);
	}

	public void f(at command) {
		f.addCommand(command);
	}

	public void a(ax l) {
		listener = l;
		f.setCommandListener(this);
	}

	public void y() {
		last = f;
		if (!dialogShown) {
			ab.d.setCurrent(f);
		}
	}

	public void commandAction(Command c, Displayable d) {
		listener.actionPerformed(new ak((at) c));
	}

	public void commandAction(Command c, Item i) {
		commandAction(c, f);
	}
}
