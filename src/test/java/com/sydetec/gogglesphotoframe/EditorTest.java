/*
 * Drives the editor screen through Robolectric, starting from a one-colour 40 × 30 photo in
 * Glob.bmp with frame 1 chosen. It covers effects, the brightness and opacity bars, touch
 * gestures, the bottom panels, picking a new photo, and Done with the result screen's save. Pixel
 * checks read what the photo view draws, since effects and bars change only the view.
 */
package com.sydetec.gogglesphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The editor and Done. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	private static final int PHOTO = Color.rgb(100, 50, 20);

	private Add_Effect editor;
	private RelativeLayout ivrotate;

	@Before
	public void openEditor() {
		int[] pixels = new int[40 * 30];
		java.util.Arrays.fill(pixels, PHOTO);
		// Set before the activity is built, since the editor already shows Glob.bmp and the frame
		// at Glob.frame_pos once setup returns.
		Glob.bmp = Bitmap.createBitmap(pixels, 40, 30, Bitmap.Config.ARGB_8888);
		Glob.frame_pos = 1;
		editor = Robolectric.buildActivity(Add_Effect.class).setup().get();
		ivrotate = (RelativeLayout) editor.findViewById(R.id.ivrotate);
	}

	/** What the photo view draws at (x, 15), laid out at the photo's own size. */
	private int drawnPhoto(int x) {
		// Laid out at exactly the photo's size, the first draw fits the photo at scale 1, so view
		// pixels equal photo pixels. Later draws keep that matrix.
		View photo = ivrotate.getChildAt(0);
		photo.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
		photo.layout(0, 0, 40, 30);
		Bitmap drawn = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.draw(new Canvas(drawn));
		return drawn.getPixel(x, 15);
	}

	private static MotionEvent touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void effectReplacesPhotoViewAndBarsChangeIt() throws Exception {
		int frame = BitmapFactory.decodeResource(editor.getResources(), Glob.frame[1]).getPixel(0, 0);
		assertEquals(frame, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.mainfram)).getDrawable())
				.getBitmap().getPixel(0, 0));
		View first = ivrotate.getChildAt(0);
		assertTrue(first instanceof SandboxView);
		assertEquals(PHOTO, drawnPhoto(20));

		HorizontalListView strip = (HorizontalListView) editor.findViewById(R.id.scrol_effect);
		// Eleven effects, one per entry of Glob.imgid2; position 3 below is the invert thumbnail.
		assertEquals(11, strip.getAdapter().getCount());
		strip.performItemClick(null, 3, 3);
		// The new photo view arrives through the main looper, so the test idles it repeatedly, for
		// up to five seconds, until the view changes.
		for (int i = 0; i < 50 && ivrotate.getChildAt(0) == first; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotSame(first, ivrotate.getChildAt(0));
		// The invert of 100, 50, 20 is 155, 205, 235, while Glob.bmp keeps the original.
		assertEquals(Color.rgb(155, 205, 235), drawnPhoto(20));
		assertEquals(PHOTO, Glob.bmp.getPixel(5, 5));

		((SeekBar) editor.findViewById(R.id.skbar)).setProgress(255 + 20);
		// Progress 275 is brightness +20, because the bar is offset by 255: 155 + 20 = 175, and
		// 235 + 20 = 255.
		assertEquals(Color.rgb(175, 225, 255), drawnPhoto(20));
		((SeekBar) editor.findViewById(R.id.seekBar1)).setProgress(30);
		// Opacity progress 30 becomes a view alpha of 0.3.
		assertEquals(0.3f, ivrotate.getChildAt(0).getAlpha(), 0.001f);
	}

	@Test
	public void oneFingerDragsAndTwoFingersZoom() {
		View photo = ivrotate.getChildAt(0);
		assertEquals(PHOTO, drawnPhoto(5));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 15));
		// Dragging from x 10 to 30 shifts the photo 20 to the right, so it spans 20 to 60 and x 5
		// is transparent.
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 15));
		assertEquals(0, drawnPhoto(5));
		assertEquals(PHOTO, drawnPhoto(30));
		// A pointer-down is not a move, so it only records two fingers 10 apart about midpoint 30.
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 25, 15, 35, 15));
		// Spreading to 50 apart about the same midpoint scales by 5, moving the left edge from 20
		// to 30 - 10 × 5 = -20, so x 5 is covered again.
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5, 15, 55, 15));
		assertEquals(PHOTO, drawnPhoto(5));
	}

	@Test
	public void bottomBarTogglesPanelsAndOpensFrames() {
		int[][] panels = { { R.id.iveffectallery, R.id.scrol_effect }, { R.id.ivbrightness, R.id.llskbar },
				{ R.id.ivopacity, R.id.ll123 } };
		for (int[] panel : panels) {
			View button = editor.findViewById(panel[0]), shown = editor.findViewById(panel[1]);
			// Each bottom button shows its panel on the first click and hides it on the second.
			button.performClick();
			assertEquals(View.VISIBLE, shown.getVisibility());
			button.performClick();
			assertTrue(shown.getVisibility() != View.VISIBLE);
		}
		// Opening the frame picker also hides the effects strip.
		editor.findViewById(R.id.ivframegallery1).performClick();
		assertEquals(ViewPager_Activity.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.findViewById(R.id.scrol_effect).getVisibility() != View.VISIBLE);
	}

	@Test
	public void galleryPicksAndCropsNewPhotoAndHomeGoesHome() throws Exception {
		editor.findViewById(R.id.gallery).performClick();
		IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		// A cancelled pick changes nothing: the 40-wide photo stays.
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals(40, Glob.bmp.getWidth());
		editor.findViewById(R.id.gallery).performClick();
		pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(1, pick.requestCode);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		// A 12 × 8 PNG written to the cache is returned as the picked content's Uri.
		File picked = new File(editor.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(2, crop.requestCode);
		// The crop result echoes the crop request's image-path. The 12-pixel width then proves the
		// new photo was decoded and a new photo view was built.
		shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK,
				new Intent().putExtra("image-path", crop.intent.getStringExtra("image-path")));
		assertEquals(12, Glob.bmp.getWidth());
		assertTrue(ivrotate.getChildAt(0) instanceof SandboxView);

		editor.findViewById(R.id.ivhome_second).performClick();
		assertEquals(Start_Activity.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	/** Done captures the photo in its frame; Final_activity saves it where My Work looks. */
	@Test
	public void doneCapturesAndSavesIntoMyWorkFolder() throws Exception {
		// The decor view is laid out at 480 × 800 so Done has a measured area to capture; the
		// capture's width of 480 comes from that layout.
		View root = editor.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		editor.findViewById(R.id.framedone).performClick();
		assertEquals(480, Glob.bmp.getWidth());
		Intent done = shadowOf(editor).getNextStartedActivity();
		assertEquals(Final_activity.class.getName(), done.getComponent().getClassName());
		Bitmap first = Glob.bmp, kept = first.copy(first.getConfig(), false);
		((SeekBar) editor.findViewById(R.id.seekBar1)).setProgress(0);
		editor.findViewById(R.id.framedone).performClick();
		// The second Done must make a new bitmap: the first capture still matches its own copy
		// after the opacity changed to 0.
		assertTrue(kept.sameAs(first));

		File sdcard = new File("/sdcard"), folder = new File(sdcard, "Goggles Photo Frame");
		boolean hadSdcard = sdcard.exists(), hadFolder = folder.exists();
		// Files already in the folder are listed first, so only the file this save adds is checked
		// and deleted.
		File[] before = hadFolder ? folder.listFiles() : new File[0];
		Final_activity result = Robolectric.buildActivity(Final_activity.class, done).setup().get();
		result.findViewById(R.id.save).performClick();
		try {
			File[] after = folder.listFiles();
			assertEquals(before.length + 1, after.length);
			for (File f : after) {
				if (!java.util.Arrays.asList(before).contains(f)) {
					assertEquals(480, BitmapFactory.decodeFile(f.getPath()).getWidth());
					assertTrue(ShadowToast.getTextOfLatestToast().contains(f.getPath()));
					f.delete();
				}
			}
		} finally {
			// Only the folders the test created are removed, leaving existing files alone.
			if (!hadFolder) {
				folder.delete();
			}
			if (!hadSdcard) {
				sdcard.delete();
			}
		}
	}
}
