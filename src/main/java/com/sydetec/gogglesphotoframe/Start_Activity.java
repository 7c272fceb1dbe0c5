/*
 * Builds the app's start screen: a menu of buttons, share and rate actions, an optional banner and
 * interstitial from the Mobile Ads library, and a grid of other apps that open their store pages
 * when tapped. onCreate wires everything once, and onBackPressed swaps in an exit layout inside
 * the same activity, with its own ad container and a second grid of the same apps. Three parallel
 * arrays at the end feed both grids: index i gives the name, store link and icon of one app. Both
 * adapters share the single blink animation held by the activity.
 */
package com.sydetec.gogglesphotoframe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Start_Activity extends Activity implements Animation.AnimationListener {
	
	/**
	 * Set in onCreate and replaced in onBackPressed. The listener reads this field back, so it
	 * shows whichever interstitial was created last.
	 */
	private InterstitialAd interstitial;
	/**
	 * layout is the banner container in the start layout; layout1 is the one in the exit layout,
	 * found only after onBackPressed swaps the content view.
	 */
	RelativeLayout layout,layout1;
	AdRequest adRequest;
	
	ImageView btnstart,btnmywork,startshareapp,startrateapp,overshareapp,overrateusapp,exit,cancel;
	Button btnadd;
	/**
	 * One Animation instance, loaded in onCreate and attached to every icon by both adapters. The
	 * adapters read it when their rows are built, so it must be loaded before either grid gets an
	 * adapter.
	 */
	Animation blinkanimation;
	
	private GridView appgrid;
	/**
	 * Exit-screen grid. It is only assigned in onBackPressed, because its view exists only in the
	 * exit layout.
	 */
	GridView appgrid1; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);
		
		layout = (RelativeLayout)findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		try
		{
			layout = (RelativeLayout)findViewById(R.id.adView);		
			adRequest = new AdRequest.Builder().build();
			// The listener shows the ad as soon as it reports loaded. A load failure leaves the
			// screen unchanged, and any exception thrown while setting up the ad is caught so the
			// rest of onCreate still runs.
			interstitial = new InterstitialAd(Start_Activity.this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");				 
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener()
			{
				@Override
				public void onAdLoaded() 
				{
					if (interstitial.isLoaded())
					{
						interstitial.show();
					}
				}	
				@Override
				public void onAdFailedToLoad(int reason)
				{
					
				}
			});
		}catch(Exception e)
		{
			
		}
		
		try
		{
			
			// The banner is added only when a network is active or connecting. Otherwise the
			// container is set to GONE, so it takes no space in the layout.
			if(isOnline()==true)
			{
				layout.setVisibility(View.VISIBLE);
				try
				{
					AdView adView = new AdView(this);
	                adView.setAdSize(AdSize.SMART_BANNER);
	                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	                // The AdView is attached to the container before loadAd, and it reuses the
	                // request built above for the interstitial.
	                layout.addView(adView);			        
	               
	                adView.loadAd(adRequest);
				}
				catch(Exception e)
				{
					
				}
			}
			else
			{	
				layout.setVisibility(View.GONE);
			}
		}
		catch(NullPointerException exc)
		{
			exc.printStackTrace();
		}
		catch(Exception et)
		{
			 et.printStackTrace();
		}
		
		startshareapp=(ImageView)findViewById(R.id.startshareapp);
		startrateapp=(ImageView)findViewById(R.id.startrateusapp);
		btnstart=(ImageView) findViewById(R.id.start);		
		btnmywork = (ImageView)findViewById(R.id.mywork);

		btnstart.setOnClickListener(new View.OnClickListener() {
		

		@Override
			public void onClick(View v) {
				// Start and my-work both finish this activity before starting the target with
				// FLAG_ACTIVITY_CLEAR_TOP, so back from the target does not return here. The
				// transition override applies to this switch.
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Start_Activity.this.finish();		
				startActivity(i);	
				overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out);
			}
		});
		
		btnmywork.setOnClickListener(new View.OnClickListener() {
		

		@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), MyGallary_Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Start_Activity.this.finish();		
				startActivity(i);	
				overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out);
			}
		});


	startshareapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The shared text is Glob.share_string with Glob.package_name appended. Unlike the
				// rate button, no chooser is wrapped around the intent.
				String shareBody = Glob.share_string+Glob.package_name;
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(sendIntent);
			}
		});
		
		startrateapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
				public void onClick(View v) {
					// Here Glob.package_name is parsed as the whole URI, so it must hold a link
					// that some app can view. If no activity handles ACTION_VIEW for it, a toast
					// appears instead of a crash.
					Uri uri = Uri.parse(Glob.package_name);	
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
					    startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
					    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
					}
				}
			});
		
		
	
		blinkanimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.blink);
		
		// The activity is the listener, but its three callbacks are empty, so the animation only
		// blinks and triggers no other work.
		blinkanimation.setAnimationListener(this);
		
		appgrid = (GridView)findViewById(R.id.application);
		 
		 Resources res = getResources();
			// Builds one AppInfo per index from 0 to 31, pairing the decoded icon with its name.
			// Order matters: the click handler below uses the grid position as an index into
			// appurl, so list position i must match array index i.
			List<AppInfo> listAppInfo = new ArrayList<AppInfo>();
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[0]),allappname[0]));
		
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[1]),allappname[1]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[2]),allappname[2]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[3]),allappname[3]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[4]),allappname[4]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[5]),allappname[5]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[6]),allappname[6]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[7]),allappname[7]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[8]),allappname[8]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[9]),allappname[9]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[10]),allappname[10]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[11]),allappname[11]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[12]),allappname[12]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[13]),allappname[13]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[14]),allappname[14]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[15]),allappname[15]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[16]),allappname[16]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[17]),allappname[17]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[18]),allappname[18]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[19]),allappname[19]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[20]),allappname[20]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[21]),allappname[21]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[22]),allappname[22]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[23]),allappname[23]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[24]),allappname[24]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[25]),allappname[25]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[26]),allappname[26]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[27]),allappname[27]));
		 
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[28]),allappname[28]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[29]),allappname[29]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[30]),allappname[30]));
		 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[31]),allappname[31]));
		 

		 
		 // The adapter keeps this list by reference and reads from it on every getView.
		 appgrid.setAdapter(new AppInfoAdapter(this, listAppInfo));
		 
		 appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	         @Override
	         public void onItemClick(AdapterView<?> parent, View v,
	                 int position, long id) {
	        	
	             	// Position 0 opens appurl[0], the page for allappname[0], and so on through
	             	// 31. This mapping holds only while the list above is built in array order.
	             	Uri uri = Uri.parse(appurl [position]);
	        	 	
	        		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	        		try {
	        		    startActivity(myAppLinkToMarket);
	        		} catch (ActivityNotFoundException e) {
	        		    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
	        		}
	         }
	     });
}
		
    
	/**
	 * Returns false when there is no active network, since getActiveNetworkInfo then gives null.
	 * Otherwise returns whether that network is connected or connecting. It is called twice, once
	 * in onCreate and once in onBackPressed, each time to decide banner visibility.
	 */
	public boolean isOnline() 
	{
    	ConnectivityManager cm =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	/**
	 * An inner class, not static, so getView can reach the activity's blinkanimation field.
	 */
	public class AppInfoAdapter extends BaseAdapter {

        private List<AppInfo> mListAppInfo;
        private Context mContext;

        public AppInfoAdapter(Context context, List<AppInfo> listAppInfo) {
            mContext = context;
            mListAppInfo = listAppInfo;
        }

        @Override
        public int getCount() {
            return mListAppInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return mListAppInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position. Entries carry no stable id of their own.
            return position;
        }

        @Override
		public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are recycled. A new start_griditem layout is inflated only when no
            // convertView is offered, and every field is reset on each call, so a reused view
            // never shows a previous entry's icon or name.
            AppInfo entry = mListAppInfo.get(position);
            
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.start_griditem, null);
            }

            ImageView ivIcon = (ImageView)convertView.findViewById(R.id.applogo);
            ivIcon.setImageBitmap(entry.getIcon());
            // Attaches the shared animation object, so every visible icon refers to the same
            // Animation instance.
            ivIcon.setAnimation(blinkanimation);

            TextView tvName = (TextView)convertView.findViewById(R.id.appname);
            tvName.setText(entry.getName());
            
            return convertView;
        }
    }
	
	 @Override
	    public void onAnimationEnd(Animation animation) {
	    }

	    @Override
	    public void onAnimationRepeat(Animation animation) {
	    }

	    @Override
	    public void onAnimationStart(Animation animation) {
	    }
	    
	    // Back shows the exit screen in place instead of leaving the activity.
	    @Override
	    public void onBackPressed()
	    {
	    	// Replaces the whole view hierarchy. From here on, findViewById searches the exit
	    	// layout, and the views found in onCreate are no longer on screen. The activity is not
	    	// finished by back; only the exit or cancel buttons leave this screen.
	    	setContentView(R.layout.exit_activity);
	    	
	    	try
			{
				layout1 = (RelativeLayout)findViewById(R.id.adView1);		
				adRequest = new AdRequest.Builder().build();
				// A fresh interstitial replaces the one from onCreate. Because the listener reads
				// the field, the old ad's callbacks now check the new ad instead.
				interstitial = new InterstitialAd(Start_Activity.this);
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");				 
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener()
				{
					@Override
					public void onAdLoaded() 
					{
						if (interstitial.isLoaded())
						{
							interstitial.show();
						}
					}	
					@Override
					public void onAdFailedToLoad(int reason)
					{
						
					}
				});
			}catch(Exception e)
			{
				
			}
			
			// The same online test as in onCreate decides whether the exit layout's banner
			// container, adView1, is shown or hidden.
			if(isOnline()==true)
			{
				layout1.setVisibility(View.VISIBLE);
				try
				{
					AdView adView = new AdView(this);
	                adView.setAdSize(AdSize.SMART_BANNER);
	                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	                layout1.addView(adView);			        
	               
	                adView.loadAd(adRequest);
				}
				catch(Exception e)
				{
					
				}
			}
			else
			{	
				layout1.setVisibility(View.GONE);
			}
	    	
			// Applies the left-right slide to the switch into the exit layout.
			overridePendingTransition(R.anim.lefttoright,R.anim.righttoleft);
	    	
	    	appgrid1 = (GridView)findViewById(R.id.overapp);
	    	exit=(ImageView) findViewById(R.id.exit);
	    	cancel=(ImageView) findViewById(R.id.cancel);
	    	
	    	exit.setOnClickListener(new View.OnClickListener() {
	    		

	    		@Override
	    			public void onClick(View v) {
	    				// Sends a broadcast with the action string "ACTION_CLOSE" before
	    				// finishing, so any receiver registered for that action elsewhere in the
	    				// app can react.
	    				sendBroadcast(new Intent("ACTION_CLOSE"));	    		
	    				Start_Activity.this.finish();	
	    				overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);
	    			}
	    		});
	    	
	    	
	    	cancel.setOnClickListener(new View.OnClickListener() {
			@Override
				public void onClick(View v) {
	    			// Cancel restarts this activity with CLEAR_TOP after finishing the current
	    			// instance. The new instance runs onCreate again, which rebuilds the start
	    			// screen from scratch.
	    			Intent j = new Intent(getApplicationContext(), Start_Activity.class);
	    			j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    			Start_Activity.this.finish();
	    			startActivity(j);		
	    			overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out);
				}
			});
	    	
	    	
	    	Resources res = getResources();
			// The same 32 entries are built again, in the same order, for the exit grid. Index
			// alignment with appurl matters here too.
			List<AppInfo> listAppInfo = new ArrayList<AppInfo>();
			
			listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[0]),allappname[0]));
			
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[1]),allappname[1]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[2]),allappname[2]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[3]),allappname[3]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[4]),allappname[4]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[5]),allappname[5]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[6]),allappname[6]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[7]),allappname[7]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[8]),allappname[8]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[9]),allappname[9]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[10]),allappname[10]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[11]),allappname[11]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[12]),allappname[12]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[13]),allappname[13]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[14]),allappname[14]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[15]),allappname[15]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[16]),allappname[16]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[17]),allappname[17]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[18]),allappname[18]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[19]),allappname[19]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[20]),allappname[20]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[21]),allappname[21]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[22]),allappname[22]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[23]),allappname[23]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[24]),allappname[24]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[25]),allappname[25]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[26]),allappname[26]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[27]),allappname[27]));
			 
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[28]),allappname[28]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[29]),allappname[29]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[30]),allappname[30]));
			 listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,applogo[31]),allappname[31]));
			 
			 
			 appgrid1.setAdapter(new AppInfoAdapter1(this, listAppInfo));
			 
			 appgrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		         @Override
		         public void onItemClick(AdapterView<?> parent, View v,
		                 int position, long id) {
		        	
		             	// Grid position indexes appurl directly, just as on the start grid.
		             	Uri uri = Uri.parse(appurl [position]);
		        	 	
		        		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		        		try {
		        		    startActivity(myAppLinkToMarket);
		        		} catch (ActivityNotFoundException e) {
		        		    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
		        		}
		         }
		     });
	    	
	    	
	    }
	/**
	 * Same logic as AppInfoAdapter, but it inflates exit_griditem and looks up the overapplogo and
	 * overappname ids from that row layout.
	 */
	public class AppInfoAdapter1 extends BaseAdapter {

        private List<AppInfo> mListAppInfo;
        private Context mContext;

        public AppInfoAdapter1(Context context, List<AppInfo> listAppInfo) {
            mContext = context;
            mListAppInfo = listAppInfo;
        }

        @Override
        public int getCount() {
            return mListAppInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return mListAppInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
		public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled here just as in AppInfoAdapter. Each call fills both the icon and
            // the name, so reused rows hold no stale data.
            AppInfo entry = mListAppInfo.get(position);
            
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.exit_griditem, null);
            }

            ImageView ivIcon = (ImageView)convertView.findViewById(R.id.overapplogo);
            ivIcon.setImageBitmap(entry.getIcon());
            ivIcon.setAnimation(blinkanimation);

            TextView tvName = (TextView)convertView.findViewById(R.id.overappname);
            tvName.setText(entry.getName());
            
            return convertView;
        }
    }
	/**
	 * Display names, one per grid cell. Entry i must describe the same app as appurl[i] and
	 * applogo[i], because the grids are built by index and clicks are resolved by index.
	 */
	public static String[] allappname={
			 "Mvix Player",   
			 "Heart Memorable Photo",
			 "Background Changer",
			 "Wedding Photo Frame",
			 
			 "Brilliant Quotes",
			 "WhatsApp Status",
			 "Photo Mixer",
			 "MP3 Cutter",
			
			 "Profile Photo Maker",
			 "T-Shirt Photo Frame",
			 "Rain Photo Frame",
			 "Cut Paste Photo",
			 
			 "HD Video Cutter",
			 "HD Video Converter",
			 "Flower Photo Frame",
			 "Video Locker Pro",
			 
			
			 "Photo Collage",
			 "Yoga Tips",
			 "Photo Shape Maker",
			 "Photo Editor Pro",
			 
			 "Funny Face Changer",
			 "Status For WhatsApp",
			 "Hindi English Status",
			 "Anniversary Photo Frame",
			
			 "Birthday Photo Frame",
			 "Animal Voice",
			 "Hindi Jokes",
			 "Flash Alerts on Call & Sms",
			 
			 "Gharelu Upachar in Hindi",
			 "Health Tips in Hindi",
			 "Gujarati Gharelu Upchar",
			 "HD God Wallpaper"
	};
	/**
	 * Store page links opened by ACTION_VIEW when grid cell i is tapped. Adding or reordering
	 * entries requires the same change in allappname and applogo.
	 */
	public static String[]  appurl ={
			
			"https://play.google.com/store/apps/details?id=com.sydetec.hdvideoplayer",  
			"https://play.google.com/store/apps/details?id=com.sydetec.heartmemorablephoto",
			"https://play.google.com/store/apps/details?id=com.sydetec.backgroundchanger",
			"https://play.google.com/store/apps/details?id=com.sydetec.weddingphotoframe",
			
			
			"https://play.google.com/store/apps/details?id=com.sydetec.quotes",
			"https://play.google.com/store/apps/details?id=com.webbsol.statuscollection",
			"https://play.google.com/store/apps/details?id=com.sydetec.photomixer",
			"https://play.google.com/store/apps/details?id=com.sydetec.mp3cutter",
			
		
			"https://play.google.com/store/apps/details?id=com.sydetec.webprofilephotomaker&hl=en",
			"https://play.google.com/store/apps/details?id=com.sydetec.tshirtphotoframe",
			"https://play.google.com/store/apps/details?id=com.sydetec.rainyphotoframess",
			"https://play.google.com/store/apps/details?id=com.sydetec.cutpasteapp",
			
			
			"https://play.google.com/store/apps/details?id=com.sydetec.hdvideocutter",
			"https://play.google.com/store/apps/details?id=com.sydetec.hdvideoconverter",
			"https://play.google.com/store/apps/details?id=com.sydetec.flowerphotoframe&hl=en",
			"https://play.google.com/store/apps/details?id=com.sydetec.webvideolocker&hl=en",
			
			"https://play.google.com/store/apps/details?id=com.sydetec.photocollagemaker",
			"https://play.google.com/store/apps/details?id=com.sydetec.yogatips",
			"https://play.google.com/store/apps/details?id=com.sydetec.photoshape",
			"https://play.google.com/store/apps/details?id=com.sydetec.smartphotoeditor",
			
			
			"https://play.google.com/store/apps/details?id=com.sydetec.funnyfaceschanger",
			"https://play.google.com/store/apps/details?id=com.sydetec.hindistatusapp",
			"https://play.google.com/store/apps/details?id=com.sydetec.hestatusapp",
			"https://play.google.com/store/apps/details?id=com.sydetec.anniversaryphoto",
			
			
			"https://play.google.com/store/apps/details?id=com.sydetec.bdayphotoframe",
			"https://play.google.com/store/apps/details?id=com.sydetec.webanimalvoice&hl=en",
			"https://play.google.com/store/apps/details?id=com.sydetec.hindijokes",
			"https://play.google.com/store/apps/details?id=com.sydetec.flashoncallsms",
			
			"https://play.google.com/store/apps/details?id=com.sydetec.ghareluupachar",
			"https://play.google.com/store/apps/details?id=com.sydetec.healthtips",
			"https://play.google.com/store/apps/details?id=com.sydetec.gujaratiupachar",
			"https://play.google.com/store/apps/details?id=com.sydetec.allgods"
	};
	/**
	 * Drawable resource ids decoded into each cell's icon. This array is an instance field, unlike
	 * the two static arrays above, but it follows the same index order.
	 */
	Integer[] applogo={			
			
			 R.drawable.logo_mvixplauer_128,	
			 R.drawable.logo_heart_memarable_photo_128,	
			 R.drawable.logo_backgroundeditor_128,	
			 R.drawable.logo_weedingphoto_128,	
			 
			 
			 R.drawable.logo_quptes_128,	
			 R.drawable.logo_statuforwhatsapp_128,	
			 R.drawable.logo_photomixer_128,	
			 R.drawable.logo_mp3cutter_128,	
			
			 
			 R.drawable.logo_profilephotomaker_128,	
			 R.drawable.logo_tshirtphotoframe_128,	
			 R.drawable.logo_rainphotoframe_128,	
			 R.drawable.logo_cutpaste_128,	
			
			 
			 R.drawable.logo_videocutter_128,	
			 R.drawable.logo_videoconverter_128,	
			 R.drawable.logo_flowerphoto_frame_128,	
			 R.drawable.logo_videolocker_128,	
			
			 
			 
			 R.drawable.logo_collage_128,	
			 R.drawable.logo_yogatips_128,	
			 R.drawable.logo_photoshape_128,	
			 R.drawable.logo_photoeditor_128,	
			 
			 
			 R.drawable.logo_facechager_128,	
			 R.drawable.logo_whatsapp_128,	
			 R.drawable.logo_hindi_english_status,	
			 R.drawable.logo_annivesaryphoto_128,	
			
			 
			 R.drawable.logo_bdayphoto_128,	
			 R.drawable.logo_animalvoice_128,	
			 R.drawable.logo_hindijokes_128,	
			 R.drawable.logo_flash_128,	
			 
			 R.drawable.logo_gharelu_128,	
			 R.drawable.logo_health_128,	
			 R.drawable.logo_gujaratiupachar, 
			 R.drawable.logo_god_128,
			
		 
			};	
	
}
