package com.fendazo.monstersapplockscreen;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen, opened from the launcher and from the wallpaper picker. It writes the
 * preferences that the lock screen and the wallpaper read.
 */
public class TouchScreenMonstersSettings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the preferences load, so they use the shared file named here rather than the
		// default one.
		getPreferenceManager().setSharedPreferencesName(TouchScreenMonstersLS.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);
	}
}
