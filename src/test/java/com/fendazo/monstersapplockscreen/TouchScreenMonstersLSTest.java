/*
 * Exercises the lock-screen activity under Robolectric: what it draws, how swipes, the PIN keypad,
 * clock ticks and the lifecycle change it, and what it releases on destroy. Scene objects are read
 * through reflection on private fields. The looper clock, moved by idle, drives both the engine's
 * updates and the activity's delayed steps. The default time zone is set before each test and put
 * back after it.
 */
package com.fendazo.monstersapplockscreen;

import static com.fendazo.monstersapplockscreen.TestSupport.field;
import static com.fendazo.monstersapplockscreen.TestSupport.idle;
import static com.fendazo.monstersapplockscreen.TestSupport.motion;
import static com.fendazo.monstersapplockscreen.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class TouchScreenMonstersLSTest {
	private TimeZone savedZone;

	/** A zone where it is now 15:xx, so the 12- and 24-hour clocks differ. */
	@Before
	public void setUpAfternoon() {
		this.savedZone = TimeZone.getDefault();
		// Picks a whole-hour offset that makes local time 15:xx, in the range -12 to +11. At UTC
		// 09:00, floorMod(18, 24) - 12 = 6, so the zone is GMT+06:00; at UTC 20:00, floorMod(7,
		// 24) - 12 = -5, so it is GMT-05:00.
		int offset = Math.floorMod(15 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
		// The %+03d pattern always writes a sign and two digits, such as +06 or -05.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(this.savedZone);
	}

	private static ActivityController<TouchScreenMonstersLS> start() {
		// setup() takes the activity through create, start and resume, so the scene and its
		// overlays already exist.
		return Robolectric.buildActivity(TouchScreenMonstersLS.class).setup();
	}

	/** A swipe on the content view, in pixels. */
	private static void swipe(Activity activity, float fromX, float fromY, float toX, float toY) {
		View content = activity.findViewById(android.R.id.content);
		// Both events are stamped with the current uptime, so the gesture takes no time.
		content.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, fromX, fromY));
		content.dispatchTouchEvent(motion(MotionEvent.ACTION_UP, toX, toY));
	}

	/** Within a few units, as the engine's frames fall a little apart from the test's waits. */
	private static void assertPosition(float x, float y, IEntity entity) {
		assertEquals(x, entity.getX(), 5f);
		assertEquals(y, entity.getY(), 5f);
	}

	/** The views added to the application's window manager, where onCreate adds the strip. */
	private static List<View> windowManagerViews(Activity activity) {
		ShadowWindowManagerImpl manager = Shadow.extract(
				activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
		return manager.getViews();
	}

	/** The scene's children in attach order, which is their drawing order. */
	private static List<IEntity> children(Scene scene) {
		// Collects children by index, so the list keeps the scene's order.
		List<IEntity> children = new ArrayList<IEntity>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			children.add(scene.getChildByIndex(i));
		}
		return children;
	}

	/** The clock may have passed a minute since the text was set. */
	private static void assertShowsNow(String pattern, Text text) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		String shown = text.getText().toString();
		// Accepts either the current minute or the one before, in case a minute boundary was
		// crossed between setting the text and checking it.
		assertTrue(shown, shown.equals(format.format(new Date()))
				|| shown.equals(format.format(new Date(System.currentTimeMillis() - 60000))));
	}

	/** Swipes left with a PIN required and returns the keypad dialog that opens. */
	private static Dialog openKeypad(TouchScreenMonstersLS activity) {
		// Moves 200 px left and 15 px down, so the horizontal move dominates and the swipe is to
		// the left.
		swipe(activity, 250, 235, 50, 250);
		// Waits past the half-second delay before the dialog is looked up.
		idle(600);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void press(Dialog dialog, int... ids) {
		for (int id : ids) {
			dialog.findViewById(id).performClick();
		}
	}

	@Test
	public void showsChosenMonsterBobbingWithClockDateAndHint() throws Exception {
		// Red monster and the 12-hour clock.
		prefs().edit().putString("pref_monsterbg", "Red").putBoolean("pref_hr", true).commit();
		TouchScreenMonstersLS activity = start().get();
		Scene scene = activity.getEngine().getScene();

		IEntity head = field(activity, "redmonsterhead");
		IEntity neck = field(activity, "redmonsterneck");
		assertSame(scene, head.getParent());
		assertSame(scene, neck.getParent());
		// Only the chosen colour's head and neck are built; the fields for every other colour stay
		// null.
		for (String colour : new String[] {"green", "blue", "magenta", "yellow", "purple", "grey"}) {
			assertNull(colour, field(activity, colour + "monsterhead"));
			assertNull(colour, field(activity, colour + "monsterneck"));
		}
		IEntity eyesbase = field(activity, "eyesbase");
		assertSame(scene, eyesbase.getParent());
		assertSame(eyesbase, ((IEntity) field(activity, "eyeballs")).getParent());
		assertSame(eyesbase, ((IEntity) field(activity, "eyesglossy")).getParent());
		// One monster, one set of eyes, one clock, date and hint, and the mouth drawn above them.
		assertEquals(Arrays.asList(head, neck, eyesbase, field(activity, "digitalclock"),
				field(activity, "calendardate"), field(activity, "swipetext"),
				field(activity, "monstermouth")), children(scene));
		// The 12-hour pattern shows 03:xx at 15:xx, so it can't match by accident.
		assertShowsNow("hh:mm", field(activity, "digitalclock"));
		assertShowsNow("E, d MMM, yyyy", field(activity, "calendardate"));
		assertEquals("SWIPE SCREEN TO UNLOCK", ((Text) field(activity, "swipetext")).getText());

		// Head 30 units down and neck 50 up at half of the 1.5 s loop, and again one loop later.
		idle(750);
		assertPosition(300, 530, head);
		assertPosition(300, 450, neck);
		// One full 1.5 s loop later the head is back at the same point.
		idle(1500);
		assertPosition(300, 530, head);

		// The status-bar strip and the home key's overlay.
		assertTrue(windowManagerViews(activity).contains(field(activity, "view")));
		// The locker's private overlay dialog, reached through two reflective reads.
		Dialog homeLock = field(field(activity, "mHomeKeyLocker"), "overlay");
		assertTrue(homeLock.isShowing());
		assertEquals(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, homeLock.getWindow().getAttributes().type);
	}

	@Test
	public void swipeGlancesThenUnlocksAfterHalfASecond() throws Exception {
		TouchScreenMonstersLS activity = start().get();

		// This move goes upward on the screen, which the scene treats as a swipe up.
		swipe(activity, 160, 400, 170, 100);

		// The pupils glance 20 units up from their rest point of 300, 500.
		assertPosition(300, 520, field(activity, "eyeballs"));
		// After 400 ms the activity is still open; by 600 ms it has finished, so the unlock comes
		// between the two.
		idle(400);
		assertFalse(activity.isFinishing());
		idle(200);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void swipeWithPinRequiredOpensKeypad() throws Exception {
		// With the setup screen off and a PIN stored, a swipe asks for the PIN instead of
		// unlocking.
		prefs().edit().putBoolean("showSetupScreen", false).putString("password", "1234").commit();
		TouchScreenMonstersLS activity = start().get();

		Dialog dialog = openKeypad(activity);

		// The pupils glance 20 units left, following the leftward swipe.
		assertPosition(280, 500, field(activity, "eyeballs"));
		assertNotNull(dialog.findViewById(R.id.unlocklayout));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void keypadChecksPin() throws Exception {
		prefs().edit().putBoolean("showSetupScreen", false).putString("password", "1234").commit();
		TouchScreenMonstersLS activity = start().get();
		Dialog dialog = openKeypad(activity);
		EditText pass = dialog.findViewById(R.id.pass);

		press(dialog, R.id.one, R.id.two, R.id.three);
		// The field itself holds the real digits.
		assertEquals("123", pass.getText().toString());
		idle(100);
		// The laid-out text shows one asterisk for each digit, once the looper has run.
		assertEquals("***", pass.getLayout().getText().toString());

		// A wrong PIN shakes the keypad, vibrates and empties the field.
		press(dialog, R.id.submit);
		assertNotNull(dialog.findViewById(R.id.unlocklayout).getAnimation());
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The wrong PIN gave a 500 ms vibration.
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
		assertEquals("", pass.getText().toString());
		assertFalse(activity.isFinishing());

		// Clear closes the keypad and the eyes look ahead again.
		press(dialog, R.id.clear);
		assertFalse(dialog.isShowing());
		// The pupils are back at their rest point.
		assertPosition(300, 500, field(activity, "eyeballs"));

		dialog = openKeypad(activity);
		// The stored PIN, 1234, followed by submit finishes the activity.
		press(dialog, R.id.one, R.id.two, R.id.three, R.id.four, R.id.submit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void minuteTickRedrawsClockInChosenFormat() throws Exception {
		TouchScreenMonstersLS activity = start().get();
		Text clock = field(activity, "digitalclock");
		// The clock is 24-hour when pref_hr is unset.
		assertShowsNow("HH:mm", clock);
		String before = clock.getText().toString();

		// The preference changes only after the clock was drawn, so the new format must come from
		// the tick.
		prefs().edit().putBoolean("pref_hr", true).commit();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		// Delivers the tick broadcast to the activity's receiver.
		idle(0);

		assertShowsNow("hh:mm", clock);
		// No other clock is left in the scene showing the old time.
		for (IEntity child : children(activity.getEngine().getScene())) {
			if (child instanceof Text) {
				assertFalse(before.equals(((Text) child).getText().toString()));
			}
		}
	}

	@Test
	public void backIsIgnoredAndResumeRedrawsDate() throws Exception {
		ActivityController<TouchScreenMonstersLS> controller = start();
		TouchScreenMonstersLS activity = controller.get();
		Text date = field(activity, "calendardate");
		// Sets a false date so the test can see that resume writes the date again.
		date.setText("stale");

		// Back must not finish the lock screen.
		activity.onBackPressed();
		controller.pause().resume();

		assertFalse(activity.isFinishing());
		assertShowsNow("E, d MMM, yyyy", date);
	}

	@Test
	public void resultOfRequestOneSwapsInUnlockLayout() {
		TouchScreenMonstersLS activity = start().get();

		// Request code 2 leaves the layout unchanged, so no PIN field appears.
		activity.onActivityResult(2, Activity.RESULT_OK, null);
		assertNull(activity.findViewById(R.id.pass));

		// Only request code 1 swaps in the unlock layout, with its PIN field and submit key, and
		// shows a toast.
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertNotNull(activity.findViewById(R.id.pass));
		assertNotNull(activity.findViewById(R.id.submit));
		assertEquals("BACK", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void destroyReleasesTickReceiverHomeLockAndStrip() throws Exception {
		ActivityController<TouchScreenMonstersLS> controller = start();
		TouchScreenMonstersLS activity = controller.get();
		View strip = field(activity, "view");
		Dialog homeLock = field(field(activity, "mHomeKeyLocker"), "overlay");

		// Full teardown, after which each resource taken in onCreate must be given back.
		controller.pause().stop().destroy();

		// No receiver is left for the minute tick.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent(Intent.ACTION_TIME_TICK)).isEmpty());
		assertFalse(homeLock.isShowing());
		assertFalse(windowManagerViews(activity).contains(strip));
	}
}
