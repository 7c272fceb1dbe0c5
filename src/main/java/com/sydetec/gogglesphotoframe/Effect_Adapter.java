/*
 * Feeds the effect strip with one thumbnail per entry in Glob.imgid2. The position serves as both
 * the item and the id, so a strip position maps straight to the effect choice in Add_Effect.
 */
package com.sydetec.gogglesphotoframe;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class Effect_Adapter extends BaseAdapter {

	private Context mContext;

	public Effect_Adapter(Context c) {
		mContext = c;

	}

	@Override
	public int getCount() {
		return Glob.imgid2.length;

	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {

		ImageView imageView = null;

		// A new 100 by 100 pixel view is built on every call and the recycled view is not used; on
		// OutOfMemoryError the partly set up view, or null, is returned.
		try {

			// Resource id for the current index
			imageView = new ImageView(mContext);
			imageView.setImageResource(Glob.imgid2[index]);
			imageView.setLayoutParams(new Gallery.LayoutParams(100,100));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		} catch (OutOfMemoryError e) {
			Log.v("error", e.toString());
		}
		return imageView;
	}

}
