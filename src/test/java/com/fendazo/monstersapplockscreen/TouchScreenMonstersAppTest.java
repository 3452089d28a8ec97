/*
 * Checks how the app is wired from outside: the launcher opens the settings screen, a choice made
 * there changes what the lock screen builds, and system broadcasts start the lock screen.
 * Broadcasts go through the application, so the receiver that the Application class registers in
 * code handles them.
 */
package com.fendazo.monstersapplockscreen;

import static com.fendazo.monstersapplockscreen.TestSupport.field;
import static com.fendazo.monstersapplockscreen.TestSupport.idle;
import static com.fendazo.monstersapplockscreen.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.fendazo.monstersapplockscreen.receiver.TouchScreenMonstersLSReceiver;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class TouchScreenMonstersAppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Sends a broadcast as the system would and returns the one activity that it started. */
	private Intent startedBy(String action) {
		this.app.sendBroadcast(new Intent(action));
		// Delivers the queued broadcast on the main looper before the started activities are read.
		idle(0);
		ShadowApplication shadowApp = shadowOf(this.app);
		Intent started = shadowApp.getNextStartedActivity();
		// A second started activity would fail here, so a broadcast must start at most one
		// activity.
		assertNull(shadowApp.getNextStartedActivity());
		return started;
	}

	private static void assertStartsLockScreen(Intent started) {
		assertEquals(TouchScreenMonstersLS.class.getName(), started.getComponent().getClassName());
		// An activity started from a receiver has no activity context, so the intent must carry
		// the new-task flag.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void launcherOpensSettingsWhoseChoiceTheLockScreenShows() throws Exception {
		Intent launch = this.app.getPackageManager().getLaunchIntentForPackage(this.app.getPackageName());
		assertEquals(TouchScreenMonstersSettings.class.getName(), launch.getComponent().getClassName());
		TouchScreenMonstersSettings settings = Robolectric
				.buildActivity(TouchScreenMonstersSettings.class, launch).setup().get();

		((ListPreference) settings.findPreference("pref_monsterbg")).setValue("Purple");
		((CheckBoxPreference) settings.findPreference("showSetupScreen")).setChecked(false);

		// The settings screen saved both choices into the file the lock screen reads.
		assertEquals("Purple", prefs().getString("pref_monsterbg", null));
		assertFalse(prefs().getBoolean("showSetupScreen", true));
		TouchScreenMonstersLS lockScreen = Robolectric.buildActivity(TouchScreenMonstersLS.class)
				.setup().get();
		// With Purple chosen, the lock screen built the purple head and attached it to its scene.
		IEntity head = field(lockScreen, "purplemonsterhead");
		assertSame(lockScreen.getEngine().getScene(), head.getParent());
	}

	@Test
	public void screenOffStartsLockScreenOnceAndScreenOnOnlyRecordsIt() {
		assertStartsLockScreen(startedBy(Intent.ACTION_SCREEN_OFF));
		// The static flag reads false right after screen off.
		assertFalse(TouchScreenMonstersLSReceiver.LockScreenOn);

		// Screen on starts no activity; it only sets the flag checked next.
		assertNull(startedBy(Intent.ACTION_SCREEN_ON));
		assertTrue(TouchScreenMonstersLSReceiver.LockScreenOn);
	}

	@Test
	public void bootStartsLockScreen() {
		// Boot completion starts the lock screen the same way that screen off does.
		assertStartsLockScreen(startedBy(Intent.ACTION_BOOT_COMPLETED));
	}
}
