// Stand-in for the ad service's AdListener (Google Mobile Ads): called members only; the
// stand-in never loads an ad, so neither callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
