// Stand-in for the ad service's AdSize (Google Mobile Ads): called members only.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
