/*
 * Holds one grid entry's icon bitmap and name, set once in the constructor and only read
 * afterwards through the getters.
 */
package com.sydetec.gogglesphotoframe;

import android.graphics.Bitmap;

/**
 * One entry of the other-apps grid: its icon and its name.
 */
public class AppInfo {

	private Bitmap icon;
	private String name;

	public AppInfo(Bitmap icon, String name) {
		this.icon = icon;
		this.name = name;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}
}
