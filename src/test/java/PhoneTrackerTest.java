/*
 * Drives Phone_Tracker headless in MicroEmulator against a local HTTP server that serves files
 * from stubs/adserver, so the banner and link load over a real connection. Each start writes a JAD
 * naming the server's port, launches the MIDlet, waits for the Advertisement form and presses
 * Continue. Tests then wait for forms by title and fire commands by label, reading each form's
 * command list by reflection. A message listener keeps the last emulator message text in
 * requested, which the Click Ad test checks.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

import org.junit.*;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import com.sun.net.httpserver.HttpServer;

// Runs the MIDlet headless in MicroEmulator, pressing its commands as the soft keys do.
public class PhoneTrackerTest {
	static HttpServer ads;
	static String requested;
	MIDlet app;
	DisplayAccess display;

	@BeforeClass
	public static void serveAds() throws Exception {
		// Port 0 lets the system pick a free port, which started() reads back through
		// getAddress().
		ads = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		ads.createContext("/", x -> {
			// The request path maps straight onto the folder, so /banner.png serves
			// stubs/adserver/banner.png.
			byte[] file = Files.readAllBytes(Paths.get("stubs/adserver" + x.getRequestURI().getPath()));
			x.sendResponseHeaders(200, file.length);
			x.getResponseBody().write(file);
			x.close();
		});
		ads.start();
		Message.addListener((level, title, text, error) -> requested = text);
	}

	Form start(int port, String first) throws Exception {
		// These static flags outlive a MIDlet within one JVM, so each start clears them before
		// launching again.
		VservManager.startMainApp = false;
		Phone_Tracker.isStartInstanceRunning = false;
		Phone_Tracker.isEndInstanceRunning = false;
		File jad = File.createTempFile("phone", ".jad");
		Files.write(jad.toPath(), ("Ad-Server: http://127.0.0.1:" + port + "\n").getBytes());
		Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", jad.getPath(), "Phone_Tracker"});
		app = MIDletBridge.getCurrentMIDlet();
		display = MIDletBridge.getMIDletAccess(app).getDisplayAccess();
		waitFor("Advertisement");
		press("Continue");
		return waitFor(first);
	}

	Form started() throws Exception {
		return start(ads.getAddress().getPort(), "Phone Tracker");
	}

	/**
	 * Polls up to 100 times at 100 ms, about ten seconds, and returns quietly on timeout, so
	 * callers assert afterwards.
	 */
	static void until(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(100);
		}
	}

	Form waitFor(String title) throws Exception {
		until(() -> display.getCurrent() != null && title.equals(display.getCurrent().getTitle()));
		assertEquals(title, display.getCurrent().getTitle());
		return (Form) display.getCurrent();
	}

	/**
	 * getCommands is reached by reflection with access checks off, giving the commands in the
	 * order they were added.
	 */
	static Vector commands(Displayable d) throws Exception {
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		return (Vector) m.invoke(d);
	}

	static String labels(Displayable d) throws Exception {
		String labels = "";
		for (Object c : commands(d)) {
			labels += ((Command) c).getLabel() + ";";
		}
		return labels;
	}

	/**
	 * Fires every command with this label, and does nothing if none matches.
	 */
	void press(String label) throws Exception {
		Displayable d = display.getCurrent();
		for (Object c : commands(d)) {
			if (label.equals(((Command) c).getLabel())) {
				display.commandAction((Command) c, d);
			}
		}
	}

	void endAdEndsTheApp() throws Exception {
		waitFor("Advertisement");
		press("Exit");
		until(() -> MIDletBridge.getCurrentMIDlet() != app);
		assertNotSame(app, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void startShowsTheAdThenTheTrackerForm() throws Exception {
		Form form = started();
		assertEquals(TextField.NUMERIC, ((TextField) form.get(1)).getConstraints());
		assertNotNull(((ImageItem) form.get(2)).getImage());
		assertEquals("Click Ad;Exit;Next;", labels(form));
	}

	@Test
	public void noConnectionShowsTheErrorThenTheEndAd() throws Exception {
		// Binding and then closing port 0 yields a port nothing listens on, so loading the ad
		// fails.
		ServerSocket free = new ServerSocket(0);
		free.close();
		Form error = start(free.getLocalPort(), "Error");
		assertEquals("No internet connection avilable", ((TextField) error.get(0)).getString());
		endAdEndsTheApp();
	}

	@Test
	public void exitShowsTheEndAd() throws Exception {
		started();
		press("Exit");
		endAdEndsTheApp();
	}

	@Test
	public void emptyNumberShowsTheErrorAndTheFormStays() throws Exception {
		Form form = started();
		press("Next");
		assertEquals("Please, enter a phone number!", ((TextField) waitFor("Error").get(0)).getString());
		assertSame(form, waitFor("Phone Tracker"));
	}

	String track() throws Exception {
		((TextField) waitFor("Phone Tracker").get(1)).setString("5551234");
		press("Next");
		Form form = waitFor("Finding location...");
		assertEquals("Exit;", labels(form));
		// Back is added only once the background thread has written the location, about three
		// seconds after this form appears.
		until(() -> labels(form).contains("Back"));
		assertEquals("Exit;Back;", labels(form));
		return ((StringItem) form.get(0)).getText();
	}

	@Test
	public void trackFindsALocationAndBackReturns() throws Exception {
		started();
		// Splitting on anything but digits, minus, dot and E gives, for "Latitude:
		// -12.5\nLongitude: 40.1", the parts "", "-12.5" and "40.1".
		String[] at = track().split("[^-0-9.E]+");
		assertTrue(Math.abs(Double.parseDouble(at[1])) <= 90 && Math.abs(Double.parseDouble(at[2])) <= 180);
		press("Back");
		assertNotNull(track());
	}

	@Test
	public void clickAdRequestsTheLinkWithinTenMinutesOnly() throws Exception {
		started();
		Field startTime = Phone_Tracker.class.getDeclaredField("startTime");
		startTime.setAccessible(true);
		// With startTime at 0, no request may arrive within half a second; once it is set to now,
		// the request must come.
		startTime.setLong(app, 0);
		requested = null;
		press("Click Ad");
		Thread.sleep(500);
		assertNull(requested);
		startTime.setLong(app, System.currentTimeMillis());
		press("Click Ad");
		until(() -> requested != null);
		// The link file is trimmed here just as y.a trims it.
		assertTrue(requested.endsWith(new String(Files.readAllBytes(Paths.get("stubs/adserver/link.txt"))).trim()));
		waitFor("Phone Tracker");
	}
}
