/*
 * Robolectric tests of the photo flow: from Start_Activity to MainActivity, then the gallery pick,
 * the crop screen and the frame picker. Results that other apps would send are fed in with
 * receiveResult. Glob's static fields carry state between the screens and also outlive each test,
 * so the tests set the fields they depend on before building an activity. The last test measures
 * and lays out the picker by hand, then fake-drags the pager to check the Stack transition's
 * placement and drawing order.
 */
package com.sydetec.gogglesphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import eu.janmuller.android.simplecropimage.CropImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Picking and cropping the photo, and the frame picker. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	/**
	 * This gives the picked image a file that is removed after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Throws NullPointerException when nothing was started.
	 */
	private static String startedClass(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void pickedPhotoIsCroppedIntoGlobAndFramesOpen() throws Exception {
		Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
		home.findViewById(R.id.start).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

		// MainActivity is built with the same intent that Start_Activity sent.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		main.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());

		File picked = folder.newFile("picked.png");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// This stands in for the gallery app by returning a file URI to the 30x20 PNG.
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		Intent crop = shadowOf(main).getNextStartedActivity();
		assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
		// The picked image is copied to a temp file named Add_Effect.TEMP_PHOTO_FILE_NAME, and the
		// crop screen is opened on it. Equal lengths show the whole file was copied.
		File temp = new File(crop.getStringExtra("image-path"));
		assertEquals(Add_Effect.TEMP_PHOTO_FILE_NAME, temp.getName());
		assertEquals(picked.length(), temp.length());

		// The crop result returns the temp file unchanged. That file still holds the 30 px wide
		// PNG, so Glob.bmp must be 30 px wide.
		shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", temp.getPath()));
		assertEquals(30, Glob.bmp.getWidth());
		assertEquals(ViewPager_Activity.class.getName(), startedClass(main));
	}

	@Test
	public void framePickerPagesHelpsAppliesAndGoesBack() {
		// These statics may hold values from earlier tests, so they are reset first.
		Glob.help_shown = 0;
		Glob.frame_pos = 3;
		ViewPager_Activity picker = Robolectric.buildActivity(ViewPager_Activity.class).setup().get();
		JazzyViewPager pager = (JazzyViewPager) picker.findViewById(R.id.jazzy_pager);
		assertEquals(Glob.frame.length, pager.getAdapter().getCount());

		// The help overlay starts hidden. The view-help button shows the overlay and hides itself,
		// and a tap on the overlay hides it again without changing Glob.help_shown.
		View help = picker.findViewById(R.id.bhelp), viewHelp = picker.findViewById(R.id.bviewhelp);
		assertEquals(View.GONE, help.getVisibility());
		viewHelp.performClick();
		assertEquals(View.VISIBLE, help.getVisibility());
		assertEquals(View.GONE, viewHelp.getVisibility());
		help.performClick();
		assertEquals(View.GONE, help.getVisibility());
		assertEquals(0, Glob.help_shown);

		picker.findViewById(R.id.bapply).performClick();
		// Glob.frame_pos follows the pager's page, not the 3 set above: it is 0 when applying on
		// the first page, and 2 right after setCurrentItem(2).
		assertEquals(0, Glob.frame_pos);
		assertEquals(Add_Effect.class.getName(), startedClass(picker));
		pager.setCurrentItem(2);
		assertEquals(2, Glob.frame_pos);
		picker.onBackPressed();
		assertEquals(MainActivity.class.getName(), startedClass(picker));
	}

	/** The Stack rule: mid-scroll the incoming page stays in place, beneath the outgoing one. */
	@Test
	public void stackKeepsIncomingPageInPlaceBeneath() {
		// The decor view is measured and laid out at 480x800 so the pages have a size before
		// dragging.
		ViewPager_Activity picker = Robolectric.buildActivity(ViewPager_Activity.class).setup().get();
		View root = picker.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		JazzyViewPager pager = (JazzyViewPager) picker.findViewById(R.id.jazzy_pager);
		pager.beginFakeDrag();
		// Dragging by -200 px scrolls the pager 200 px toward page 1.
		pager.fakeDragBy(-200);
		View outgoing = pager.findViewFromObject(0), incoming = pager.findViewFromObject(1);
		assertEquals(200, pager.getScrollX());
		// The incoming page's left edge on screen (left + translationX - scrollX) must stay at 0,
		// give or take 0.5 px. For example, a page laid out at left 480 needs a translationX of
		// about -280.
		assertEquals(0f, incoming.getLeft() + incoming.getTranslationX() - pager.getScrollX(), 0.5f);
		assertEquals(0f, outgoing.getTranslationX(), 0f);
		// The first child drawn is the incoming page, so the outgoing page is painted over it.
		assertEquals(pager.indexOfChild(incoming), pager.getChildDrawingOrder(pager.getChildCount(), 0));
		pager.fakeDragBy(200);
		// Dragging back to scroll 0 must clear the incoming page's translation.
		assertTrue(incoming.getTranslationX() == 0);
	}
}
