// Stand-in for LWUIT's Image: an lcdui Image.
import javax.microedition.lcdui.Image;

public class bs {
	Image i;

	public static bs b(Image image) {
		bs b = new bs();
		b.i = image;
		return b;
	}
}
