/*
 * Edits the shared photo in Glob.bmp inside the chosen frame: the photo is drawn by a SandboxView
 * placed in ivrotate, and the frame image from Glob.frame is shown in mainfram. Picking an effect
 * from the strip runs LoadImage, which filters Glob.bmp off the UI thread and swaps in a new
 * SandboxView holding the result. The brightness and opacity seek bars act directly on whichever
 * SandboxView is current. The gallery button picks a new photo, copies it into a temp file and
 * sends that file to CropImage, and the crop result replaces Glob.bmp. Done captures the composed
 * layout back into Glob.bmp and opens Final_activity.
 */
package com.sydetec.gogglesphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Add_Effect extends Activity {

	ImageView  mainfram,gallery,ivhome_second,ivback_second;
	RelativeLayout rlsave;
	RelativeLayout ivrotate;
	Bitmap bitmap, bitframe;
	/**
	 * Toggle flags for the bottom panels, 0 for hidden and 1 for shown; onclickhandler opens a
	 * panel by setting its flag to 1 and zeroing the others, so a second tap on the same button
	 * closes it.
	 */
	int effectPanelState, brightnessPanelState, opacityPanelState,
			framePanelState;
	Animation in, out;
	LinearLayout llbright,llopacity;
	HorizontalListView scrol_effect, scrol_Frame, scrolbrpghtness;
	ImageView effect_image;
	/**
	 * Last result of LoadImage; when a filter throws, it keeps its earlier value, and that earlier
	 * bitmap is shown again.
	 */
	Bitmap bp;
	/**
	 * The SandboxView now inside ivrotate; it is replaced rather than reused each time a new
	 * bitmap is shown, and both seek bars act on the current instance.
	 */
	SandboxView view;
	/**
	 * Effect key set by the strip click and read by LoadImage.doInBackground; the keys in both
	 * places must be the same literals.
	 */
	String effect;
	SeekBar skbrightness;

	private InterstitialAd interstitial;
	AdRequest adRequest;

	float alpha;
	SeekBar sopacity;
	/**
	 * One temp file shared by the pick step (request 1) and the crop step (request 2).
	 */
	File mFileTemp;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg"; 

	Animation window_in, window_out;
	
	/**
	 * Views are looked up and the frame and photo are shown before any listener is set, because
	 * the listeners and LoadImage all use view and ivrotate.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_effect);

		ivrotate = (RelativeLayout) findViewById(R.id.ivrotate);
		rlsave = (RelativeLayout) findViewById(R.id.rlsave);
		mainfram = (ImageView) findViewById(R.id.mainfram);
		effect_image = (ImageView) findViewById(R.id.imageeffect);
		ivhome_second=(ImageView)findViewById(R.id.ivhome_second);
		ivback_second=(ImageView)findViewById(R.id.ivback_second);
		gallery=(ImageView)findViewById(R.id.gallery);

		in = AnimationUtils.loadAnimation(this, R.anim.in);
		out = AnimationUtils.loadAnimation(this, R.anim.out);
		scrol_effect = (HorizontalListView) findViewById(R.id.scrol_effect);
		scrol_Frame = (HorizontalListView) findViewById(R.id.scrol_Frame);
		scrolbrpghtness = (HorizontalListView) findViewById(R.id.scrolbrpghtness);

		skbrightness = (SeekBar) findViewById(R.id.skbar);
		llbright = (LinearLayout) findViewById(R.id.llskbar);
		llopacity = (LinearLayout) findViewById(R.id.ll123);
		sopacity=(SeekBar)findViewById(R.id.seekBar1);
		// Reset on each creation; the first effect pick sets it to 1.
		Glob.count_effect = 0;

		// mainframe
		mainfram.setImageResource(Glob.frame[Glob.frame_pos]);

		// SetMainImage
		view = new SandboxView(this, Glob.bmp);
		// The first view wraps the unfiltered Glob.bmp.
		ivrotate.addView(view);

		//ADMOB
		try {
		adRequest = new AdRequest.Builder().build();	
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.loadAd(adRequest);

		// The ad is shown as soon as it has loaded; a failed load or any exception during setup is
		// ignored, so the editor still opens.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}	
			public void onAdFailedToLoad(int i) {

			}
		});
		}
		catch (Exception e) {
		}
		

		ivback_second.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try{
					Intent i2 = new Intent(getApplicationContext(),CropImage.class);
					i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Finishing first, then starting CropImage with CLEAR_TOP, keeps this screen
					// off the back stack; any error in these steps is swallowed.
					finish();
					startActivity(i2);
					overridePendingTransition(R.anim.push_down_in,
							R.anim.push_down_out); // for back transition
				}catch(OutOfMemoryError oo){
					
				}catch(NullPointerException npe){
					
				}catch(Exception e){
					
				}
				
				
			}
		});

		ivhome_second.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Same finish-then-start order as the back button, but it goes to Start_Activity
				// and has no error handling.
				Intent i2 = new Intent(getApplicationContext(),Start_Activity.class);
				i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(i2);
				overridePendingTransition(R.anim.push_down_in,
						R.anim.push_down_out); // for back transition

			}
		});

		
		gallery.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("ShowToast")
			@Override
			public void onClick(View v) {

				try{
					
					Toast.makeText(getApplicationContext(), "Click", Toast.LENGTH_SHORT);
						// The current image stays until a crop returns through request code 2.
						Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
						photoPickerIntent.setType("image/*");
						// Request code 1 sends the picked image to the copy-and-crop branch of
						// onActivityResult.
						startActivityForResult(photoPickerIntent, 1);
						overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				}catch(Exception e){
					
				}
				
				
			}
		});
		
		scrol_effect.setAdapter(new Effect_Adapter(Add_Effect.this));

		scrol_effect.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Positions 0 to 10 each map to one effect key and start their own LoadImage on
				// Glob.bmp; any other position only sets the counter.
				Glob.count_effect = 1;
				// first button
				if (position == 0) {
					effect = "none";
					new LoadImage().execute(Glob.bmp);
				}

				else if (position == 1) {
					effect = "britness";
					new LoadImage().execute(Glob.bmp);
				} else if (position == 2) {
					effect = "contras";
					new LoadImage().execute(Glob.bmp);
				} else if (position == 3) {
					effect = "invert";
					new LoadImage().execute(Glob.bmp);
				} else if (position == 4) {
					effect = "cyan";
					new LoadImage().execute(Glob.bmp);

				} else if (position == 5) {
					effect = "yellow";
					new LoadImage().execute(Glob.bmp);
				} else if (position == 6) {
					effect = "boost";
					new LoadImage().execute(Glob.bmp);
				} else if (position == 7) {
					effect = "colorfilter";
					new LoadImage().execute(Glob.bmp);
				} else if (position == 8) {
					effect = "flea";
					new LoadImage().execute(Glob.bmp);
				}

				else if (position == 9) {
					effect = "depth32";
					new LoadImage().execute(Glob.bmp);
				}

				else if (position == 10) {
					effect = "tint";
					new LoadImage().execute(Glob.bmp);

				}

			}

		});

		skbrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try{
					// Progress is shifted down by 255, so progress 0 gives -255 and progress 300
					// gives 45; ivrotate is made visible again on each change.
					view.setBrightProgress(progress - 255);
					ivrotate.setVisibility(View.VISIBLE);
				}catch(NullPointerException nill){
					nill.printStackTrace();
				}catch(ClassCastException cc){
					cc.printStackTrace();
				}catch(Exception er){
					er.printStackTrace();
				}
			}
		});

		// Chosen once here and reused for every pick and crop while this screen lives.
		mFileTemp = tempPhotoFile(this);
		
		
		// Both setProgress calls run before the listener is attached, so the start value of 50
		// does not change the view's alpha.
		sopacity.setProgress(sopacity.getMax());

		// SEEKBAR CHANGE LISTENER for opacity
		sopacity.setProgress(50);
		sopacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				
				try{
					// Alpha is progress divided by max; for example, 50 of a max of 100 gives 0.5.
					alpha = (float) progress / seekBar.getMax();
					view.setAlpha(alpha);
				}catch(NullPointerException nn){
					
				}catch(ClassCastException cc){
					
				}catch(Exception e){
					
				}
				

			}

		});

		

	}

	/**
	 * Click handler for the toolbar buttons, dispatched by view id. Each panel case either opens
	 * its panel and hides the others while updating the flags, or closes the open panel. Each
	 * branch leaves the switch with its own break, and in the first two panel cases that break
	 * sits inside the try.
	 */
	public void onclickhandler(View v) {

		switch (v.getId()) {

		// The frame button opens the frame pager without closing this screen.
		case R.id.ivframegallery1:
			Intent intframe = new Intent(getApplicationContext(),
					ViewPager_Activity.class);
			startActivity(intframe);
			break;

		case R.id.iveffectallery:
			try{
				if (effectPanelState == 0) {
			
						scrol_effect.startAnimation(out);
						scrol_effect.setVisibility(View.VISIBLE);
						llbright.setVisibility(View.GONE);
						llopacity.setVisibility(View.GONE);
						scrol_Frame.setVisibility(View.GONE);
						effectPanelState = 1;
						framePanelState = 0;
						brightnessPanelState = 0;
						opacityPanelState = 0;
						break;
					

				} else {
					effectPanelState = 0;
					scrol_effect.startAnimation(in);
					scrol_effect.setVisibility(View.GONE);
					llbright.setVisibility(View.GONE);
					llopacity.setVisibility(View.GONE);
					scrol_Frame.setVisibility(View.GONE);
					scrol_effect.setVisibility(View.INVISIBLE);
					break;
				}
			}catch(OutOfMemoryError oo){
				
			}catch(NullPointerException npe){
				
			}catch(Exception e){
				
			}
			

		case R.id.ivbrightness:
			try{
				if (brightnessPanelState == 0) {
					brightnessPanelState = 1;
					framePanelState = 0;
					effectPanelState = 0;
					opacityPanelState = 0;
					llbright.startAnimation(out);
					llbright.setVisibility(View.VISIBLE);
					scrol_Frame.setVisibility(View.GONE);
					llopacity.setVisibility(View.GONE);
					scrol_effect.setVisibility(View.GONE);
					break;

				} else {
					brightnessPanelState = 0;
					llbright.startAnimation(in);
					llbright.setVisibility(View.INVISIBLE);
					llbright.setVisibility(View.GONE);
					scrol_Frame.setVisibility(View.GONE);
					llopacity.setVisibility(View.GONE);
					scrol_effect.setVisibility(View.GONE);
					break;
				}
			}catch(OutOfMemoryError oo){
				oo.printStackTrace();
			}catch(NullPointerException npe){
				npe.printStackTrace();
			}catch(Exception e){
			}
			
		case R.id.ivopacity:

			if (opacityPanelState == 0) {
				opacityPanelState = 1;
				framePanelState = 0;
				brightnessPanelState = 0;
				effectPanelState = 0;
				llopacity.startAnimation(out);
				llopacity.setVisibility(View.VISIBLE);
				scrol_Frame.setVisibility(View.GONE);
				llbright.setVisibility(View.GONE);
				scrol_effect.setVisibility(View.GONE);
				break;

			} else {
				opacityPanelState = 0;
				llopacity.startAnimation(in);
				llopacity.setVisibility(View.INVISIBLE);
				scrol_Frame.setVisibility(View.GONE);
				llopacity.setVisibility(View.GONE);
				llbright.setVisibility(View.GONE);
				scrol_effect.setVisibility(View.GONE);
				break;

			}

		case R.id.framedone:
		try{
			// The drawing cache captures rlsave as composed on screen, photo plus frame, and a copy
			// of it becomes Glob.bmp for the next screen; the cache is dropped so the next Done
			// draws afresh and leaves that copy alone.
			rlsave.setDrawingCacheEnabled(true);
			Glob.bmp = Bitmap.createBitmap(rlsave.getDrawingCache());
			rlsave.setDrawingCacheEnabled(false);
			Intent finalact = new Intent(getApplicationContext(),Final_activity.class);
			startActivity(finalact);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
		}catch(NullPointerException np){
				np.printStackTrace();
		}catch(ClassCastException cc){
				cc.printStackTrace();
		}catch(Exception e){
				e.printStackTrace();
		}

		}

	}
	
	/**
	 * Applies the current effect key behind a progress dialog that cannot be cancelled, then shows
	 * the result in a fresh SandboxView. The bitmap passed to execute is not read. The filter
	 * always starts from Glob.bmp, which this task leaves unchanged, so effects replace each other
	 * rather than stacking.
	 */
	private class LoadImage extends AsyncTask<Bitmap, String, Bitmap> {

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Add_Effect.this);
			pDialog.setMessage("Loading Image ....");
			pDialog.show();
			pDialog.setCancelable(false);
		}

		protected Bitmap doInBackground(Bitmap... args) {
			try {

				// Keys are compared with ==, which matches because both sides are the same string
				// literals in this class; the values assigned in onCreate must stay literals.
				if (effect == "invert") {
					bp = ApplyFilter.applyInvertEffect(Glob.bmp);
				} else if (effect == "tint") {
					bp = ApplyFilter.applyTintEffect(Glob.bmp, 100);
				} else if (effect == "britness") {
					bp = ApplyFilter.applyBrightnessEffect(Glob.bmp, 80);
				}

				else if (effect == "boost") {
					bp = ApplyFilter.applyBoostEffect(Glob.bmp, 1, 40);
				}

				else if (effect == "colorfilter") {
					bp = ApplyFilter.applyColorFilterEffect(Glob.bmp, 255, 0, 0);
				}

				else if (effect == "contras") {
					bp = ApplyFilter.applyContrastEffect(Glob.bmp, 10);
				} else if (effect == "yellow") {
					bp = ApplyFilter.applyShadingFilter(Glob.bmp, 0xFFFFFF00);
				} else if (effect == "depth32") {
					bp = ApplyFilter.applyDecreaseColorDepthEffect(Glob.bmp, 32);
				} else if (effect == "flea") {
					// flea
					bp = ApplyFilter.applyFleaEffect(Glob.bmp);
				} else if (effect == "cyan") {
					bp = ApplyFilter.applyShadingFilter(Glob.bmp,
							0xFF00FFFF); /* Cyan */

				} else if (effect == "none") {
					// The "none" key shows the base photo object itself.
					bp = Glob.bmp;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns the shared bp field, so a filter that throws yields the previous result, or
			// null if no filter has succeeded yet.
			return bp;
		}

		protected void onPostExecute(Bitmap image) {

			// A null result keeps the current view and only shows a message.
			if (image != null) {
				ivrotate.removeAllViews();
				view = new SandboxView(Add_Effect.this, image);
				ivrotate.addView(view);
				pDialog.dismiss();
			} else {
				pDialog.dismiss();
				Toast.makeText(Add_Effect.this,
						"Image Does Not exist or Network Error",
						Toast.LENGTH_SHORT).show();

			}
		}
	}
	
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or crop changes nothing.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				try {

					// The picked image is copied into mFileTemp so the crop screen can work on a
					// file path. Both streams are closed only on success, and any failure is
					// swallowed without starting the crop.
					InputStream inputStream = getContentResolver()
							.openInputStream(data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
							mFileTemp);
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();

					startCropImage(this, mFileTemp);

				} catch (ArrayIndexOutOfBoundsException e) {

				} catch (IndexOutOfBoundsException E) {

				} catch (OutOfMemoryError err) {

				} catch (NullPointerException NP) {

				} catch (NumberFormatException ne) {

				} catch (Exception e) {

				}
			} else if (requestCode == 2) {
				try {
					// Only the presence of the path extra is checked; the bitmap is always decoded
					// from mFileTemp.
					String path = data.getStringExtra("image-path");

					if (path == null) {

						return;
					}
					
					// Replacing Glob.bmp makes the cropped photo the new base for later effects
					// and for Done.
					Glob.bmp = BitmapFactory.decodeFile(mFileTemp.getPath());

					// New View
					ivrotate.removeAllViews();
					
					// SetMainImage
					view = new SandboxView(this, Glob.bmp);
					ivrotate.addView(view);

				} catch (ArrayIndexOutOfBoundsException e) {

				} catch (IndexOutOfBoundsException E) {

				} catch (OutOfMemoryError err) {

				} catch (NullPointerException NP) {

				} catch (NumberFormatException ne) {

				} catch (Exception e) {

				}

			}
		}
	}
	
	/**
	 * The temp file of the pick and crop, also MainActivity's. External storage is used only while
	 * mounted; otherwise the app's private files dir holds the temp file.
	 */
	static File tempPhotoFile(Context context) {
		String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            return new File(context.getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
	}

	/**
	 * Also used by MainActivity, which picks and crops the first photo the same way.
	 */
	static void startCropImage(Activity activity, File mFileTemp) {

		Intent intent = new Intent(activity, CropImage.class);
		// The crop gets the same temp path that the request-2 branch later decodes, and request
		// code 2 is what routes its result there.
		intent.putExtra("image-path", mFileTemp.getPath());
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 0);
		intent.putExtra("aspectY", 0);
		activity.startActivityForResult(intent, 2);
		
	}
	
	/**
	 * Copies in 1 KB chunks until read returns -1; a 2500-byte image takes reads of 1024, 1024 and
	 * 452 bytes. Neither stream is closed here, so callers must close them.
	 */
	public static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }

    }
	 
	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first, then this screen is finished and Start_Activity is
		// started with CLEAR_TOP; errors are swallowed.
		super.onBackPressed();		
		try{
			Intent i2 = new Intent(getApplicationContext(),Start_Activity.class);
			i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i2);
			overridePendingTransition(R.anim.push_down_in,
					R.anim.push_down_out); // for back transition
		}catch(OutOfMemoryError oo){
			
		}catch(NullPointerException npe){

		}catch(Exception e){
			
		}
		
	}

}
