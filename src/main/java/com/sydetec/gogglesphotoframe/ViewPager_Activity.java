/*
 * Lets the user pick a frame by swiping through pages of a JazzyViewPager that uses the stack
 * transition, one page per drawable in Glob.frame. The chosen index goes into the static
 * Glob.frame_pos both on page change and on Apply, and Apply then opens Add_Effect, which can read
 * that index. A help image and a help label swap visibility through the static Glob.help_shown.
 * Ads follow the same pattern as the gallery screen: an interstitial shown when loaded and a
 * banner only when online. Back returns to MainActivity.
 */
package com.sydetec.gogglesphotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sydetec.gogglesphotoframe.JazzyViewPager.TransitionEffect;

public class ViewPager_Activity extends Activity {

	/**
	 * Set in setupJazziness; the adapter and the page listener both call into it, so it must exist
	 * before either runs.
	 */
	JazzyViewPager mJazzy;
	ViewPager Background;
	RelativeLayout layout;
	AdRequest adRequest;
	PagerAdapter adapter;
	private InterstitialAd interstitial;
	Button bapply,heipimage;
	Animation blink,bounce;
	TextView bviewhelp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_activity);

		// Must run before the page-change listener is set further down, or mJazzy would still be
		// null there.
		setupJazziness(TransitionEffect.Stack);
		
		
		bapply=(Button)findViewById(R.id.bapply);
		heipimage=(Button)findViewById(R.id.bhelp);
		  bviewhelp=(TextView)findViewById(R.id.bviewhelp);
		
		// Blink is attached to the Apply button and bounce to the help label.
		blink= AnimationUtils.loadAnimation(ViewPager_Activity.this, R.anim.startblink);
		bounce= AnimationUtils.loadAnimation(ViewPager_Activity.this, R.anim.anim_bounce);
		
		bapply.setAnimation(blink);
		bviewhelp.setAnimation(bounce);
	
		// Glob.help_shown is static, so the help image's state carries over to later instances. 0
		// hides it, any other value shows it.
		if(Glob.help_shown==0){
			heipimage.setVisibility(View.GONE);
		}else{
			heipimage.setVisibility(View.VISIBLE);
		}
		

		try 
		{

			layout = (RelativeLayout) findViewById(R.id.adView);
			adRequest = new AdRequest.Builder().build();
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitial.loadAd(adRequest);
			// Shows the interstitial as soon as it loads; a load failure is ignored.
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

		// Offline, the ad container is hidden and no banner is created.
		if (isOnline()) 
		{
			layout.setVisibility(View.VISIBLE);
			try {
				AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				layout.addView(adView);
				adView.loadAd(adRequest);
			} catch (Exception e) {
			}
		}

		else 
		{
			layout.setVisibility(View.GONE);
		}

		
		

		bapply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The shown page, also when the user applies without a swipe.
				Glob.frame_pos=mJazzy.getCurrentItem();
				Intent i = new Intent(getApplicationContext(),Add_Effect.class);
				// CLEAR_TOP reuses an Add_Effect already in the back stack and drops anything
				// above it.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				
			}
		});
		// Hiding the help image resets Glob.help_shown to 0 and shows bviewhelp again.
		heipimage.setOnClickListener(new View.OnClickListener() {
			      @Override
			      public void onClick(View v) {
			    	  
			    	  heipimage.setVisibility(View.GONE);
			    	  bviewhelp.setVisibility(View.VISIBLE);
			    	  Glob.help_shown=0;
			      }
			     });
	
		// Toggles Glob.help_shown between 0 and 1. Any other value does nothing.
		bviewhelp.setOnClickListener(new View.OnClickListener() {
  
      @Override
      public void onClick(View v) {
      	if(Glob.help_shown==0){
      		heipimage.setVisibility(View.VISIBLE);
      		bviewhelp.setVisibility(View.GONE);
      		Glob.help_shown=1;
      	}else if(Glob.help_shown==1){
      		heipimage.setVisibility(View.GONE);
      		bviewhelp.setVisibility(View.VISIBLE);
      		Glob.help_shown=0;
      	}
      }
     });	
		
		mJazzy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) 
			{
				// Not called for the initial page; Apply reads the shown page itself.
				Glob.frame_pos=position;
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
				
			}
		});

  


	}

	/**
	 * Returns true only when an active network exists and is connected or connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	/**
	 * Finds the pager, applies the transition effect, attaches a new MainAdapter and sets a
	 * 30-pixel gap between pages.
	 */
	private void setupJazziness(TransitionEffect effect) {
		mJazzy = (JazzyViewPager) findViewById(R.id.jazzy_pager);
		mJazzy.setTransitionEffect(effect);
		mJazzy.setAdapter(new MainAdapter());
		mJazzy.setPageMargin(30);
		
		
	}

	
	
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen first; MainActivity is then started with
		// CLEAR_TOP, and any exception from the start is swallowed.
		super.onBackPressed();
		try{
			Intent i = new Intent(getApplicationContext(),MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
		}
		catch (NullPointerException en) {}
		catch (ClassCastException en) {}
		catch (Exception en) {}
		
	}
	
	/**
	 * One page per entry of Glob.frame; each page is an ImageView registered with mJazzy by
	 * position so the pager can find it for transitions and removal.
	 */
	private class MainAdapter extends PagerAdapter 
	{

		@Override
		public int getCount() {
			return Glob.frame.length;  
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When a page is wrapped in an OutlineContainer, its first child is the view returned
			// by instantiateItem, so that child is compared to obj.
			if (view instanceof OutlineContainer) 
			{
				return ((OutlineContainer) view).getChildAt(0) == obj;
			}
			else
			{
				return view == obj;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) 
		{
			ImageView frame = new ImageView(ViewPager_Activity.this);
			// The frame drawable is set as the background and stretched to fill the page.
			frame.setBackgroundResource(Glob.frame[position]);
			container.addView(frame, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			// Registering the view by position lets destroyItem and the transition effect look it
			// up again with findViewFromObject.
			mJazzy.setObjectForPosition(frame, position);
			return frame;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) 
		{
			// Removes the view registered for this position rather than the passed object.
			container.removeView(mJazzy.findViewFromObject(position));
		}
	}

}
