// Stand-in for LWUIT's UIManager: keeps the theme it is given; lcdui draws with the phone's own look.
import java.util.Hashtable;

public class ag {
	private static ag instance = new ag();
	Hashtable theme;

	public static ag a() {
		return instance;
	}

	public void a(Hashtable props) {
		theme = props;
	}
}
