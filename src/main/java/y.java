import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Loads the banner ad from the server that the Ad-Server property names: element 0 is the
 * picture, element 1 the link. Any failure gives null.
 */
public class y {

	public static Vector a(MIDlet midlet) {
		String server = midlet.getAppProperty("Ad-Server");
		try {
			Vector banner = new Vector();
			// Without an Ad-Server property, the URL begins "null/", opening it throws, and the
			// method returns null.
			InputStream in = Connector.openInputStream(server + "/banner.png");
			banner.addElement(Image.createImage(in));
			in.close();
			in = Connector.openInputStream(server + "/link.txt");
			StringBuffer link = new StringBuffer();
			for (int b = in.read(); b != -1; b = in.read()) {
				// Each byte becomes one char, so only single-byte text keeps its form.
				link.append((char) b);
			}
			in.close();
			banner.addElement(link.toString().trim());
			return banner;
		} catch (Exception e) {
			return null;
		}
	}
}
