package com.fendazo.monstersapplockscreen;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.fendazo.monstersapplockscreen.receiver.TouchScreenMonstersLSReceiver;

/**
 * Screen off and on reach only receivers registered in code, so the lock screen's receiver is
 * registered here, whichever part of the app started the process.
 */
public class TouchScreenMonstersApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		// The instance is not kept, so nothing can unregister it, and it lasts as long as the
		// process.
		registerReceiver(new TouchScreenMonstersLSReceiver(), filter);
	}
}
