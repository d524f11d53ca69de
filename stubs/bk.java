// Stand-in for LWUIT's Resources: a text file of themes, each a name line and then its key=value lines.
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public class bk {
	private Vector names = new Vector();
	private Hashtable themes = new Hashtable();

	/**
	 * Parses a text file of named themes, whereas LWUIT's Resources.open reads its binary resource
	 * format.
	 */
	public static bk a(String path) throws IOException {
		InputStream in = bk.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException(path);
		}
		bk r = new bk();
		Hashtable theme = null;
		StringBuffer line = new StringBuffer();
		for (int c = 0; c != -1;) {
			c = in.read();
			if (c != '\n' && c != -1) {
				line.append((char) c);
				continue;
			}
			String l = line.toString().trim();
			line.setLength(0);
			int eq = l.indexOf('=');
			if (eq > 0) {
				theme.put(l.substring(0, eq), l.substring(eq + 1));
			} else if (l.length() > 0) {
				theme = new Hashtable();
				r.themes.put(l, theme);
				r.names.addElement(l);
			}
		}
		in.close();
		return r;
	}

	public String[] a_2() {
		String[] n = new String[names.size()];
		names.copyInto(n);
		return n;
	}

	public Hashtable a_4(String name) {
		return (Hashtable) themes.get(name);
	}
}
