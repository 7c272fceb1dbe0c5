/*
 * Keeps the page to the right of the current one pinned in place while the current page scrolls
 * off it. It also draws that page first, so the leaving page covers it. onPageScrolled picks the
 * incoming page through the objects the adapter registered by position, and getChildDrawingOrder
 * reads the same choice.
 */
package com.sydetec.gogglesphotoframe;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * A ViewPager that animates paging with a transition effect. The adapter registers each page's
 * object by position, so the page views can be found again while scrolling.
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		/** The incoming page stays in place beneath the page that slides away. */
		Stack
	}

	private TransitionEffect mEffect = TransitionEffect.Stack;
	private HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();
	private View mIncoming;

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without this, getChildDrawingOrder is never consulted.
		setChildrenDrawingOrderEnabled(true);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		mEffect = effect;
	}

	public void setObjectForPosition(Object obj, int position) {
		mObjs.put(position, obj);
	}

	/** The page view of the object registered for position, or null when it has none. */
	public View findViewFromObject(int position) {
		Object obj = mObjs.get(position);
		for (int i = 0; obj != null && i < getChildCount(); i++) {
			if (getAdapter().isViewFromObject(getChildAt(i), obj)) {
				return getChildAt(i);
			}
		}
		return null;
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		if (mIncoming != null) {
			// Undoes the previous frame's shift before a different page may be chosen.
			mIncoming.setTranslationX(0);
		}
		// position + 1 is the page coming in. At offset 0 no page is moving, so none is
		// translated.
		mIncoming = offsetPixels == 0 ? null : findViewFromObject(position + 1);
		if (mEffect == TransitionEffect.Stack && mIncoming != null) {
			// Cancels the incoming page's share of the scroll, so it stays where the view is.
			mIncoming.setTranslationX(offsetPixels - getWidth() - getPageMargin());
		}
		super.onPageScrolled(position, offset, offsetPixels);
	}

	/** Draws the incoming page first, beneath the page that slides away. */
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		int incoming = mIncoming == null ? -1 : indexOfChild(mIncoming);
		if (incoming < 0) {
			return i;
		}
		// With the incoming page at index 1 of 3, the order is 1, 0, 2.
		return i == 0 ? incoming : i <= incoming ? i - 1 : i;
	}
}
