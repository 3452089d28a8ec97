package com.fendazo.monstersapplockscreen;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Scene touch listener that tells swipes from taps. A gesture is judged from its down and up
 * points in scene units, where y points up.
 */
public abstract class SurfaceGestureDetector implements IOnSceneTouchListener {
	// Shortest move, in scene units, that counts as a swipe; anything shorter is a tap.
	private static final float SWIPE_MIN_DISTANCE = 50;
	private float downX;
	private float downY;
	// Until this uptime a tap counts as the second of a double tap; 0 when no tap is waiting.
	private long doubleTapDeadline = 0;

	protected abstract boolean onSwipeUp();

	protected abstract boolean onSwipeDown();

	protected abstract boolean onSwipeLeft();

	protected abstract boolean onSwipeRight();

	protected abstract boolean onSingleTap();

	protected abstract boolean onDoubleTap();

	/**
	 * Returns what the handler of the finished gesture returned; false for every other event.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			this.downX = pSceneTouchEvent.getX();
			this.downY = pSceneTouchEvent.getY();
			// A down only records the start point. It always returns false, whatever the gesture
			// turns out to be.
			return false;
		}
		// Moves are ignored, so only the down and up points count, not the path between them.
		if (!pSceneTouchEvent.isActionUp()) {
			return false;
		}
		final float dx = pSceneTouchEvent.getX() - this.downX;
		final float dy = pSceneTouchEvent.getY() - this.downY;
		// Both axes must stay under 50 for a tap. A move of 30 across and 60 up is a swipe up.
		if (Math.abs(dx) < SWIPE_MIN_DISTANCE && Math.abs(dy) < SWIPE_MIN_DISTANCE) {
			final long now = SystemClock.uptimeMillis();
			if (now <= this.doubleTapDeadline) {
				// Cleared so that a third quick tap starts a new pair rather than making another
				// double.
				this.doubleTapDeadline = 0;
				return onDoubleTap();
			}
			// Only a single tap opens the window for a double tap.
			this.doubleTapDeadline = now + ViewConfiguration.getDoubleTapTimeout();
			return onSingleTap();
		}
		// The larger axis decides the direction.
		if (Math.abs(dx) > Math.abs(dy)) {
			return dx > 0 ? onSwipeRight() : onSwipeLeft();
		}
		// On a tie, such as 60 and 60, the vertical axis wins.
		return dy > 0 ? onSwipeUp() : onSwipeDown();
	}
}
