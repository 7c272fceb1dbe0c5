/*
 * Static fields hold the state the screens share, so each screen must set what the next one reads
 * before opening it, such as Glob.bmp before the editor or the result screen starts.
 */
package com.sydetec.gogglesphotoframe;

import android.graphics.Bitmap;

/**
 * State the screens share: the photo being framed, the chosen frame, the help flag, and the
 * frames, effect thumbnails and texts used to share and rate the app.
 */
public class Glob {

	/** The photo being framed; Done replaces it with the framed picture. */
	public static Bitmap bmp;

	/**
	 * Frame drawables in picker order; frame_pos indexes into this array, and the editor shows the
	 * entry at that index.
	 */
	public static int[] frame = { R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4 };

	public static int frame_pos;

	public static int count_effect;

	/** 1 while the frame picker's help is shown, 0 while it is hidden. */
	public static int help_shown;

	/** Effect thumbnails; the position is the effect index Add_Effect acts on. */
	public static int[] imgid2 = { R.drawable.effect_none, R.drawable.effect_bright,
			R.drawable.effect_contrast, R.drawable.effect_invert, R.drawable.effect_cyan,
			R.drawable.effect_yellow, R.drawable.effect_boost, R.drawable.effect_red,
			R.drawable.effect_flea, R.drawable.effect_depth, R.drawable.effect_tint };

	/**
	 * The shared text is this prefix followed directly by package_name, with nothing between them.
	 */
	public static String share_string = "Put your photo in a frame with Goggles Photo Frame: ";

	/** The app's store link: the Uri that "rate" views and the end of the shared text. */
	public static String package_name = "https://play.google.com/store/apps/details?id=com.sydetec.gogglesphotoframe";
}
