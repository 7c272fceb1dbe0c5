/*
 * A plain FrameLayout with only a code constructor; it adds no drawing or layout of its own.
 */
package com.sydetec.gogglesphotoframe;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A page wrapper for JazzyViewPager; the page's key object is its first child.
 */
public class OutlineContainer extends FrameLayout {

	public OutlineContainer(Context context) {
		super(context);
	}
}
