/*
 * Robolectric tests of MyGallary_Activity working on real PNG files written under /sdcard/Goggles
 * Photo Frame. Each test marks external storage as mounted, prepares the folder, opens the screen
 * through open() and checks what it shows. The first test covers listing, switching the full
 * image, sharing and both answers of the delete dialog; the second covers an empty folder and the
 * back button. The fields record whether /sdcard and the folder existed beforehand, so that
 * removeWhatWasWritten deletes only what the tests created.
 */
package com.sydetec.gogglesphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** My Work lists the saved photos, shows, shares and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

	/**
	 * The listing assertions count this same folder's files, so the activity is expected to read
	 * exactly this path.
	 */
	private final File sdcard = new File("/sdcard"), folder = new File(sdcard, "Goggles Photo Frame");
	/**
	 * These are read when the instance is built, before the test writes anything. JUnit builds a
	 * new instance for each test, so each one sees the state from before it ran.
	 */
	private final boolean hadSdcard = sdcard.exists(), hadFolder = folder.exists();
	private final File[] photos = { new File(folder, "MyWorkTest_a.png"), new File(folder, "MyWorkTest_b.png") };

	@After
	public void removeWhatWasWritten() {
		for (File photo : photos) {
			photo.delete();
		}
		// File.delete removes a directory only when it is empty, so a folder that still holds
		// other files is left in place.
		if (!hadFolder) {
			folder.delete();
		}
		if (!hadSdcard) {
			sdcard.delete();
		}
	}

	/**
	 * setup() runs create, start and resume. The gallery's adapter is checked separately because
	 * it is not there right away. The loop polls up to 50 times at 100 ms (about 5 s), idling the
	 * main looper so posted work can run. If the adapter never appears, the method returns anyway
	 * and the caller fails later.
	 */
	private MyGallary_Activity open() throws Exception {
		MyGallary_Activity myWork = Robolectric.buildActivity(MyGallary_Activity.class).setup().get();
		Gallery strip = (Gallery) myWork.findViewById(R.id.mygallary);
		for (int i = 0; i < 50 && strip.getAdapter() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return myWork;
	}

	/**
	 * This assumes the full image holds a BitmapDrawable; any other drawable throws
	 * ClassCastException.
	 */
	private static int shownWidth(MyGallary_Activity myWork) {
		ImageView full = (ImageView) myWork.findViewById(R.id.fullimage);
		return ((BitmapDrawable) full.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void listsShowsSharesAndDeletes() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		folder.mkdirs();
		for (int i = 0; i < 2; i++) {
			try (FileOutputStream out = new FileOutputStream(photos[i])) {
				// The widths are 30 + 20 * i, so a.png is 30 px wide and b.png is 50 px. The shown
				// width then tells which file is on screen.
				Bitmap.createBitmap(30 + 20 * i, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// listFiles gives no guaranteed order, so the expected widths below come from this listed
		// order instead of assuming a before b.
		File[] listed = folder.listFiles();
		MyGallary_Activity myWork = open();
		Gallery strip = (Gallery) myWork.findViewById(R.id.mygallary);
		assertEquals(listed.length, strip.getAdapter().getCount());
		assertEquals(listed[0].getName().endsWith("a.png") ? 30 : 50, shownWidth(myWork));
		// Clicking position 1 must replace the full image with the second listed file.
		strip.performItemClick(null, 1, 1);
		assertEquals(listed[1].getName().endsWith("a.png") ? 30 : 50, shownWidth(myWork));

		myWork.findViewById(R.id.btnshare).performClick();
		// Share starts a chooser, and the send intent is nested inside it under EXTRA_INTENT.
		Intent share = shadowOf(myWork).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The stream is the file currently shown, which is the one selected just above.
		assertEquals(Uri.fromFile(listed[1]), share.getParcelableExtra(Intent.EXTRA_STREAM));

		myWork.findViewById(R.id.btndelete).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		// Answering no closes the dialog and keeps the file.
		ask.findViewById(R.id.bno).performClick();
		assertFalse(ask.isShowing());
		assertTrue(listed[1].exists());
		myWork.findViewById(R.id.btndelete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.byes).performClick();
		assertFalse(listed[1].exists());
		// After a confirmed delete, the activity starts itself again.
		assertEquals(MyGallary_Activity.class.getName(),
				shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void emptyFolderShowsNoImageAndBackGoesHome() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		folder.mkdirs();
		MyGallary_Activity myWork = open();
		assertEquals(View.VISIBLE, myWork.findViewById(R.id.noimageavalible).getVisibility());
		// With no photos, the placeholder is shown and the bottom bar is hidden.
		assertEquals(View.GONE, myWork.findViewById(R.id.bottumbar).getVisibility());
		myWork.onBackPressed();
		assertEquals(Start_Activity.class.getName(),
				shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
	}
}
