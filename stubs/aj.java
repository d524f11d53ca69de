// Stand-in for LWUIT's Component: the lcdui item that shows it.
import javax.microedition.lcdui.Item;

public class aj {
	Item i;
}
