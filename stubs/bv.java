// Stand-in for LWUIT's BoxLayout; lcdui lays a form out itself, top to bottom.
public class bv {
	public bv(int axis) {
	}
}
