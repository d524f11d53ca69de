// Stand-in for LWUIT's Dialog: shown for its timeout, then the form last asked for shows.
public class bq extends bn implements Runnable {
	private int type;
	private long timeout;

	public bq(String title) {
		super(title);
	}

	public void m(int dialogType) {
		type = dialogType;
	}

	public void a(long ms) {
		timeout = ms;
	}

	public void a(int top, int bottom, int left, int right, boolean includeTitle) {
		y();
	}

	public void y() {
		dialogShown = true;
		ab.d.setCurrent(f);
		new Thread(this).start();
	}

	public void run() {
		try {
			Thread.sleep(timeout);
		} catch (InterruptedException e) {
		}
		dialogShown = false;
		ab.d.setCurrent(last);
	}
}
