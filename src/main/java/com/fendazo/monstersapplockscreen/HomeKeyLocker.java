package com.fendazo.monstersapplockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

/**
 * Keeps the home key from leaving the lock screen: while locked, a zero-size overlay window of
 * type TYPE_SYSTEM_ERROR that can't be cancelled stands over the activity.
 */
public class HomeKeyLocker {
	private Dialog overlay;

	/**
	 * Each call makes a new overlay, and unlock dismisses only the last one. An unlock before any
	 * lock throws, because the overlay is still null.
	 */
	public void lock(Activity activity) {
		this.overlay = new Dialog(activity);
		this.overlay.setCancelable(false);
		this.overlay.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
		// Zero size, so the overlay hides nothing of the lock screen.
		this.overlay.getWindow().setLayout(0, 0);
		// Keys and touches still go to the lock screen beneath, which is not dimmed.
		this.overlay.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		this.overlay.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.overlay.show();
	}

	public void unlock() {
		this.overlay.dismiss();
	}
}
