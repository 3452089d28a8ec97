/*
 * Starts the live wallpaper service by hand and checks that its engine builds the chosen monster
 * and moves the pupils on surface touches. The surface is created, sized at 300 by 500 and made
 * visible in the same order the system would use, before any touch arrives. The touches reach the
 * scene through the engine, which scales them to camera units and flips y.
 */
package com.fendazo.monstersapplockscreen;

import static com.fendazo.monstersapplockscreen.TestSupport.field;
import static com.fendazo.monstersapplockscreen.TestSupport.motion;
import static com.fendazo.monstersapplockscreen.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchScreenMonstersLWPTest {
	@Test
	public void engineShowsChosenMonsterAndSwipeGlancesUntilTap() throws Exception {
		// The wallpaper reads the same preferences file as the lock screen, so Yellow picks the
		// yellow monster.
		prefs().edit().putString("pref_monsterbg", "Yellow").commit();
		TouchScreenMonstersLWP service = Robolectric.buildService(TouchScreenMonstersLWP.class)
				.create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// The surface is 300 px wide, which sets the scale for the touches below.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, 300, 500);
		engine.onVisibilityChanged(true);

		IEntity head = field(service, "yellowmonsterhead");
		Scene scene = service.getEngine().getScene();
		assertSame(scene, head.getParent());
		// The mouth is drawn last, above the head and eyes.
		assertSame(field(service, "monstermouth"), scene.getChildByIndex(scene.getChildCount() - 1));
		IEntity pupils = field(service, "eyeballs");

		// Right on the surface is right in the scene: 100 px of 300 is 200 of its 600 units.
		engine.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 100, 250));
		// The x move of 200 scene units dominates, so this is a swipe right and the pupils glance
		// 20 units right of 300.
		engine.onTouchEvent(motion(MotionEvent.ACTION_UP, 200, 260));
		assertEquals(320, pupils.getX(), 0);
		assertEquals(500, pupils.getY(), 0);

		engine.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 150, 250));
		// A down and up at the same point is a tap, which puts the pupils back at their rest
		// point.
		engine.onTouchEvent(motion(MotionEvent.ACTION_UP, 150, 250));
		assertEquals(300, pupils.getX(), 0);
		assertEquals(500, pupils.getY(), 0);
	}
}
