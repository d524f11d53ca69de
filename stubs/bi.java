// Stand-in for LWUIT's transitions; lcdui has none, so a form just shows.
public class bi {
	public static bi a(int ms) {
		return new bi();
	}
}
