/*
 * Converts a dp value to whole pixels with the display density of res, dropping any fraction in
 * the int cast.
 */
package com.sydetec.gogglesphotoframe;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
		public static int dpToPx(Resources res, int dp) {
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					dp, res.getDisplayMetrics());
		}

	}
