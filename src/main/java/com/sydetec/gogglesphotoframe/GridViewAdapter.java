/*
 * Decodes every thumbnail in the constructor, each in two passes: a bounds-only pass, then a
 * scaled-down decode. getView only wraps the stored bitmap in a fresh fixed-size ImageView.
 */
package com.sydetec.gogglesphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Supplies the My Work strip: one small thumbnail per saved file. The thumbnails are decoded here,
 * scaled down, so MyGallary_Activity builds the adapter off the UI thread.
 */
public class GridViewAdapter extends BaseAdapter {

	private static final int THUMB_SIZE = 100;

	private Context mContext;
	private Bitmap[] thumbnails;

	public GridViewAdapter(Context c, String[] filePaths, String[] fileNames) {
		mContext = c;
		thumbnails = new Bitmap[filePaths.length];
		for (int i = 0; i < filePaths.length; i++) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePaths[i], options);
			// Scales by the longer side: a 1600 × 1200 photo gives 16 and decodes to 100 × 75. A
			// photo whose longer side is under 100 gives 0, which the max raises to 1.
			options.inSampleSize = Math.max(1,
					Math.max(options.outWidth, options.outHeight) / THUMB_SIZE);
			options.inJustDecodeBounds = false;
			// decodeFile returns null for an unreadable file, leaving a null entry that shows as
			// an empty cell.
			thumbnails[i] = BitmapFactory.decodeFile(filePaths[i], options);
		}
	}

	@Override
	public int getCount() {
		return thumbnails.length;
	}

	@Override
	public Object getItem(int position) {
		return thumbnails[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		ImageView imageView = new ImageView(mContext);
		imageView.setImageBitmap(thumbnails[index]);
		imageView.setLayoutParams(new Gallery.LayoutParams(THUMB_SIZE, THUMB_SIZE));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
}
