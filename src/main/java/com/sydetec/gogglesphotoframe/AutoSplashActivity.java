/*
 * Shows the splash layout for two seconds, then opens Start_Activity with CLEAR_TOP and finishes
 * itself. The wait runs on a plain background thread started in onCreate. onDestroy interrupts
 * that thread, and the interruption lands in the empty catch, which skips the launch.
 */
package com.sydetec.gogglesphotoframe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AutoSplashActivity extends Activity {

	public static final String QUESTIONANSWER = "QuestionAnswer";
	private static final int REQUEST_CODE_ENABLE_ADMIN = 1;
	static final ComponentName deviceAdminReceiverCName = new ComponentName(
			"com.sydetec.webvideolocker",
			"com.sydetec.webvideolocker.BindDeviceAdmin");

	static final ComponentName broadcastReceiverCName = new ComponentName(
			"org.isbliss.coding.callguard",
			"org.isbliss.coding.callguard.CallStateChanged");
	private PackageManager pm;
	private int enabledState;
	private Thread background;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.autosplash);
		
		background = new Thread() {
			public void run() {
				try {
					sleep(2 * 1000);

					Intent i = new Intent(getApplicationContext(),
							Start_Activity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// finish and startActivity are called here on the background thread, not the
					// UI thread.
					finish();
					startActivity(i);
				} catch (Exception e) {

				}
			}
		};
		background.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back during the wait ends the sleep, so nothing opens after the user left.
		background.interrupt();
	}

}
