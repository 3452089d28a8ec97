/*
 * Helpers shared by the Robolectric tests, for reaching app state that the tests can't reach
 * directly.
 */
package com.fendazo.monstersapplockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the app's preferences, time, touches and the app's private fields.
 */
final class TestSupport {
	private TestSupport() {
	}

	static SharedPreferences prefs() {
		// Opens the same named preferences file that the settings screen writes to.
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				TouchScreenMonstersLS.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	static void idle(long millis) {
		// Runs main-looper tasks due within the given time and moves the clock forward, so engine
		// updates and delayed posts get to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static MotionEvent motion(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both the current uptime, with no meta state.
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		// Only fields declared on the owner's own class are found, not inherited ones; a wrong T
		// fails at the caller's assignment.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}
}
