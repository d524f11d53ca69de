/**
 * Runs for the app's life and serves each "Finding location..." form once: after a few seconds
 * of search, if that form is still up, it writes a location into it and hands on Back.
 */
public class bg extends Thread {

	private Phone_Tracker app;

	public bg(Phone_Tracker app) {
		this.app = app;
	}

	public void run() {
		bn served = null;
		while (true) {
			bn form = app.locationForm;
			if (app.inSecondForm && form != served) {
				served = form;
				pause(3000);
				// Checked again after the pause, because during those three seconds the user may
				// have left or a new search form may have replaced this one.
				if (app.inSecondForm && app.locationForm == form) {
					// nextDouble is in [0, 1), so latitude falls in [-90, 90) and longitude in
					// [-180, 180); 0.5 gives 0 for both.
					double latitude = app.random.nextDouble() * 180 - 90;
					double longitude = app.random.nextDouble() * 360 - 180;
					app.locationContent.a_13("Latitude: " + latitude + "\nLongitude: " + longitude);
					form.f(app.backButton);
				}
			}
			pause(500);
		}
	}

	private void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
