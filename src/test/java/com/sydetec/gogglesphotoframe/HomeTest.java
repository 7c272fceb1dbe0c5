/*
 * Robolectric checks of the launch path, the home screen's app grid, share and rate, the back-key
 * exit screen, and the banner's dependence on connectivity. Start_Activity.allappname and appurl
 * give the expected names and links, matched by position.
 */
package com.sydetec.gogglesphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The start, the home screen and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** The README's start: the manifest's launcher, its splash, then the home screen it opens. */
	@Test
	public void launcherSplashOpensHomeAfterTwoSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is found through the package manager, so the test follows whatever activity
		// the manifest names.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// The splash's delay is waited out with real sleeps. After 1.5 seconds nothing may have
		// started, then the test polls every 100 ms for up to five seconds.
		Thread.sleep(1500);
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class, next).setup().get();
		assertEquals(32, ((GridView) home.findViewById(R.id.application)).getCount());
	}

	@Test
	public void backDuringSplashOpensNothing() throws Exception {
		ActivityController<AutoSplashActivity> splash = Robolectric.buildActivity(AutoSplashActivity.class).setup();
		splash.get().onBackPressed();
		// Destroying the splash after back, then waiting past the two seconds, proves that no
		// delayed start still fires.
		splash.pause().stop().destroy();
		Thread.sleep(2500);
		assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void homeGridNamesAppsAndOpensTheirLinks() {
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.application);
		View item = grid.getAdapter().getView(5, null, grid);
		assertEquals(Start_Activity.allappname[5], ((TextView) item.findViewById(R.id.appname)).getText());
		grid.performItemClick(item, 5, 5);
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Start_Activity.appurl[5], view.getDataString());

		// Enabled only after item 5, so starting item 7's link finds no handling activity, and the
		// screen must show its fallback message instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		grid.performItemClick(item, 7, 7);
		// The expected text, leading space included, must match the toast exactly.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTextAndStoreLink() {
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		home.findViewById(R.id.startshareapp).performClick();
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The share text is the fixed prefix followed directly by the store link.
		assertEquals(Glob.share_string + Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateViewsStoreLink() {
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		home.findViewById(R.id.startrateusapp).performClick();
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Glob.package_name, rate.getDataString());
	}

	@Test
	public void backShowsExitScreen() {
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		// Back opens the exit screen within the same activity, with its own 32-app grid.
		home.onBackPressed();
		GridView grid = (GridView) home.findViewById(R.id.overapp);
		assertEquals(32, grid.getCount());
		View item = grid.getAdapter().getView(3, null, grid);
		assertEquals(Start_Activity.allappname[3], ((TextView) item.findViewById(R.id.overappname)).getText());
		grid.performItemClick(item, 3, 3);
		assertEquals(Start_Activity.appurl[3], shadowOf(home).getNextStartedActivity().getDataString());

		// Cancel starts Start_Activity again.
		home.findViewById(R.id.cancel).performClick();
		assertEquals(Start_Activity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// A fresh home screen is used, so the exit button is tested on a new exit screen.
		home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		home.onBackPressed();
		home.findViewById(R.id.exit).performClick();
		// Exit broadcasts ACTION_CLOSE before finishing; it is the application's first broadcast
		// in this test.
		assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getAction());
		assertTrue(home.isFinishing());
	}

	@Test
	public void bannerShowsOnlineAndHidesOffline() {
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		RelativeLayout ad = (RelativeLayout) home.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// Online, the banner area holds an AdView as its first child.
		assertTrue(ad.getChildAt(0) instanceof AdView);

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the next home screen see itself as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
		home.onBackPressed();
		// The exit screen's own banner is hidden offline too.
		assertEquals(View.GONE, home.findViewById(R.id.adView1).getVisibility());
	}
}
