// Stand-in for the Vserv ad SDK, an ad service: a plain ad screen with one command; it fetches nothing.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager implements ax {
	public static boolean startMainApp = false;

	private MIDlet midlet;
	private boolean atEnd;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
		ab.a(midlet);
	}

	public void showAtStart() {
		show("Continue");
	}

	public void showAtEnd() {
		atEnd = true;
		show("Exit");
	}

	private void show(String label) {
		bn ad = new bn("Advertisement");
		ad.a_17(new bl("Ad"));
		ad.f(new at(label));
		ad.a(this);
		ad.y();
	}

	public void actionPerformed(ak event) {
		if (atEnd) {
			midlet.notifyDestroyed();
		} else {
			startMainApp = true;
			((Phone_Tracker) midlet).constructorMainApp();
			((Phone_Tracker) midlet).startApp();
		}
	}
}
