/*
 * Drives a SurfaceGestureDetector with made-up down and up scene touches and checks which handler
 * each gesture reaches, through a shared log of handler names. Each gesture goes through
 * gesture(), which sends a down and then an up on a new scene, so only the up's return value says
 * anything. Double-tap timing uses the Robolectric main-looper clock, which idle moves forward.
 */
package com.fendazo.monstersapplockscreen;

import static com.fendazo.monstersapplockscreen.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewConfiguration;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceGestureDetectorTest {
	/** Names each gesture it sees; only a swipe up is reported as handled. */
	private final StringBuilder seen = new StringBuilder();
	private final SurfaceGestureDetector detector = new SurfaceGestureDetector() {
		@Override
		protected boolean onSwipeUp() {
			seen.append("up ");
			return true;
		}

		@Override
		protected boolean onSwipeDown() {
			seen.append("down ");
			return false;
		}

		@Override
		protected boolean onSwipeLeft() {
			seen.append("left ");
			return false;
		}

		@Override
		protected boolean onSwipeRight() {
			seen.append("right ");
			return false;
		}

		@Override
		protected boolean onSingleTap() {
			seen.append("tap ");
			return false;
		}

		@Override
		protected boolean onDoubleTap() {
			seen.append("double ");
			return false;
		}
	};

	/** A gesture in scene units, where y points up; returns what the detector returned on up. */
	private boolean gesture(float fromX, float fromY, float toX, float toY) {
		Scene scene = new Scene();
		this.detector.onSceneTouchEvent(scene, new TouchEvent(fromX, fromY, TouchEvent.ACTION_DOWN));
		return this.detector.onSceneTouchEvent(scene, new TouchEvent(toX, toY, TouchEvent.ACTION_UP));
	}

	@Test
	public void swipeDirectionFollowsTheLargerAxisAndHandlerResultIsReturned() {
		// dx 40 and dy 200: y is the larger axis and positive, so this is a swipe up, the only
		// handler that returns true.
		assertTrue(gesture(300, 300, 340, 500));
		// dx -40 and dy -200 give a swipe down, whose handler returns false.
		assertFalse(gesture(300, 500, 260, 300));
		// dx 200 and dy -80 give a swipe right.
		gesture(300, 500, 500, 420);
		// dx -200 and dy 80 give a swipe left.
		gesture(300, 500, 100, 580);

		assertEquals("up down right left ", this.seen.toString());
	}

	@Test
	public void shortMoveIsTapAndSecondTapInTimeIsDoubleTap() {
		// A 10-unit move on each axis is under the 50-unit minimum, so this is a tap, and it opens
		// a double-tap window.
		gesture(300, 500, 310, 490);
		gesture(300, 500, 300, 500);
		// The double tap reset the deadline to 0, so this third tap counts as a single tap again.
		gesture(300, 500, 300, 500);
		// Moves the clock one millisecond past the window, so the next tap is single.
		idle(ViewConfiguration.getDoubleTapTimeout() + 1);
		gesture(300, 500, 300, 500);

		assertEquals("tap double tap tap ", this.seen.toString());
	}
}
