/*
 * Keeps one Matrix that maps the bitmap into the view: onDraw creates it on the first draw, and
 * touch moves update it and redraw. Brightness is a paint colour filter applied at draw time, so
 * the bitmap itself never changes.
 */
package com.sydetec.gogglesphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the photo fitted into the view at first; one finger drags it, two fingers zoom and turn it
 * about the point between them.
 */
public class SandboxView extends View {

	private Bitmap bitmap;
	private Matrix matrix;
	private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	// The touch as last seen: pointer count, the point between the fingers, their distance and
	// angle in degrees.
	private int lastPointers;
	private float lastX, lastY, lastDistance, lastAngle;

	public SandboxView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	/** Shifts every colour channel by progress (-255 to 255) and redraws. */
	public void setBrightProgress(int progress) {
		paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
				1, 0, 0, 0, progress,
				0, 1, 0, 0, progress,
				0, 0, 1, 0, progress,
				0, 0, 0, 1, 0 })));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Built on the first draw because the view's size is known only after layout, and never
		// rebuilt. A 40 × 30 bitmap in a 480 × 800 view scales by 12 to 480 × 360, centred 220
		// pixels down.
		if (matrix == null) {
			matrix = new Matrix();
			matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		canvas.drawBitmap(bitmap, matrix, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Pointers beyond two are ignored; with two, x and y become their midpoint.
		int pointers = Math.min(event.getPointerCount(), 2);
		float x = event.getX(0), y = event.getY(0), distance = 0, angle = 0;
		if (pointers == 2) {
			float dx = event.getX(1) - x, dy = event.getY(1) - y;
			x += dx / 2;
			y += dy / 2;
			distance = (float) Math.hypot(dx, dy);
			angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		}
		// A move with as many fingers as before changes the picture; any other event only starts
		// a new gesture from here.
		if (matrix != null && event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& pointers == lastPointers) {
			matrix.postTranslate(x - lastX, y - lastY);
			// The guard avoids dividing by zero when both fingers were at one point. Fingers going
			// from 10 to 50 apart scale the picture by 5 about the new midpoint.
			if (pointers == 2 && lastDistance > 0) {
				matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
				matrix.postRotate(angle - lastAngle, x, y);
			}
			invalidate();
		}
		lastPointers = pointers;
		lastX = x;
		lastY = y;
		lastDistance = distance;
		lastAngle = angle;
		// Returning true claims the gesture, so the later moves are delivered here.
		return true;
	}
}
