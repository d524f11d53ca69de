// Stand-in for LWUIT's Command, on lcdui's.
import javax.microedition.lcdui.Command;

public class at extends Command {
	public at(String label) {
		super(label, Command.SCREEN, 1);
	}
}
