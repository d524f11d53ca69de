// Stand-in for LWUIT's ActionListener: told of each command pressed.
public interface ax {
	void actionPerformed(ak event);
}
