/*
 * Displays Glob.bmp, which must already hold the framed picture when this screen starts. On Save
 * it compresses that bitmap as a JPEG at quality 90 into a fixed folder, creating the folder first
 * if needed.
 */
package com.sydetec.gogglesphotoframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the framed photo that Done captured into Glob.bmp; Save writes it as a JPEG into the
 * folder that My Work lists.
 */
public class Final_activity extends Activity {

	ImageView finalimage;
	Button save;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_activity);

		finalimage = (ImageView) findViewById(R.id.finalimage);
		save = (Button) findViewById(R.id.save);
		finalimage.setImageBitmap(Glob.bmp);

		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				File dir = new File("/sdcard/Goggles Photo Frame");
				dir.mkdirs();
				// The millisecond timestamp gives each save its own name, so earlier saves are
				// kept.
				File file = new File(dir, "Frame_" + System.currentTimeMillis() + ".jpg");
				try (OutputStream out = new FileOutputStream(file)) {
					Glob.bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
					Toast.makeText(Final_activity.this, "Saved to " + file.getPath(),
							Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					// Reached when the file cannot be opened or written; the message naming the
					// path appears only after compress returns.
					Toast.makeText(Final_activity.this, "Could not save the photo",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
