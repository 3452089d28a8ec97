package com.fendazo.monstersapplockscreen;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The strip laid over the status bar. It consumes every touch that reaches it, so the bar can't
 * be pulled down over the lock screen.
 */
public class StatusBarTouchInterceptor extends View {
	public StatusBarTouchInterceptor(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// True on the down keeps the whole gesture on the strip, so nothing under it gets the
		// touch.
		return true;
	}
}
