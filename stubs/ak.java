// Stand-in for LWUIT's ActionEvent: the command that was pressed.
public class ak {
	private at command;

	public ak(at command) {
		this.command = command;
	}

	public at a_2() {
		return command;
	}
}
