/*
 * Runs a two-step result chain: the pick (request 1) is copied into mFileTemp and handed to the
 * crop (request 2). Only a crop result carrying an image-path extra decodes that file into
 * Glob.bmp and opens the frame pager. A cancelled step or a failed copy leaves Glob.bmp and the
 * screen as they were.
 */
package com.sydetec.gogglesphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks the photo to frame: the gallery pick is copied into the temp file, cropped, decoded into
 * Glob.bmp, and the frame picker opens.
 */
public class MainActivity extends Activity {

	ImageView gallery;
	/** The same temp file Add_Effect uses for its pick and crop. */
	File mFileTemp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		// Must be set before any result arrives, since both steps read or write this file.
		mFileTemp = Add_Effect.tempPhotoFile(this);

		gallery = (ImageView) findViewById(R.id.gallery);
		gallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
				photoPickerIntent.setType("image/*");
				startActivityForResult(photoPickerIntent, 1);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or crop leaves the screen as it is.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1) {
			try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
					OutputStream fileOutputStream = new FileOutputStream(mFileTemp)) {
				Add_Effect.copyStream(inputStream, fileOutputStream);
			} catch (Exception e) {
				// A failed open or copy stops here, so the crop is never started on an incomplete
				// file.
				return;
			}
			Add_Effect.startCropImage(this, mFileTemp);
		} else if (requestCode == 2 && data.getStringExtra("image-path") != null) {
			// The cropped picture is read from mFileTemp; the returned extra is only checked for
			// presence.
			Glob.bmp = BitmapFactory.decodeFile(mFileTemp.getPath());
			Intent i = new Intent(getApplicationContext(), ViewPager_Activity.class);
			startActivity(i);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
		}
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Start_Activity.class);
		// CLEAR_TOP reuses an existing Start_Activity and removes the screens above it, and finish
		// drops this one.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(i);
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
