/*
 * Runs each effect on a fixed three-pixel row and checks the exact channel results. It also checks
 * clamping at 0 and 255, that alpha is kept, that random specks only add bits, and that the source
 * stays unchanged.
 */
package com.sydetec.gogglesphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The effects' arithmetic, clamping, and that each leaves its source as it was. */
@RunWith(RobolectricTestRunner.class)
public class ApplyFilterTest {

	private static final int DARK = Color.rgb(10, 100, 250), LIGHT = Color.rgb(200, 128, 0);

	private static Bitmap source() {
		// The third pixel is half-transparent red, so every pixel check also confirms that alpha
		// passes through. The mutable copy lets an effect that wrote into its source do so, and
		// the last test would then catch it.
		return Bitmap.createBitmap(new int[] { DARK, LIGHT, Color.argb(128, 255, 0, 0) }, 3, 1,
				Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
	}

	private static void assertPixels(Bitmap result, int dark, int light) {
		// Comparing hex strings makes a wrong channel readable in the failure message.
		assertEquals(Integer.toHexString(dark), Integer.toHexString(result.getPixel(0, 0)));
		assertEquals(Integer.toHexString(light), Integer.toHexString(result.getPixel(1, 0)));
		assertEquals(128, Color.alpha(result.getPixel(2, 0)));
	}

	@Test
	public void channelArithmeticAndClamping() {
		Bitmap src = source();
		assertPixels(ApplyFilter.applyInvertEffect(src), Color.rgb(245, 155, 5), Color.rgb(55, 127, 255));
		assertPixels(ApplyFilter.applyBrightnessEffect(src, 80), Color.rgb(90, 180, 255), Color.rgb(255, 208, 80));
		assertPixels(ApplyFilter.applyBrightnessEffect(src, -100), Color.rgb(0, 0, 150), Color.rgb(100, 28, 0));
		// Red 10 × 1.4 = 14, and 200 × 1.4 = 280, clamped to 255; green and blue are untouched.
		assertPixels(ApplyFilter.applyBoostEffect(src, 1, 40), Color.rgb(14, 100, 250), Color.rgb(255, 128, 0));
		assertPixels(ApplyFilter.applyBoostEffect(src, 3, 40), Color.rgb(10, 100, 255), Color.rgb(200, 128, 0));
		assertPixels(ApplyFilter.applyColorFilterEffect(src, 255, 0, 0), Color.rgb(10, 0, 0), Color.rgb(200, 0, 0));
		// Contrast 10 gives factor 1.21: red 10 falls below 0 and blue 250 rises to 275.7, and
		// both are clamped.
		assertPixels(ApplyFilter.applyContrastEffect(src, 10), Color.rgb(0, 94, 255), Color.rgb(215, 128, 0));
		assertPixels(ApplyFilter.applyShadingFilter(src, 0xFFFFFF00), Color.rgb(10, 100, 0), Color.rgb(200, 128, 0));
		assertPixels(ApplyFilter.applyShadingFilter(src, 0xFF00FFFF), Color.rgb(0, 100, 250), Color.rgb(0, 128, 0));
		assertPixels(ApplyFilter.applyDecreaseColorDepthEffect(src, 32), Color.rgb(0, 96, 224), Color.rgb(192, 128, 0));
		// A half turn maps each channel to max + min - channel, so 10, 100, 250 becomes 250, 160,
		// 10.
		assertPixels(ApplyFilter.applyTintEffect(src, 180), Color.rgb(250, 160, 10), Color.rgb(0, 72, 200));
	}

	@Test
	public void fleaOnlyAddsSpecks() {
		int[] grey = new int[400];
		java.util.Arrays.fill(grey, Color.rgb(64, 64, 64));
		Bitmap src = Bitmap.createBitmap(grey, 20, 20, Bitmap.Config.ARGB_8888);
		Bitmap result = ApplyFilter.applyFleaEffect(src);
		int specks = 0;
		for (int i = 0; i < 400; i++) {
			int p = result.getPixel(i % 20, i / 20);
			// Every bit of the grey must survive, so specks may only add bits.
			assertEquals(grey[i], p & grey[i]);
			specks += p == grey[i] ? 0 : 1;
		}
		// About one pixel in eight gives roughly 50 specks of 400; the wide bounds keep random
		// runs from failing.
		assertTrue(specks > 0 && specks < 200);
	}

	@Test
	public void effectsReplaceNeverStack() {
		Bitmap src = source();
		Bitmap[] results = { ApplyFilter.applyInvertEffect(src), ApplyFilter.applyTintEffect(src, 100),
				ApplyFilter.applyBrightnessEffect(src, 80), ApplyFilter.applyBoostEffect(src, 2, 40),
				ApplyFilter.applyColorFilterEffect(src, 255, 0, 0), ApplyFilter.applyContrastEffect(src, 10),
				ApplyFilter.applyShadingFilter(src, 0xFF00FFFF), ApplyFilter.applyDecreaseColorDepthEffect(src, 32),
				ApplyFilter.applyFleaEffect(src) };
		for (Bitmap result : results) {
			assertNotSame(src, result);
			assertEquals(3, result.getWidth());
			assertEquals(1, result.getHeight());
		}
		// The source still holds its original pixels after all the effects ran on it.
		assertPixels(src, DARK, LIGHT);
	}
}
