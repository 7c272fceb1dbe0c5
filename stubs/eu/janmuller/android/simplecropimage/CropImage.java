// Stand-in for the crop screen of the simple-crop-image library, which no registry serves: it
// shows the image at the "image-path" extra, the user drags out a rectangle on it, Save writes
// that part back to the same path and returns RESULT_OK with "image-path"; Cancel returns
// RESULT_CANCELED. Started with no path, it just finishes. Its views are built in code.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CropImage extends Activity {

	private String mImagePath;
	private Bitmap mBitmap;
	private CropView mCropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only image-path is read here; the library's CropImage also takes scale, aspect and
		// output-size extras, which this stub ignores.
		mImagePath = getIntent().getStringExtra("image-path");
		mBitmap = mImagePath == null ? null : BitmapFactory.decodeFile(mImagePath);
		if (mBitmap == null) {
			finish();
			return;
		}
		mCropView = new CropView(this);
		Button cancel = new Button(this);
		cancel.setText("Cancel");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		Button save = new Button(this);
		save.setText("Save");
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		LinearLayout bar = new LinearLayout(this);
		bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(bar);
		setContentView(root);
	}

	private void save() {
		Rect r = mCropView.getSelection();
		Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
		try (OutputStream out = new FileOutputStream(mImagePath)) {
			cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
			setResult(RESULT_OK, new Intent().putExtra("image-path", mImagePath));
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/** Shows the bitmap fitted into the view with the rectangle the user drags out on it. */
	private class CropView extends View {

		private final Matrix mMatrix = new Matrix();
		private final Paint mPaint = new Paint();
		private float mStartX, mStartY, mEndX, mEndY;

		CropView(Context context) {
			super(context);
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeWidth(3);
			mPaint.setColor(Color.YELLOW);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
					new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(mBitmap, mMatrix, null);
			canvas.drawRect(Math.min(mStartX, mEndX), Math.min(mStartY, mEndY),
					Math.max(mStartX, mEndX), Math.max(mStartY, mEndY), mPaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				mStartX = event.getX();
				mStartY = event.getY();
			}
			mEndX = event.getX();
			mEndY = event.getY();
			invalidate();
			return true;
		}

		/** The marked rectangle in bitmap pixels, or the whole bitmap when none is marked. */
		Rect getSelection() {
			RectF marked = new RectF(Math.min(mStartX, mEndX), Math.min(mStartY, mEndY),
					Math.max(mStartX, mEndX), Math.max(mStartY, mEndY));
			Matrix inverse = new Matrix();
			mMatrix.invert(inverse);
			inverse.mapRect(marked);
			Rect r = new Rect();
			marked.round(r);
			if (r.width() <= 0 || r.height() <= 0
					|| !r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
				r.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
			}
			return r;
		}
	}
}
