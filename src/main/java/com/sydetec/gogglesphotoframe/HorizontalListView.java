/*
 * A Gallery with only the attribute-set constructor, so it can be declared in layout XML;
 * scrolling and selection are Gallery's own.
 */
package com.sydetec.gogglesphotoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The editor's horizontal strip of adapter items; its items carry Gallery.LayoutParams.
 */
public class HorizontalListView extends Gallery {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
