/*
 * Shows the images stored in one folder on external storage and lets the user view, share or
 * delete them. onCreate lists the folder once into two parallel arrays of paths and names, shows
 * the first file full size, then starts Mywork to build a GridViewAdapter from those arrays and
 * attach it to the Gallery strip. A tap on a strip item moves imagepostion and redraws the large
 * view; share and delete both act on the file at imagepostion. An interstitial ad is shown as soon
 * as it loads, and a banner is added only when a network is up.
 */
package com.sydetec.gogglesphotoframe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MyGallary_Activity extends Activity {

	RelativeLayout layout,bottumbar;
	ImageView noimageavalible,fullimageview,shareimage,deleteimage;
	/**
	 * Filled in the same loop as FileNameStrings, so index i in both arrays names the same file;
	 * both stay null when the folder is missing or cannot be listed.
	 */
	private String FilePathStrings[];
	private String FileNameStrings[];
	File file;
	ArrayList<String> imageList = new ArrayList<String>();
	Gallery gallerry;
	/**
	 * Index into FilePathStrings of the image in the large view; share and delete read it, so it
	 * must be set before either is used.
	 */
	int imagepostion;
	GridViewAdapter adapter;
	/**
	 * Stays null when storage is unmounted or listFiles fails, which the check before showing the
	 * first image treats like an empty folder.
	 */
	private File[] listFile;
	AdRequest adRequest;
	private InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mygallary_activity);
		
		try {
			// Assigned first inside the try, so the online check below can use it even if a later
			// ad call throws.
			layout = (RelativeLayout) findViewById(R.id.adView);
			adRequest = new AdRequest.Builder().build();
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitial.loadAd(adRequest);
			// The listener is set right after loadAd, and onAdLoaded shows the ad at once, so it
			// can cover the gallery as soon as it arrives.
			interstitial.setAdListener(new AdListener() {
				
				@Override
				public void onAdLoaded() {
					
					if (interstitial.isLoaded()) 
					{
						interstitial.show();
					}
				}
				@Override
				public void onAdFailedToLoad(int errorCode) { 
				}
			});
		} catch (Exception e) {
		}

		// The banner reuses the same adRequest; offline, its container is hidden so it takes no
		// space.
		if (isOnline()) {
			layout.setVisibility(View.VISIBLE);
			try {
				AdView adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				layout.addView(adView);
				adView.loadAd(adRequest);
			} catch (Exception e) {
			}
		} else {
			layout.setVisibility(View.GONE);
		}

		noimageavalible=(ImageView)findViewById(R.id.noimageavalible);
		bottumbar= (RelativeLayout)findViewById(R.id.bottumbar);
		shareimage=(ImageView)findViewById(R.id.btnshare);
		deleteimage=(ImageView)findViewById(R.id.btndelete);
		fullimageview=(ImageView)findViewById(R.id.fullimage);//for full screen image
		gallerry= (Gallery)findViewById(R.id.mygallary);//for show all image in a grid
		

			//for sdcard
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			Toast.makeText(MyGallary_Activity.this, "Error! No SDCARD Found!",
					Toast.LENGTH_LONG).show();
		} else {

			// When storage is not mounted this line is skipped and file stays null, so the listing
			// block below does nothing.
			file = new File("/sdcard/Goggles Photo Frame");

			// Creates the folder on first run; on an existing folder it changes nothing.
			file.mkdirs();

		}

		if (file != null && file.isDirectory()) {
			// listFiles returns every entry in the folder, subfolders included; no filter by file
			// type is applied here.
			listFile = file.listFiles();

			if (listFile != null) {
				FilePathStrings = new String[listFile.length];
				FileNameStrings = new String[listFile.length];

				for (int i = 0; i < listFile.length; i++) {
					FilePathStrings[i] = listFile[i].getAbsolutePath();
					FileNameStrings[i] = listFile[i].getName();
				}
			}
		}

		// For example, an empty folder gives length 0: the placeholder image shows and the bottom
		// bar is hidden, so share and delete cannot be reached.
		if (listFile == null || listFile.length == 0) {

			noimageavalible.setVisibility(View.VISIBLE);
			bottumbar.setVisibility(View.GONE);

		} else {
			imagepostion = 0;
			// decodeFile returns null for a file it cannot decode, which leaves the large view
			// empty.
			Bitmap bmp = BitmapFactory.decodeFile(FilePathStrings[imagepostion]);
			fullimageview.setScaleType(ImageView.ScaleType.FIT_XY);
			fullimageview.setImageBitmap(bmp);
			
			
			noimageavalible.setVisibility(View.GONE);
			bottumbar.setVisibility(View.VISIBLE);
		}
		
		// Runs even when the folder is empty, so the adapter may receive null arrays.
		new Mywork().execute();
		
		//for click on gallery image od grid
		gallerry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				zoomImage(position);

			}
		});

		shareimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				
				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				// Builds a file URI for the image currently in the large view.
				Uri screenshotUri = Uri.fromFile(new File(FilePathStrings[imagepostion]));
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_TEXT, "Anniversary Photo frame"+Glob.package_name);
				share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
				startActivity(Intent.createChooser(share, "Share image using"));
			
			}
		});

		deleteimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				final Dialog dia = new Dialog(MyGallary_Activity.this,
						android.R.style.Theme_Translucent_NoTitleBar);
				dia.setCancelable(true);
				dia.setContentView(R.layout.delete_mywork_dialog);
				Button byes = (Button) dia.findViewById(R.id.byes);
				Button bno = (Button) dia.findViewById(R.id.bno);
	
				byes.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) 
					{
						// A new instance of this activity is started after the delete so its
						// onCreate lists the folder again without the removed file.
						Intent i = new Intent(getApplicationContext(),MyGallary_Activity.class);
						File file = new File(FilePathStrings[imagepostion]);
						file.delete();
						startActivity(i);
						// Tells the media scanner the deleted path changed so other apps stop
						// listing it.
						Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						mediaScanIntent.setData(Uri.fromFile(file));
						getApplicationContext().sendBroadcast(mediaScanIntent);
					}
				});
				bno.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						dia.dismiss();
					}
				});
				dia.show();	 
			
				
			}
		});
		
		
		

	}
	/**
	 * Shows a progress dialog, creates the adapter in doInBackground, then attaches it in
	 * onPostExecute on the UI thread; all exceptions in both steps are swallowed, leaving the
	 * strip empty.
	 */
	private class Mywork extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progressDialog;
		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(MyGallary_Activity.this, "Loding Image", "Please wait...",true);
			super.onPreExecute();
		}
		
		@TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
		@Override
		protected Void doInBackground(Void... params) {
			try {
				adapter = new GridViewAdapter(MyGallary_Activity.this,FilePathStrings,FileNameStrings);
				// Sets a 2-pixel gap between items in the strip.
				gallerry.setSpacing(2);
				
				
			} 
			catch (IllegalStateException ed) {}
			catch (NumberFormatException ed) {}
			catch (NullPointerException ed) {}
			catch (Exception ed) {}
		    return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed before setAdapter, so it closes even if attaching the
			// adapter fails.
			progressDialog.dismiss();
			try {
				gallerry.setAdapter(adapter);
			} 
			catch (IllegalStateException ex) {}
			catch (NumberFormatException ex) {}
			catch (NullPointerException ex) {}
			catch (Exception e) {}			
			super.onPostExecute(result);
		}
		}
	
	// Checks for an active network connection
	public boolean isOnline() {
		// True only when an active network exists and it is connected or still connecting; no
		// active network gives false.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Uses the tapped position directly as an index into FilePathStrings and keeps it for share
	 * and delete.
	 */
	private void zoomImage(int position) {
		imagepostion = position;
		Bitmap bmp = BitmapFactory.decodeFile(FilePathStrings[imagepostion]);
		fullimageview.setImageBitmap(bmp);

	}	
	
	
	@Override
	public void onBackPressed() {
		// CLEAR_TOP removes any activities above an existing Start_Activity; this one is finished
		// before the start, and the push-down animation is applied.
		Intent j = new Intent(getApplicationContext(),Start_Activity.class);
		j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(j);
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
	
	
	
}
