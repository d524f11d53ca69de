// Stand-in for LWUIT's Label, on an lcdui StringItem.
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class bl extends aj {
	public bl() {
		this("");
	}

	public bl(String text) {
		i = new StringItem(null, text);
	}

	// 4 is LWUIT's centre
	public void d(int align) {
		i.setLayout(align == 4 ? Item.LAYOUT_CENTER : Item.LAYOUT_DEFAULT);
	}

	public void a_13(String text) {
		((StringItem) i).setText(text);
	}
}
