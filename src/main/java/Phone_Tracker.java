/*
 * Runs a MIDlet whose startup is routed through VservManager: startApp calls startMainApp when
 * VservManager.startMainApp is set, and otherwise builds a config table and calls showAtStart
 * once. startMainApp records the smaller display size, loads a resource file, stores the start
 * time and fetches banner data. Without banner data it shows an error and runs the end sequence;
 * with it, it starts adWorker and builds the phone-number form. actionPerformed matches each
 * event's command against the button fields by reference, so those fields must hold the instances
 * created in constructorMainApp.
 */
import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Phone_Tracker extends MIDlet implements ax {

	private at exitButton;
	private at nextButton;
	at backButton;

	private bu phoneNumberField;

	private bg adWorker;

	/**
	 * Set true when Next opens the location form and false when Back rebuilds the input form.
	 */
	boolean inSecondForm;

	bl locationContent;
	bn locationForm;

	private int displayWidth;
	private int displayHeight;
	/**
	 * Lesser of displayWidth and displayHeight; for example, a 240x320 display gives 240.
	 */
	int smallerSize;

	Random random;
	private at clickAdButton;

	private Vector bannerData;// The data of the banner

	private bs bannerImage; /*
										 * The banner image shown on the
										 * first form
										 */

	private long startTime;

	/**
	 * Builds an error alert with a fixed message; startMainApp calls it when banner() leaves
	 * bannerData null.
	 */
	public void nointernet() {

		 ar text = new ar(1, 5, TextField.ANY);
		 text.a(false);
		 text.a_13("No internet connection avilable");
		 bq alert1 = new bq("Error");
		 alert1.a(new bp());
		 alert1.a("Center", text);
		 alert1.m(0);
		 alert1.a(5000L);
		 alert1.y();
	}
	
	
	/**
	 * Fills bannerData from y.a(this). Element 0 becomes bannerImage only when it is a non-null
	 * Image. Element 1 is read later as the ad URL, so bannerImage can stay null even when
	 * bannerData is set.
	 */
	public void banner() {
		bannerData = y.a(this);
		if (bannerData != null) {
			
			 Image image = (Image) bannerData.elementAt(0);
			
		
							if (image != null) {
								bannerImage = bs.b(image);
				}
			}
	}
	
	/**
	 * Called again by Back, so each call replaces phoneNumberField with a new instance and any
	 * earlier entry is not kept.
	 */
	public void firstform() {
		
		
		bn inputForm = new bn("Phone Tracker");

		inputForm.a(new bv(2));
		inputForm.a(bi.a(1000));

		bl phoneNumberLabel = new bl("Phone number:");
		phoneNumberField = new bu();
		phoneNumberField.e("123");

		phoneNumberField.n(TextField.NUMERIC);

		inputForm.a_17(phoneNumberLabel);
		inputForm.a_17(phoneNumberField);
		
		// The banner item and the Click Ad command are added only when banner() produced an image.
		if (bannerImage != null) {
			h bannerImageItem = new h(clickAdButton);
			bannerImageItem.d(4);
			bannerImageItem.a(bannerImage);
			bannerImageItem.a_13("");
			inputForm.a_17(bannerImageItem);
			inputForm.f(clickAdButton);
			}
			inputForm.f(exitButton);
			inputForm.f(nextButton);
			inputForm.a(this);
			inputForm.y();
	}
	
	public void secondform() {
		locationContent = new bl();
		 locationContent.d(4);
		 locationForm = new bn("Finding location...");
		 
		 
		 locationForm.a(bi.a(1000));
		 locationForm.a(new bp());
		 
		 locationForm.a("Center", locationContent);
		 
		 locationForm.f(exitButton);
		 locationForm.a(this);
		 locationForm.y();
	}
	/**
	 * Same alert set-up as nointernet, but with a caller-supplied title and message.
	 * actionPerformed uses it to reject an empty phone number.
	 */
	public void DLG(String title,String message) {
		 ar text = new ar(1, 5, TextField.ANY);
		 text.a(false);
		 text.a_13(message);
		 bq alert1 = new bq(title);
		 alert1.a(new bp());
		 alert1.a(bi.a(1000));
		 alert1.a("Center", text);
		 alert1.m(0);
		 alert1.a(5000L);
		 alert1.a(10, 10, 10, 10, true);
	}
	
	public void startMainApp() {

		 ab.a(this);
		 displayWidth = ab.a().b_4();
		 displayHeight = ab.a().c_3();

		// On a tie the width is used, which is the same value.
		if (displayWidth  <= displayHeight ) {
			smallerSize = displayWidth;
			
		}
		else{
			smallerSize = displayHeight;
			
		}

			// An IOException from /cosmos.res is swallowed, so startup continues without it.
			try {
			bk myResourceFile = bk.a("/cosmos.res");
			ag.a().a(myResourceFile.a_4(myResourceFile.a_2()[0]));
			}

		catch (IOException ioe) {
			}
			// Start of the ten-minute window checked when Click Ad is pressed.
			startTime = System.currentTimeMillis();
			banner();
			// With no banner data, the input form is never built and adWorker is never started.
			if ( bannerData == null) {
				nointernet();
				this.destroyApp(false);
				vservMidlet = this;
				 if ( isEndInstanceRunning ) {
				  return ;
				 }
				 
				 isEndInstanceRunning = true;
				 configHashTable = new Hashtable();
				 configHashTable.put("staticAdOnlyOnFailure","false");
				 configHashTable.put("zoneId","YOUR_ZONE_ID");
				 configHashTable.put("viewMandatory","true");
				 configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
				 configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
				 configHashTable.put("staticAdPosition","0");
				 configHashTable.put("staticAdTemplate","staticAd_end.txt");
				 configHashTable.put("showAds","true");
				 VservManager vservMgr = new VservManager(vservMidlet, configHashTable);
				 vservMgr.showAtEnd();	
			}
			else{
				
			adWorker.start();
			firstform();
			}
			}
		
	
	public void pauseMainApp() {
	}
	
	public void destroyApp(boolean unconditional) {
	}

	public void actionPerformed(ak event) {
		
		 at command = event.a_2();
		if (command == exitButton) {
			destroyApp(false);
			vservMidlet = this;
			if ( isEndInstanceRunning ) {
			 return ;
			}
			isEndInstanceRunning = true;
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure","false");
			configHashTable.put("zoneId","YOUR_ZONE_ID");
			configHashTable.put("viewMandatory","true");
			configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition","0");
			configHashTable.put("staticAdTemplate","staticAd_end.txt");
			configHashTable.put("showAds","true");
			VservManager vservMgr = new VservManager(vservMidlet, configHashTable);
			vservMgr.showAtEnd();
		} else if (command == nextButton) {
			String numberText = phoneNumberField.d();

			// Only the empty string is rejected; any other text, even "0", opens the location
			// form.
			if (!"".equals(numberText)){
				inSecondForm = true;
				secondform();	
			}
			else{
				DLG("Error", "Please, enter a phone number!");
			}
		}

		// Checked in a separate if, but the commands are distinct objects, so at most one branch
		// matches.
		if (command == backButton) {
			inSecondForm = false;
			firstform();
		}

		if (command == clickAdButton) {
			// the ad link is only followed within ten minutes of start
			if((System.currentTimeMillis()-startTime)<600000L){
			// Example: a press at 599999 ms after start reaches this line, while a press at 600000
			// ms does nothing. A null or empty URL is ignored.
			String adUrl = (String) bannerData.elementAt(1);
			if ((adUrl != null) && !adUrl.equals("")) {
				try {
					// platformRequest returns true when the MIDlet must exit before the request
					// can be served; only then is the end sequence run. Any exception is swallowed
					// and the current form stays.
					if ( platformRequest(adUrl)) {
							destroyApp(false);
							vservMidlet = this;
							if ( isEndInstanceRunning ) {
							 return ;
							}
							isEndInstanceRunning = true;
							configHashTable = new Hashtable();
							configHashTable.put("staticAdOnlyOnFailure","false");
							configHashTable.put("zoneId","YOUR_ZONE_ID");
							configHashTable.put("viewMandatory","true");
							configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
							configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
							configHashTable.put("staticAdPosition","0");
							configHashTable.put("staticAdTemplate","staticAd_end.txt");
							configHashTable.put("showAds","true");
							VservManager vservMgr = new VservManager(vservMidlet, configHashTable);
							vservMgr.showAtEnd();
					}
				}catch (Exception e) { }
			}
			}
		}
	}

	/**
	 * pauseMainApp is reached only after VservManager.startMainApp is set.
	 */
	public void pauseApp() {
		if(VservManager.startMainApp){
		pauseMainApp();
		}else{
		  return ;
		}
	}

	/**
	 * Must run before startMainApp, because startMainApp calls adWorker.start() and the forms
	 * attach these command instances.
	 */
	public void constructorMainApp () {
		exitButton = new at("Exit");
		nextButton = new at("Next");
		backButton = new at("Back");
		
		adWorker = new bg(this);
		inSecondForm = false;
		random = new Random();
		clickAdButton = new at("Click Ad");
		
	}

	/**
	 * Each ad sequence replaces this with a fresh table before constructing VservManager.
	 */
	static Hashtable configHashTable ;
	static MIDlet vservMidlet ;
	/**
	 * Set once and never cleared, so showAtStart runs at most once, and likewise for showAtEnd
	 * with isEndInstanceRunning, while the class stays loaded.
	 */
	static boolean isStartInstanceRunning = false;
	static boolean isEndInstanceRunning = false;
		
	protected void startApp() {
		 if(VservManager.startMainApp){
		    startMainApp();
		 }else{
			  if ( isStartInstanceRunning ) {
			   return ;
			  }
				 
			  isStartInstanceRunning = true;
			  configHashTable = new Hashtable();
		   	  configHashTable.put("staticAdOnlyOnFailure","false");
			  configHashTable.put("staticAdTemplate","staticAd_start.txt");
			  configHashTable.put("zoneId","YOUR_ZONE_ID");
			  configHashTable.put("viewMandatory","true");
			  configHashTable.put("staticAdPosition","0");
			  configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
			  configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
			  configHashTable.put("showAds","true");
			  VservManager vservMgr = new VservManager(this, configHashTable);
			  vservMgr.showAtStart();
		 }
	}
}
