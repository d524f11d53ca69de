// Stand-in for LWUIT's Button, on an lcdui ImageItem whose default command is the button's.
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;

public class h extends bl {
	public h(at command) {
		i = new ImageItem(null, null, Item.LAYOUT_DEFAULT, null, Item.BUTTON);
		i.setDefaultCommand(command);
	}

	public void a(bs icon) {
		((ImageItem) i).setImage(icon.i);
	}

	public void a_13(String text) {
		((ImageItem) i).setAltText(text);
	}
}
