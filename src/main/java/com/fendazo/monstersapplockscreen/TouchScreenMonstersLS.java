/*
 * Shows a full-screen AndEngine scene as a lock screen, with an animated monster in the colour
 * chosen in preferences, bobbing eyes, a clock, a date and a swipe hint. Android calls onCreate
 * first, and AndEngine then calls onCreateEngineOptions, onCreateResources, onCreateScene and
 * onPopulateScene in that order, so loadScenes can rely on the gesture detector from onCreate and
 * on the preferences and textures from onCreateResources. A swipe in any direction nudges the
 * pupils and, after half a second, either finishes the activity or opens a keypad dialog whose
 * typed digits are compared with the stored "password"; a match finishes the activity. A
 * minute-tick receiver redraws the clock, and onDestroy undoes the receiver, the home key locker,
 * the dialog and the status-bar overlay that onCreate and onCreateEngineOptions set up.
 */
package com.fendazo.monstersapplockscreen;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class TouchScreenMonstersLS extends BaseGameActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	private Camera camera;
	/**
	 * Stored unlock password, read under the key "password" with "" as the default whenever a
	 * swipe fires and again when the dialog is built; submit compares the typed text with it. Null
	 * until the first read.
	 */
	public static String OnlyPassword = null;
	public static int setting = 0;
	/**
	 * Size of the fixed virtual coordinate space in world units. Every sprite is placed relative
	 * to its centre, (300, 500), whatever the screen's pixel size.
	 */
	private int CAMERA_WIDTH = 600;
	private int CAMERA_HEIGHT = 1000;
	// ///EYES/////////
	private Sprite eyesbase;
	private Sprite eyesglossy;
	private Sprite eyeballs;
	private float eyex;
	private float eyey;
	private boolean twelvehour ;
	private int hour;
	private int min;
	private String name0;
	private String name1;
	private String name2;
	private String name3;
	private String name4;
	private String name5;
	private String name6;
	private String name7;
	private String name8;
	private String name9;
	private Scene mScene;
	private Text digitalclock;
	private Text calendardate;
	private BitmapTextureAtlas BitmapTextureAtlas;
	private BitmapTextureAtlas appshortcutTexture;
	private TextureRegion appshortcutTextureRegion;
	/**
	 * Preference file used by every getSharedPreferences call in this class; the keys read from it
	 * are "password", "showSetupScreen", "pref_monsterbg" and "pref_hr".
	 */
	public static final String SHARED_PREFS_NAME = "lockscreenpreference";
	private boolean pressed;
	private SharedPreferences mPrefs;
	SharedPreferences.Editor editor;
	private BitmapTextureAtlas blueheadTexture;
	private TextureRegion blueheadTextureRegion;
	private BitmapTextureAtlas blueneckTexture;
	private TextureRegion blueneckTextureRegion;

	private BitmapTextureAtlas greenheadTexture;
	private TextureRegion greenheadTextureRegion;
	private BitmapTextureAtlas mouthTexture;
	private TextureRegion mouthTextureRegion;
	private BitmapTextureAtlas greenneckTexture;
	private TextureRegion greenneckTextureRegion;

	private BitmapTextureAtlas magentaheadTexture;
	private TextureRegion magentaheadTextureRegion;
	private BitmapTextureAtlas magentaneckTexture;
	private TextureRegion magentaneckTextureRegion;
	private BitmapTextureAtlas greyheadTexture;
	private TextureRegion greyheadTextureRegion;
	private BitmapTextureAtlas greyneckTexture;
	private TextureRegion greyneckTextureRegion;
	private BitmapTextureAtlas yellowheadTexture;
	private TextureRegion yellowheadTextureRegion;
	private BitmapTextureAtlas yellowneckTexture;
	private TextureRegion yellowneckTextureRegion;
	private BitmapTextureAtlas purpleheadTexture;
	private TextureRegion purpleheadTextureRegion;
	private BitmapTextureAtlas purpleneckTexture;
	private TextureRegion purpleneckTextureRegion;
	private BitmapTextureAtlas redheadTexture;
	private TextureRegion redheadTextureRegion;
	private BitmapTextureAtlas redneckTexture;
	private TextureRegion redneckTextureRegion;

	private BitmapTextureAtlas eyesbaseTexture;
	private TextureRegion eyesbaseTextureRegion;
	private BitmapTextureAtlas eyeballsTexture;
	private TextureRegion eyeballsTextureRegion;
	private BitmapTextureAtlas eyeglossyTexture;
	private TextureRegion eyeglossyTextureRegion;

	private int background;
	private String selectedmonsterBackground;
	private Sprite monstermouth;
	private Sprite greenmonsterhead;
	private Sprite greenmonsterneck;
	private Sprite bluemonsterhead;
	private Sprite bluemonsterneck;
	// grey
	private Sprite greymonsterhead;
	private Sprite greymonsterneck;
	// yellow
	private Sprite yellowmonsterhead;
	private Sprite yellowmonsterneck;
	// purple
	private Sprite purplemonsterhead;
	private Sprite purplemonsterneck;
	// red
	private Sprite redmonsterhead;
	private Sprite redmonsterneck;
	// magenta
	private Sprite magentamonsterhead;
	private Sprite magentamonsterneck;

	private int width;
	private int height;
	private int screencenterx;
	private int screencentery;

	private float touchX;
	private float touchY;
	/**
	 * Shared scratch field: each animation builds a new Path and stores it here before passing it
	 * to its PathModifier, so the later reassignments leave the earlier modifiers holding their
	 * own Path objects.
	 */
	private PathModifier.Path path;
	/**
	 * Created in onCreate and installed as the scene's touch listener in loadScenes; onCreate runs
	 * before the engine callbacks, so it is set by the time loadScenes uses it.
	 */
	private SurfaceGestureDetector mDetector;
	private StrokeFont clockfont;

	private StrokeFont textfont;
	private Text swipetext;
	private StrokeFont datefont;
	private HomeKeyLocker mHomeKeyLocker;

	/**
	 * Window manager and overlay view kept as fields so that onDestroy can remove the same view it
	 * added.
	 */
	WindowManager manager;
	StatusBarTouchInterceptor view;

	/**
	 * Rebuilt from "pref_hr" on every minute tick: "hh:mm" gives a 12-hour clock and "HH:mm" a
	 * 24-hour one, so 21:07 shows as "09:07" or "21:07". Neither pattern prints AM or PM.
	 */
	private SimpleDateFormat _sdfWatchTime = null;

	private Button b0, b1, b2, b3, b4, b5, b6, b7, b8, b9;
	Button clear;
	EditText password;
	Button submit;
	int position = 0;
	/**
	 * The keypad dialog currently open, or the last one built. It is replaced each time
	 * unlockscreenDialog runs and is dismissed by the clear button and by onDestroy.
	 */
	private Dialog dialog;
	private Sprite toucheffect;
	private BitmapTextureAtlas toucheffecttexture;
	private TextureRegion toucheffecttextureRegion;
	/**
	 * "AM" or "PM", computed once from Calendar.AM_PM in loadScenes.
	 */
	private String AM_PM;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		// The application context's window manager holds the extra overlay window, which lives
		// outside the activity's own window and so must be removed explicitly in onDestroy.
		manager = ((WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE));

		WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
		// TYPE_SYSTEM_ERROR is a system window type drawn above ordinary application windows,
		// which is why the strip can cover the status bar area; adding such a window needs the
		// system alert window permission.
		localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
		localLayoutParams.gravity = Gravity.TOP;
		// FLAG_NOT_FOCUSABLE leaves key input with the activity, and FLAG_NOT_TOUCH_MODAL lets
		// touches outside the strip reach the windows beneath it, so only the top band is covered.
		localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

				|
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

				// Draws over status bar
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

		localLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;

		// Fifty scaled pixels tall, so on a display with a scaledDensity of 2.0 the strip is 100
		// pixels high.
		localLayoutParams.height = (int) (50 * getResources()
				.getDisplayMetrics().scaledDensity);

		// A transparent pixel format keeps the strip invisible while it still sits over the top of
		// the screen.
		localLayoutParams.format = PixelFormat.TRANSPARENT;

		view = new StatusBarTouchInterceptor(this);

		manager.addView(view, localLayoutParams);

		mHomeKeyLocker = new HomeKeyLocker();
		// Locked against this activity here and released in onDestroy; the two calls form a pair.
		mHomeKeyLocker.lock(this);

		// All four swipe handlers share one pattern. Each moves the pupils 20 units toward the
		// swipe, then after 0.5 s rereads the preferences and either opens the keypad (when
		// "showSetupScreen" is false) or finishes at once (when it is true or missing, because
		// true is the default).
		mDetector = new SurfaceGestureDetector() {

			@Override
			protected boolean onSwipeUp() {
				// AndEngine's y axis points up, so adding 20 to y raises the pupils. The position
				// is in the local space of eyesbase, the pupils' parent.
				eyeballs.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 20);
				// The DelayModifier runs on the engine's update thread and fires
				// onModifierFinished once, 0.5 s later. That is why unlockscreenDialog posts its
				// UI work to the main thread.
				mScene.registerEntityModifier(new DelayModifier(0.5f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						final SharedPreferences prefs = getSharedPreferences(
								SHARED_PREFS_NAME, MODE_PRIVATE);
						// Reread on every swipe so a password saved since the last swipe is the
						// one compared; with no stored password it becomes "".
						OnlyPassword = prefs.getString("password", "");
						if (!prefs.getBoolean("showSetupScreen", true)) {
							unlockscreenDialog();
						} else {
							finish();
						}
						// Calling super lets the modifier complete its normal finishing steps
						// after the custom ones.
						super.onModifierFinished(pItem);
					}
				});
				// With culling on, entities lying wholly outside the camera are skipped when
				// drawing.
				mScene.setCullingEnabled(true);
				return false;
			}

			@Override
			protected boolean onSwipeRight() {
				// A right swipe shifts the pupils 20 units toward positive x; the delayed check
				// after it is the same as for an up swipe.
				eyeballs.setPosition(CAMERA_WIDTH / 2 + 20, CAMERA_HEIGHT / 2);
				mScene.registerEntityModifier(new DelayModifier(0.5f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {

						final SharedPreferences prefs = getSharedPreferences(
								SHARED_PREFS_NAME, MODE_PRIVATE);
						OnlyPassword = prefs.getString("password", "");
						if (!prefs.getBoolean("showSetupScreen", true)) {
							unlockscreenDialog();
						} else {
							finish();
						}

						super.onModifierFinished(pItem);
					}
				});
				mScene.setCullingEnabled(true);
				return false;
			}

			@Override
			protected boolean onSwipeLeft() {
				// A left swipe shifts the pupils 20 units toward negative x and then runs the same
				// delayed unlock check.
				eyeballs.setPosition(CAMERA_WIDTH / 2 - 20, CAMERA_HEIGHT / 2);
				mScene.registerEntityModifier(new DelayModifier(0.5f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {

						final SharedPreferences prefs = getSharedPreferences(
								SHARED_PREFS_NAME, MODE_PRIVATE);
						OnlyPassword = prefs.getString("password", "");
						if (!prefs.getBoolean("showSetupScreen", true)) {
							unlockscreenDialog();

						} else {
							finish();
						}

						super.onModifierFinished(pItem);
					}
				});
				mScene.setCullingEnabled(true);
				return false;
			}

			@Override
			protected boolean onSwipeDown() {
				// A down swipe lowers the pupils 20 units, because y points up here, and then runs
				// the same delayed unlock check.
				eyeballs.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 20);
				mScene.registerEntityModifier(new DelayModifier(0.5f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {

						final SharedPreferences prefs = getSharedPreferences(
								SHARED_PREFS_NAME, MODE_PRIVATE);
						OnlyPassword = prefs.getString("password", "");
						if (!prefs.getBoolean("showSetupScreen", true)) {
							unlockscreenDialog();
						} else {
							finish();
						}
						super.onModifierFinished(pItem);
					}
				});
				mScene.setCullingEnabled(true);
				return false;
			}

			// Taps do nothing; only the four swipes lead toward unlocking.
			@Override
			protected boolean onSingleTap() {
				return false;
			}

			@Override
			protected boolean onDoubleTap() {
				return false;
			}
		};
	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		final DisplayMetrics metrics = new DisplayMetrics();
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		screencenterx = width / 2;
		screencentery = height / 2;

		// The camera always spans 600 by 1000 world units, and FillResolutionPolicy stretches it
		// over the whole surface without keeping the aspect ratio.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument requests full screen, and the orientation stays locked to portrait.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), this.camera);

		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);

		// ACTION_TIME_TICK is sent once a minute and only to receivers registered in code, which
		// is why this one is registered here rather than declared. onDestroy unregisters it.
		registerReceiver(time,
				new IntentFilter(Intent.ACTION_TIME_TICK));
		return engineOptions;
	}

	// Adds the sprites of the monster chosen in the preferences; always returns 0
	private int getWallpaperResource() {
		// The value stays 0; the real work is the monster method chosen below. Matching uses
		// equals, so it is case-sensitive, and a string that matches none of the seven colours
		// adds no monster sprites at all.
		int resId = 0;
		if (selectedmonsterBackground.equals("Green")) {
			greenmonster();
		} else if (selectedmonsterBackground.equals("Blue")) {
			bluemonster();
		} else if (selectedmonsterBackground.equals("Magenta")) {
			magentamonster();
		} else if (selectedmonsterBackground.equals("Yellow")) {
			yellowmonster();
		} else if (selectedmonsterBackground.equals("Purple")) {
			purplemonster();

		} else if (selectedmonsterBackground.equals("Grey")) {
			greymonster();

		} else if (selectedmonsterBackground.equals("Red")) {
			redmonster();
		}
		return resId;
	}

	@Override
	public void onCreateResources(
			final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {

		// Any preference change now calls onSharedPreferenceChanged on this activity.
		mPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		mPrefs.registerOnSharedPreferenceChangeListener(TouchScreenMonstersLS.this);
		// Each of the three stroke fonts gets its own 256 by 256 atlas. The sizes are 100 for the
		// clock, 40 for the date and 20 for the swipe hint, and all three use the same fill and
		// outline colours.
		final ITexture fontTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Font asset names below are resolved under the assets "font/" folder.
		FontFactory.setAssetBasePath("font/");
		this.clockfont = FontFactory.createStrokeFromAsset(
				this.getFontManager(), fontTexture, this.getAssets(),
				"Roboto-Medium.ttf", 100f, true, Color.rgb(253, 252, 212),
				1, Color.rgb(23, 72, 50));
		// A font must be loaded before any Text that uses it is drawn.
		this.clockfont.load();

		final ITexture datefonttext = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.datefont = FontFactory.createStrokeFromAsset(
				this.getFontManager(), datefonttext, this.getAssets(),
				"Roboto-Medium.ttf", 40f, true, Color.rgb(253, 252, 212),
				1, Color.rgb(23, 72, 50));
		this.datefont.load();

		final ITexture fonttext = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The small hint font uses a thinner outline, 0.5 instead of 1, so the stroke stays in
		// proportion to its 20-unit size.
		this.textfont = FontFactory.createStrokeFromAsset(
				this.getFontManager(), fonttext, this.getAssets(),
				"Roboto-Medium.ttf", 20f, true, Color.rgb(253, 252, 212),
				0.5f, Color.rgb(23, 72, 50));
		this.textfont.load();

		// Image names below are resolved under the assets "gfx/" folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Every image gets its own 600 by 1000 atlas, matching the camera size, with the region at
		// 0,0. All eighteen images (seven heads, seven necks, the mouth and three eye layers) are
		// loaded here, even though only one colour is drawn.
		this.greenheadTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.greenheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.greenheadTexture, this,
						"greenhead.png", 0, 0);
		this.greenheadTexture.load();
		this.mouthTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.mouthTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mouthTexture, this, "mouth.png", 0, 0);
		this.mouthTexture.load();
		this.greenneckTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.greenneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.greenneckTexture, this,
						"greenneck.png", 0, 0);
		this.greenneckTexture.load();
		// /// blue ///
		this.blueheadTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.blueheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.blueheadTexture, this,
						"bluehead.png", 0, 0);
		this.blueheadTexture.load();
		this.blueneckTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.blueneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.blueneckTexture, this, "blueneck.png", 0,
						0);
		this.blueneckTexture.load();
		// magenta//////////////
		this.magentaheadTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
		this.magentaheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.magentaheadTexture, this,
						"magentahead.png", 0, 0);
		this.magentaheadTexture.load();
		this.magentaneckTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
		this.magentaneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.magentaneckTexture, this,
						"magentaneck.png", 0, 0);
		this.magentaneckTexture.load();
		// //////grey////////////////
		this.greyheadTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.greyheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.greyheadTexture, this, "greyhead.png", 0,
						0);
		this.greyheadTexture.load();
		this.greyneckTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.greyneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.greyneckTexture, this,
						"greyneck.png", 0, 0);
		this.greyneckTexture.load();
		// yellow///////////////
		this.yellowheadTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
		this.yellowheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.yellowheadTexture, this,
						"yellowhead.png", 0, 0);
		this.yellowheadTexture.load();
		this.yellowneckTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
		this.yellowneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.yellowneckTexture, this,
						"yellowneck.png", 0, 0);
		this.yellowneckTexture.load();
		// purple///////////////
		this.purpleheadTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
		this.purpleheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.purpleheadTexture, this,
						"purplehead.png", 0, 0);
		this.purpleheadTexture.load();
		this.purpleneckTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
		this.purpleneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.purpleneckTexture, this,
						"purpleneck.png", 0, 0);
		this.purpleneckTexture.load();
		// red//////////////////
		this.redheadTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.redheadTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.redheadTexture, this, "redhead.png", 0, 0);
		this.redheadTexture.load();
		this.redneckTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.redneckTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.redneckTexture, this,
						"redneck.png", 0, 0);
		this.redneckTexture.load();
		// ///eyes////////////
		this.eyesbaseTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.eyesbaseTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.eyesbaseTexture, this,
						"eyebase.png", 0, 0);
		this.eyesbaseTexture.load();
		this.eyeballsTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.eyeballsTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.eyeballsTexture, this,
						"eyeblack.png", 0, 0);
		this.eyeballsTexture.load();
		this.eyeglossyTexture = new BitmapTextureAtlas(this.getTextureManager(),
				600, 1000, TextureOptions.BILINEAR);
		this.eyeglossyTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.eyeglossyTexture, this,
						"eyeglossy.png", 0, 0);
		this.eyeglossyTexture.load();

		// AndEngine moves on to onCreateScene only after this callback, so every texture must
		// already be loaded when it is called.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(
			final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {

		this.mScene = new Scene();

		// The order sets the stacking, because children are drawn in the order they are attached:
		// the monster and eyes come from loadScenes, and the mouth is attached last so it draws
		// over them.
		loadScenes();
		mouthscene();
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	}

	private void mouthscene() {
		// The mouth stays still at the screen centre and, unlike the head, neck and eyes, has no
		// animation.
		this.monstermouth = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.mouthTextureRegion, this.getVertexBufferObjectManager());
		this.mScene.attachChild(this.monstermouth);
	}

	@Override
	public void onPopulateScene(final Scene pScene,
			final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// Nothing is added at this stage, because the scene is already filled in onCreateScene.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	private void loadScenes() {
		// With no stored choice the green monster is shown.
		this.selectedmonsterBackground = mPrefs.getString("pref_monsterbg",
				"Green");
		// The monster sprites must be attached before the eyes below, so that they lie underneath
		// them.
		this.background = getWallpaperResource();

		this.eyesbase = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.eyesbaseTextureRegion, this.getVertexBufferObjectManager());

		this.eyeballs = new Sprite(0, 0, this.eyeballsTextureRegion,
				this.getVertexBufferObjectManager());

		this.eyeballs.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);

		// Three waypoints (centre, 30 units up, centre) played over 1.5 s with sine easing and
		// looped forever. This is the same path the heads use, so the eyes rise and fall with the
		// head.
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.eyesbase.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		// Because the pupils are a child of eyesbase, they ride along with its bob, and the swipe
		// handlers position them in eyesbase's local space.
		this.eyesbase.attachChild(this.eyeballs);
		eyex = eyeballs.getX();
		eyey = eyeballs.getY();

		this.eyesglossy = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.eyeglossyTextureRegion, this.getVertexBufferObjectManager());
		this.mScene.attachChild(this.eyesbase);
		// The glossy layer is attached after the pupils, so it draws over them.
		this.eyesbase.attachChild(this.eyesglossy);
		// The 18 passed here is the most characters this Text can ever hold, so any later setText
		// must stay within it; "12345" is only the first content. The clock's "hh:mm" or "HH:mm"
		// output is 5 characters.
		this.digitalclock = new Text(13, this.camera.getHeight() - 24,
				this.clockfont, "12345", 18,
				this.getVertexBufferObjectManager());
		this.digitalclock.setAlpha(0.8f);
		// With y pointing up, the clock sits 150 units below the top edge and the date, below, 230
		// units below it.
		digitalclock.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT - 150f);
		this.digitalclock.setRotation(0f);

		this.calendardate = new Text(13, this.camera.getHeight() - 24,
				this.datefont, "12345", 18, this.getVertexBufferObjectManager());
		this.calendardate.setAlpha(0.8f);
		calendardate.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT - 230f);
		this.calendardate.setRotation(0f);

		final Calendar c = Calendar.getInstance();
		Date d = new Date();
		// The date is formatted as abbreviated weekday, day of month, abbreviated month and
		// four-digit year, using the device's default locale.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("E, d MMM, yyyy");
		this.calendardate.setText(dateFormatter.format(d));

		// Hour, minute and AM/PM are captured only once, here, when the scene is built.
		hour = c.get(Calendar.HOUR_OF_DAY);
		min = c.get(Calendar.MINUTE);
		int ampm = c.get(Calendar.AM_PM);
		if(ampm==Calendar.AM)
		{
			AM_PM = "AM";
		}
		else
		{
			AM_PM = "PM";
		}
		
		// The "pref_hr" flag chooses the pattern here, the same way the tick receiver chooses it
		// each minute.
		if (mPrefs.getBoolean("pref_hr", false)) {
			_sdfWatchTime = new SimpleDateFormat("hh:mm");
			
		} else {
			_sdfWatchTime = new SimpleDateFormat("HH:mm");
			
		}
		digitalclock.setText(_sdfWatchTime.format(new Date()));

		
		mScene.attachChild(digitalclock);
		mScene.attachChild(calendardate);
		
		// A capacity of 50 leaves room for the 22-character hint.
		swipetext = new Text(13, this.camera.getHeight() - 24, this.textfont,
				"SWIPE SCREEN TO UNLOCK", 50,
				this.getVertexBufferObjectManager());
		swipetext.setAlpha(0.8f);
		// CAMERA_HEIGHT minus 940 puts the hint 60 units above the bottom edge.
		swipetext.setPosition(CAMERA_WIDTH/2, CAMERA_HEIGHT-940f);
		swipetext.setRotation(0f);
		this.mScene.attachChild(swipetext);
		// Binding on action down sends the move and up events of a gesture to the listener that
		// received its down event, so the detector sees each whole swipe.
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		this.mScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.mScene.setOnSceneTouchListener(this.mDetector);

	}

	/**
	 * Builds the green monster: the head bobs 30 units up and the neck 50 units down on matching
	 * 1.5 s sine loops, so the two stay in step while the gap between them opens and closes. The
	 * sprites of the other six colours are then detached, so only green stays in the scene.
	 */
	public void greenmonster() {
		this.greenmonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.greenheadTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.greenmonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							@Override
							public void onPathStarted(
									PathModifier pPathModifier,
									IEntity pEntity) {
							}

							@Override
							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							@Override
							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							@Override
							public void onPathFinished(
									PathModifier pPathModifier,
									IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.greenmonsterhead);

		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// The head is registered as a touch area of the scene; no touch handler is attached to the
		// sprite here.
		this.mScene.registerTouchArea(this.greenmonsterhead);
		this.greenmonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.greenneckTextureRegion,
				this.getVertexBufferObjectManager());
		// The neck path goes 50 units down and back while the head goes 30 units up, over the same
		// 1.5 s.
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.greenmonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		// The neck is attached after the head, so it is drawn over it.
		this.mScene.attachChild(this.greenmonsterneck);
		// blue
		this.mScene.detachChild(bluemonsterhead);
		this.mScene.detachChild(bluemonsterneck);

		// magenta///
		this.mScene.detachChild(magentamonsterhead);
		this.mScene.detachChild(magentamonsterneck);
		// yellow////
		this.mScene.detachChild(yellowmonsterhead);
		this.mScene.detachChild(yellowmonsterneck);
		// purple///
		this.mScene.detachChild(purplemonsterhead);
		this.mScene.detachChild(purplemonsterneck);
		// grey///
		this.mScene.detachChild(greymonsterhead);
		this.mScene.detachChild(greymonsterneck);
		// red///
		this.mScene.detachChild(redmonsterhead);
		this.mScene.detachChild(redmonsterneck);
	}

	/**
	 * Same construction as greenmonster, but with the blue textures; it then detaches every other
	 * colour, green included.
	 */
	public void bluemonster() {
		this.bluemonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.blueheadTextureRegion, this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.bluemonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		// Head first, neck second: the same stacking order as for the other colours.
		this.mScene.attachChild(this.bluemonsterhead);
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		this.mScene.registerTouchArea(this.bluemonsterhead);
		this.bluemonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.blueneckTextureRegion, this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.bluemonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.bluemonsterneck);
		// green
		this.mScene.detachChild(greenmonsterhead);
		this.mScene.detachChild(greenmonsterneck);
		// magenta//
		this.mScene.detachChild(magentamonsterhead);
		this.mScene.detachChild(magentamonsterneck);
		// yellow////
		this.mScene.detachChild(yellowmonsterhead);
		this.mScene.detachChild(yellowmonsterneck);
		// purple///
		this.mScene.detachChild(purplemonsterhead);
		this.mScene.detachChild(purplemonsterneck);
		// grey///
		this.mScene.detachChild(greymonsterhead);
		this.mScene.detachChild(greymonsterneck);
		// red///
		this.mScene.detachChild(redmonsterhead);
		this.mScene.detachChild(redmonsterneck);
	}

	/**
	 * Same construction with the magenta textures, then detaches the other six colours.
	 */
	public void magentamonster() {
		this.magentamonsterhead = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT / 2, this.magentaheadTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.magentamonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.magentamonsterhead);

		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Registers the magenta head as a touch area, the same way the other colours do.
		this.mScene.registerTouchArea(this.magentamonsterhead);

		this.magentamonsterneck = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT / 2, this.magentaneckTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.magentamonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.magentamonsterneck);
		// green
		this.mScene.detachChild(greenmonsterhead);
		this.mScene.detachChild(greenmonsterneck);
		// blue
		this.mScene.detachChild(bluemonsterhead);
		this.mScene.detachChild(bluemonsterneck);
		// yellow////
		this.mScene.detachChild(yellowmonsterhead);
		this.mScene.detachChild(yellowmonsterneck);
		// purple///
		this.mScene.detachChild(purplemonsterhead);
		this.mScene.detachChild(purplemonsterneck);
		// grey///
		this.mScene.detachChild(greymonsterhead);
		this.mScene.detachChild(greymonsterneck);
		// red///
		this.mScene.detachChild(redmonsterhead);
		this.mScene.detachChild(redmonsterneck);
	}

	/**
	 * Same construction with the yellow textures, then detaches the other six colours.
	 */
	public void yellowmonster() {
		this.yellowmonsterhead = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT / 2, this.yellowheadTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.yellowmonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.yellowmonsterhead);
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Registers the yellow head as a touch area, the same way the other colours do.
		this.mScene.registerTouchArea(this.yellowmonsterhead);
		this.yellowmonsterneck = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT / 2, this.yellowneckTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.yellowmonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.yellowmonsterneck);
		// green
		this.mScene.detachChild(greenmonsterhead);
		this.mScene.detachChild(greenmonsterneck);
		// blue
		this.mScene.detachChild(bluemonsterhead);
		this.mScene.detachChild(bluemonsterneck);
		// magenta//
		this.mScene.detachChild(magentamonsterhead);
		this.mScene.detachChild(magentamonsterneck);
		// purple///
		this.mScene.detachChild(purplemonsterhead);
		this.mScene.detachChild(purplemonsterneck);
		// grey///
		this.mScene.detachChild(greymonsterhead);
		this.mScene.detachChild(greymonsterneck);
		// red///
		this.mScene.detachChild(redmonsterhead);
		this.mScene.detachChild(redmonsterneck);
	}

	/**
	 * Same construction with the purple textures, then detaches the other six colours.
	 */
	public void purplemonster() {
		this.purplemonsterhead = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT / 2, this.purpleheadTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.purplemonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.purplemonsterhead);
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Registers the purple head as a touch area, the same way the other colours do.
		this.mScene.registerTouchArea(this.purplemonsterhead);
		this.purplemonsterneck = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT / 2, this.purpleneckTextureRegion,
				this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.purplemonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.purplemonsterneck);
		// green
		this.mScene.detachChild(greenmonsterhead);
		this.mScene.detachChild(greenmonsterneck);
		// blue
		this.mScene.detachChild(bluemonsterhead);
		this.mScene.detachChild(bluemonsterneck);
		// magenta//
		this.mScene.detachChild(magentamonsterhead);
		this.mScene.detachChild(magentamonsterneck);
		// yellow////
		this.mScene.detachChild(yellowmonsterhead);
		this.mScene.detachChild(yellowmonsterneck);
		// grey///
		this.mScene.detachChild(greymonsterhead);
		this.mScene.detachChild(greymonsterneck);
		// red///
		this.mScene.detachChild(redmonsterhead);
		this.mScene.detachChild(redmonsterneck);
	}

	/**
	 * Same construction with the grey textures, then detaches the other six colours.
	 */
	public void greymonster() {
		this.greymonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.greyheadTextureRegion, this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.greymonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.greymonsterhead);
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Registers the grey head as a touch area, the same way the other colours do.
		this.mScene.registerTouchArea(this.greymonsterhead);
		this.greymonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.greyneckTextureRegion, this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.greymonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.greymonsterneck);
		// green
		this.mScene.detachChild(greenmonsterhead);
		this.mScene.detachChild(greenmonsterneck);
		// blue
		this.mScene.detachChild(bluemonsterhead);
		this.mScene.detachChild(bluemonsterneck);
		// magenta//
		this.mScene.detachChild(magentamonsterhead);
		this.mScene.detachChild(magentamonsterneck);
		// yellow////
		this.mScene.detachChild(yellowmonsterhead);
		this.mScene.detachChild(yellowmonsterneck);
		// purple///
		this.mScene.detachChild(purplemonsterhead);
		this.mScene.detachChild(purplemonsterneck);
		// red///
		this.mScene.detachChild(redmonsterhead);
		this.mScene.detachChild(redmonsterneck);
	}

	/**
	 * Same construction with the red textures, then detaches the other six colours. Only the order
	 * of the detach calls differs from the other methods.
	 */
	public void redmonster() {
		this.redmonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.redheadTextureRegion, this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 30)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.redmonsterhead.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.redmonsterhead);
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Registers the red head as a touch area, the same way the other colours do.
		this.mScene.registerTouchArea(this.redmonsterhead);
		this.redmonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				this.redneckTextureRegion, this.getVertexBufferObjectManager());
		this.path = new PathModifier.Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 50)
				.to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		this.redmonsterneck.registerEntityModifier(new LoopEntityModifier(
				new PathModifier(1.5f, this.path, null,
						new PathModifier.IPathModifierListener() {
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							}

							public void onPathWaypointStarted(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathWaypointFinished(
									PathModifier pPathModifier,
									IEntity pEntity, int pWaypointIndex) {
							}

							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							}
						}, EaseSineInOut.getInstance())));
		this.mScene.attachChild(this.redmonsterneck);
		// green
		this.mScene.detachChild(greenmonsterhead);
		this.mScene.detachChild(greenmonsterneck);
		// blue
		this.mScene.detachChild(bluemonsterhead);
		this.mScene.detachChild(bluemonsterneck);
		// magenta//
		this.mScene.detachChild(magentamonsterhead);
		this.mScene.detachChild(magentamonsterneck);
		// yellow////
		this.mScene.detachChild(yellowmonsterhead);
		this.mScene.detachChild(yellowmonsterneck);
		// grey///
		this.mScene.detachChild(greymonsterhead);
		this.mScene.detachChild(greymonsterneck);
		// purple///
		this.mScene.detachChild(purplemonsterhead);
		this.mScene.detachChild(purplemonsterneck);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pSharedPrefs,
			String pKey) {
		// Any changed key, not only "pref_hr", causes the 12-hour flag to be read again.
		twelvehour = mPrefs.getBoolean("pref_hr", false);
	}

	/**
	 * An empty override, so the back key no longer finishes the activity; the only ways out are
	 * the unlock paths.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * A field initializer creates the receiver, so it exists before onCreateEngineOptions
	 * registers it.
	 */
	private BroadcastReceiver time = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// compareTo returning 0 means the action string equals ACTION_TIME_TICK exactly.
			if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {

				digitalclock.setText(hour + ":" + min+" "+AM_PM);

				// The preference is read on every tick, so a switch between 12-hour and 24-hour
				// time shows within a minute, without rebuilding the scene.
				if (mPrefs.getBoolean("pref_hr", false)) {
					_sdfWatchTime = new SimpleDateFormat("hh:mm");
					
				} else {
					_sdfWatchTime = new SimpleDateFormat("HH:mm");
				}
				digitalclock.setText(_sdfWatchTime.format(new Date()));

			}
		}
	};

	public void unlockscreenDialog() {
		// The swipe handlers call this from the engine's update thread, and dialogs must be built
		// on the main thread, so all the work is posted there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Two swipes within the delay each open a dialog. The earlier one is closed, as
				// only the last stays in the field for clear and onDestroy to dismiss.
				if(dialog!=null)
					dialog.dismiss();
				// The dialog is tied to this activity and is built fresh each time, so it starts
				// with an empty password field.
				dialog = new Dialog(TouchScreenMonstersLS.this);
				// The info_dialog layout must supply the ids looked up below: pass, submit, zero
				// to nine, clear and, for the shake, unlocklayout.
				dialog.setContentView(R.layout.info_dialog);
				dialog.getWindow().setBackgroundDrawableResource(
						R.drawable.dialogbg);
				// The window animations for showing and hiding the dialog come from the animation
				// style resource.
				dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
				// The dialog fills the whole screen, so it covers the scene while the keypad is in
				// use.
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT);
				dialog.getWindow().setTitleColor(Color.rgb(255, 255, 255));
				final SharedPreferences prefs2 = getSharedPreferences(
						SHARED_PREFS_NAME, MODE_PRIVATE);
				// Read again here so the comparison in submit uses the value stored when the
				// dialog opened.
				OnlyPassword = prefs2.getString("password", "");
				password = (EditText) dialog.findViewById(R.id.pass);
				// TYPE_NULL stops the soft keyboard from appearing. Digits can only come from
				// the keypad buttons below.
				password.setInputType(InputType.TYPE_NULL);
				// Typed digits are shown as asterisks rather than in plain text.
				password.setTransformationMethod(new AsteriskPasswordTransformationMethod());
				submit = (Button) dialog.findViewById(R.id.submit);
				// Wires the submit button to the password comparison in submitaction.
				submitaction(submit);
				b0 = (Button) dialog.findViewById(R.id.zero);
				// Each digit button appends its own digit to the field's current text, so pressing
				// 4, 2 and 7 leaves "427", which submit then compares with the stored password.
				b0.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "0");

					}
				});

				b1 = (Button) dialog.findViewById(R.id.one);
				b1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "1");
					}
				});

				b2 = (Button) dialog.findViewById(R.id.two);
				b2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "2");

					}
				});

				b3 = (Button) dialog.findViewById(R.id.three);
				b3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "3");

					}
				});

				b4 = (Button) dialog.findViewById(R.id.four);
				b4.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "4");
					}
				});

				b5 = (Button) dialog.findViewById(R.id.five);
				b5.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "5");

					}
				});

				b6 = (Button) dialog.findViewById(R.id.six);
				b6.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "6");

					}
				});

				b7 = (Button) dialog.findViewById(R.id.seven);
				b7.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "7");
					}
				});

				b8 = (Button) dialog.findViewById(R.id.eight);
				b8.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "8");

					}
				});

				b9 = (Button) dialog.findViewById(R.id.nine);
				b9.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						String curText = TouchScreenMonstersLS.this.password
								.getText().toString();
						position = position * 10;
						TouchScreenMonstersLS.this.password.setText(curText
								+ "" + "9");
					}
				});
				// This button does not empty the field. It closes the dialog, which throws away
				// the typed digits, and puts the pupils back at the centre; the next swipe builds
				// a new dialog.
				clear = (Button) dialog.findViewById(R.id.clear);
				clear.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						eyeballs.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
					}
				});
				
				// The dialog is shown only once every listener is in place.
				dialog.show();
			}
		});
	}

	private void submitaction(Button submit) {
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// An exact string comparison: "0427" and "427" differ. When no password is stored,
				// OnlyPassword is "", so an empty field matches.
				if (password.getText().toString().equals(OnlyPassword)) {
					// Finishing the activity leads to onDestroy, which removes the overlay and the
					// other hooks set up in onCreate.
					finish();
				} else {
					Animation shake = AnimationUtils.loadAnimation(
							TouchScreenMonstersLS.this, R.anim.shake);
					// The shake runs on the dialog's unlocklayout container, so the whole keypad
					// shakes.
					RelativeLayout child = (RelativeLayout) dialog
							.findViewById(R.id.unlocklayout);
					child.startAnimation(shake);
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

					// Vibrates for 500 milliseconds, which requires the vibrate permission.
					v.vibrate(500);
					// Emptying the field means the next attempt starts from no digits rather than
					// appending to the wrong ones.
					password.setText("");
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Acts only on request code 1 with an OK result. It then swaps the content view for the
		// unlockscreen layout and wires its password field and submit button to the same check the
		// dialog uses.
		if (resultCode == RESULT_OK && requestCode == 1) {
			setContentView(R.layout.unlockscreen);
			password = (EditText) findViewById(R.id.pass);
			// As in the dialog, TYPE_NULL keeps the soft keyboard from opening for this field.
			password.setInputType(InputType.TYPE_NULL);
			submit = (Button) findViewById(R.id.submit);
			submitaction(submit);
			Toast.makeText(this, "BACK", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		// The date text is otherwise set only when the scene is built, and the minute tick updates
		// only the clock, so it is refreshed on each resume to keep it current after midnight.
		Date d = new Date();
		SimpleDateFormat dateFormatter = new SimpleDateFormat("E, d MMM, yyyy");
		this.calendardate.setText(dateFormatter.format(d));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// System.gc only asks the runtime to collect; it gives no guarantee that anything is
		// freed.
		System.gc();
		// time is assigned where it is declared, so this check passes and the receiver registered
		// in onCreateEngineOptions is released.
		if (time != null) {
			unregisterReceiver(time);
		}
		if (mHomeKeyLocker != null) {
			mHomeKeyLocker.unlock();
			// Clearing the reference after unlocking means a repeated call to onDestroy skips the
			// unlock.
			mHomeKeyLocker = null;
		}
		if(dialog!=null)
			dialog.dismiss();
		if (manager != null && view != null) {
			try {
				// removeView throws IllegalArgumentException when the view is not attached to this
				// manager; it is caught so the rest of teardown is not interrupted.
				manager.removeView(view);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}
}
