/*
 * Builds recoloured copies of a bitmap: each effect passes filter a per-pixel rule, and filter
 * runs it over every pixel and wraps the results in a new ARGB_8888 bitmap, only ever reading the
 * source.
 */
package com.sydetec.gogglesphotoframe;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * The editor's effects. Each returns a new bitmap of the source's size and leaves the source as it
 * was, so effects replace each other and never stack.
 */
public class ApplyFilter {

	/** Maps one pixel's red, green and blue to its new colour; alpha is kept. */
	private interface PixelRule {
		int apply(int red, int green, int blue);
	}

	private static Bitmap filter(Bitmap src, PixelRule rule) {
		int width = src.getWidth(), height = src.getHeight();
		int[] pixels = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			// Alpha comes from the source pixel and only the rule's low 24 bits are kept, so the
			// opaque alpha that Color.rgb or HSVToColor sets is dropped.
			pixels[i] = (p & 0xFF000000)
					| (rule.apply(Color.red(p), Color.green(p), Color.blue(p)) & 0xFFFFFF);
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Clamps, then rounds to nearest: 94.225 gives 94 and 275.7 gives 255.
	 */
	private static int clamp(double value) {
		return (int) Math.round(Math.max(0, Math.min(255, value)));
	}

	public static Bitmap applyInvertEffect(Bitmap src) {
		return filter(src, (r, g, b) -> Color.rgb(255 - r, 255 - g, 255 - b));
	}

	/** Turns the hue by degree. */
	public static Bitmap applyTintEffect(Bitmap src, int degree) {
		return filter(src, (r, g, b) -> {
			float[] hsv = new float[3];
			Color.RGBToHSV(r, g, b, hsv);
			// The double modulo keeps negative turns in range: hue 10 turned by -30 gives -20,
			// then 340.
			hsv[0] = ((hsv[0] + degree) % 360 + 360) % 360;
			return Color.HSVToColor(hsv);
		});
	}

	/** Adds value to each channel. */
	public static Bitmap applyBrightnessEffect(Bitmap src, int value) {
		return filter(src, (r, g, b) -> Color.rgb(clamp(r + value), clamp(g + value), clamp(b + value)));
	}

	/** Raises one channel, type 1, 2 or 3 for red, green or blue, by percent. */
	public static Bitmap applyBoostEffect(Bitmap src, int type, float percent) {
		// percent is a float, so 40 gives factor 1.4, and a red of 200 becomes 280, clamped to
		// 255.
		double factor = 1 + percent / 100;
		return filter(src, (r, g, b) -> Color.rgb(type == 1 ? clamp(r * factor) : r,
				type == 2 ? clamp(g * factor) : g, type == 3 ? clamp(b * factor) : b));
	}

	/** Scales each channel by its argument / 255. */
	public static Bitmap applyColorFilterEffect(Bitmap src, int red, int green, int blue) {
		return applyShadingFilter(src, Color.rgb(red, green, blue));
	}

	/** Pushes each channel away from mid-grey; value is the contrast in percent. */
	public static Bitmap applyContrastEffect(Bitmap src, double value) {
		// Value 10 gives 1.21, so green 100 becomes -27.5 × 1.21 + 127.5 = 94.225, rounded to 94.
		double contrast = Math.pow((100 + value) / 100, 2);
		return filter(src, (r, g, b) -> Color.rgb(clamp((r - 127.5) * contrast + 127.5),
				clamp((g - 127.5) * contrast + 127.5), clamp((b - 127.5) * contrast + 127.5)));
	}

	/** Multiplies each pixel by the shading colour. */
	public static Bitmap applyShadingFilter(Bitmap src, int shadingColor) {
		int red = Color.red(shadingColor), green = Color.green(shadingColor),
				blue = Color.blue(shadingColor);
		// A product is at most 255 × 255, so integer division keeps each channel within 0 to 255
		// without clamping.
		return filter(src, (r, g, b) -> Color.rgb(r * red / 255, g * green / 255, b * blue / 255));
	}

	/** Rounds each channel down to a multiple of bitOffset. */
	public static Bitmap applyDecreaseColorDepthEffect(Bitmap src, int bitOffset) {
		// bitOffset must be at least 1; with 32, 100 becomes 96 and 250 becomes 224.
		return filter(src, (r, g, b) -> Color.rgb(r / bitOffset * bitOffset,
				g / bitOffset * bitOffset, b / bitOffset * bitOffset));
	}

	/** Scatters random specks of noise over the picture, on about one pixel in eight. */
	public static Bitmap applyFleaEffect(Bitmap src) {
		Random random = new Random();
		// OR-ing in a random 24-bit value only sets bits, so a speck never lowers any channel.
		return filter(src, (r, g, b) -> Color.rgb(r, g, b)
				| (random.nextInt(8) == 0 ? random.nextInt(0x1000000) : 0));
	}
}
