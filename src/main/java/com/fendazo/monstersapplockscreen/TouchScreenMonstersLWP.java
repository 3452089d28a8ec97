/*
 * Runs an animated monster face as an AndEngine live wallpaper drawn on a fixed 600 by 1000
 * camera. The engine calls onCreateEngineOptions to size the view, then onCreateResources, which
 * opens the preference file, builds three stroke fonts and loads one texture atlas per image. Then
 * onCreateScene reads the chosen colour, attaches that colour's head and neck, stacks the eye
 * layers over them and adds the mouth last. The head, neck and eye base each loop along a short
 * vertical path, while a gesture detector built in onCreate shifts the pupils inside the eye base.
 * Sprites, regions and the mPrefs handle are shared fields, so resources must be loaded before the
 * scene code reads them, and the engine's callback order provides that.
 */
package com.fendazo.monstersapplockscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import java.text.SimpleDateFormat;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.IPathModifierListener;
import org.andengine.entity.modifier.PathModifier.Path;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.ease.EaseSineInOut;

/**
 * Serves as its own preference listener, registered in onCreateResources. Most fields further down
 * come in triples per image: a Sprite, the atlas it is loaded into, and the region cut from that
 * atlas.
 */
public class TouchScreenMonstersLWP extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * World size that every sprite position is measured in. Halved, it gives the centre point
	 * (300, 500) that each sprite and path starts from.
	 */
	private int CAMERA_WIDTH = 600;
	private int CAMERA_HEIGHT = 1000;
	private int width, height,screencenterx,screencentery;
	private Camera camera;
	private Scene mScene;
	/**
	 * Built in onCreate, before any scene exists, but it only becomes the scene's touch listener
	 * at the end of loadScenes. So its handlers never run before eyeballs has been created.
	 */
	private SurfaceGestureDetector mDetector;


	/**
	 * Public static, so the file name can be read without an instance of the service.
	 */
	public static final String SHARED_PREFS_NAME = "lockscreenpreference";            
	private SharedPreferences mPrefs; 
	SharedPreferences.Editor editor;
	private int background,hour,min;
	private String selectedmonsterBackground,name0,name1,name2,name3,name4,name5,name6,name7,name8,name9,AM_PM;
	/**
	 * Reassigned for each animated sprite. Every assignment builds a new Path object, so
	 * overwriting the field leaves the paths already handed to earlier modifiers unchanged.
	 */
	private PathModifier.Path path;
	public static int setting=0;
	public static String OnlyPassword = null;
	private Dialog dialog;
	WindowManager manager;
	StatusBarTouchInterceptor view;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The scene's touch listener: a swipe glances the pupils 20 units that way, a tap returns
		// them to their resting point.
		mDetector = new SurfaceGestureDetector() {
			@Override
			protected boolean onSwipeUp() {
				// Offsets are in eyesbase's own coordinates, because eyeballs is its child. For
				// example, up gives (300, 520), right (320, 500), left (280, 500) and down (300,
				// 480).
				eyeballs.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 + 20);
				// Each handler returns false; what the detector does with that value is settled
				// inside SurfaceGestureDetector.
				return false;
			}

			@Override
			protected boolean onSwipeRight() {
				eyeballs.setPosition(CAMERA_WIDTH / 2 + 20, CAMERA_HEIGHT / 2);
				return false;
			}

			@Override
			protected boolean onSwipeLeft() {
				eyeballs.setPosition(CAMERA_WIDTH / 2 - 20, CAMERA_HEIGHT / 2);
				return false;
			}

			@Override
			protected boolean onSwipeDown() {
				eyeballs.setPosition(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2 - 20);
				return false;
			}

			@Override
			protected boolean onSingleTap() {
				// eyex and eyey are read when the tap happens, after loadScenes has stored the
				// resting point (300, 500) in them.
				eyeballs.setPosition(eyex, eyey);
				return false;
			}

			@Override
			protected boolean onDoubleTap() {
				// A double tap does exactly what a single tap does.
				eyeballs.setPosition(eyex, eyey);
				return false;
			}
		};
	}
	
    /**
     * Builds a fullscreen, portrait-locked engine around the 600 by 1000 camera, with sound,
     * multitouch and dithering turned on. FillResolutionPolicy stretches that camera over the
     * whole surface without keeping its aspect ratio, so every sprite coordinate stays in camera
     * units on any device.
     */
    @Override
    public EngineOptions onCreateEngineOptions() {
    	DisplayMetrics metrics = new DisplayMetrics();
    	WindowManager wmanager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
    	width = metrics.widthPixels;
    	height = metrics.heightPixels;
    	screencenterx = width / 2;
    	screencentery = height / 2;
        // The camera starts at (0, 0), so the world point (300, 500) lands in the middle of the
        // surface.
        this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // The first argument asks for fullscreen, and PORTRAIT_FIXED keeps the orientation from
        // rotating.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.camera);
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }
	
	// Attaches the monster matching the selected colour; always returns 0.
	private int getWallpaperResource(){
		// The comparisons are exact and case-sensitive. A stored value outside the seven names,
		// such as "green", attaches no monster, and only the eyes and mouth appear.
		if(selectedmonsterBackground.equals("Green")){
			greenmonster();
		} else if(selectedmonsterBackground.equals("Blue")){
			bluemonster();
		} else if(selectedmonsterBackground.equals("Magenta")){
			magentamonster();
		} else if(selectedmonsterBackground.equals("Yellow")){
			yellowmonster();
		} else if(selectedmonsterBackground.equals("Purple")){
			purplemonster();
		}else if(selectedmonsterBackground.equals("Grey")){
			greymonster();
		}else if(selectedmonsterBackground.equals("Red")){
			redmonster();
		}
	return 0;
}
	
	 /**
	  * Loads every asset up front, all seven colours included, so choosing a colour later only
	  * builds sprites from regions that already exist. The callback at the end lets the engine
	  * move on to onCreateScene.
	  */
	 @Override
	    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
		 	
		 	// The file name must match the one the settings screen writes to, or the monster
		 	// choice and clock format are never seen.
		 	this.mPrefs = getSharedPreferences(SHARED_PREFS_NAME,MODE_PRIVATE);
			// The listener only acts on pref_hr. The colour choice is read once, in loadScenes.
			this.mPrefs.registerOnSharedPreferenceChangeListener(this);
			
			// Each font gets its own 256 by 256 atlas. Premultiplied-alpha bilinear filtering
			// smooths the glyph edges when they are scaled.
			final ITexture mainFontTexture = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The base path is static state in FontFactory, so it must be set before the
			// createStrokeFromAsset calls, which then look for font/Roboto-Medium.ttf.
			FontFactory.setAssetBasePath("font/");
			// The arguments set a 100 px antialiased face with a cream fill of rgb(253,252,212)
			// and a 1 px dark green stroke of rgb(23,72,50). load() follows so the font's texture
			// is handed to the engine before any text uses it.
			this.clockfont = FontFactory.createStrokeFromAsset(this.getFontManager(), mainFontTexture, this.getAssets(), "Roboto-Medium.ttf", 100f, true,Color.rgb(253,252,212) ,1, Color.rgb(23,72,50));
			this.clockfont.load();
			
			final ITexture datefontTexture = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The same face and colours at 40 px, on a separate atlas.
			this.datefont = FontFactory.createStrokeFromAsset(this.getFontManager(), datefontTexture, this.getAssets(), "Roboto-Medium.ttf", 40f, true, Color.rgb(253,252,212) ,1, Color.rgb(23,72,50));
			this.datefont.load();
			
			final ITexture textfontTexture = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// At 20 px the stroke width drops from 1 to 0.5, so the outline does not swamp the
			// small glyphs.
			this.textfont = FontFactory.createStrokeFromAsset(this.getFontManager(), textfontTexture, this.getAssets(), "Roboto-Medium.ttf", 20f, true,Color.rgb(253,252,212) ,0.5f, Color.rgb(23,72,50));
			this.textfont.load();
	         
			// Also static, so every createFromAsset call below resolves its file name under gfx/.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			
			// Each image gets its own 600 by 1000 atlas, the same size as the camera, with the
			// image placed at (0, 0). load() hands the atlas to the texture manager so it can be
			// uploaded for drawing.
			greenheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.greenheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.greenheadTexture, this, "greenhead.png", 0, 0);
			greenheadTexture.load();
			
			mouthTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.mouthTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mouthTexture, this, "mouth.png", 0, 0);
			mouthTexture.load();
			
			greenneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.greenneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.greenneckTexture, this, "greenneck.png", 0, 0);
			greenneckTexture.load();
			
			// The remaining colours follow the same head-then-neck pattern, so every colour method
			// can find both of its regions already loaded.
			blueheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.blueheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.blueheadTexture, this, "bluehead.png", 0, 0);
			blueheadTexture.load();
			
			blueneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.blueneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.blueneckTexture, this, "blueneck.png", 0, 0);
			blueneckTexture.load();
			
			magentaheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.magentaheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.magentaheadTexture, this, "magentahead.png", 0, 0);
			magentaheadTexture.load();
			
			magentaneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.magentaneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.magentaneckTexture, this, "magentaneck.png", 0, 0);
			magentaneckTexture.load();
			
			greyheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.greyheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.greyheadTexture, this, "greyhead.png", 0, 0);
			greyheadTexture.load();
			
			greyneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.greyneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.greyneckTexture, this, "greyneck.png", 0, 0);
			greyneckTexture.load();
			
			yellowheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.yellowheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.yellowheadTexture, this, "yellowhead.png", 0, 0);
			yellowheadTexture.load();
			
			yellowneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.yellowneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.yellowneckTexture, this, "yellowneck.png", 0, 0);
			yellowneckTexture.load();
			
			purpleheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.purpleheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.purpleheadTexture, this, "purplehead.png", 0, 0);
			purpleheadTexture.load();
			
			purpleneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.purpleneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.purpleneckTexture, this, "purpleneck.png", 0, 0);
			purpleneckTexture.load();
			
			redheadTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.redheadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.redheadTexture, this, "redhead.png", 0, 0);
			redheadTexture.load();
			
			redneckTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.redneckTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.redneckTexture, this, "redneck.png", 0, 0);
			redneckTexture.load();
			
			// The three eye layers are loaded here and stacked in loadScenes in the order base,
			// pupils, gloss.
			this.eyesbaseTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.eyesbaseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.eyesbaseTexture, this, "eyebase.png", 0, 0);
			eyesbaseTexture.load();
			
			eyeballsTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.eyeballsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.eyeballsTexture, this, "eyeblack.png", 0, 0);
			eyeballsTexture.load();
			
			eyeglossyTexture = new BitmapTextureAtlas(getTextureManager(), 600, 1000, TextureOptions.BILINEAR);
			this.eyeglossyTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.eyeglossyTexture, this, "eyeglossy.png", 0, 0);
			eyeglossyTexture.load();	
			
	        // The engine waits for this call before it starts onCreateScene, so every load above
	        // must come before it.
	        pOnCreateResourcesCallback.onCreateResourcesFinished();
	    }
	 
	 
	 /**
	  * Builds the scene in paint order. loadScenes attaches the monster and the eyes, then
	  * mouthscene adds the mouth; children are drawn in the order they were attached, so the mouth
	  * ends up on top.
	  */
	 @Override
	    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {

			this.mScene = new Scene();
			loadScenes();
			mouthscene();
			// Handing the finished scene back lets the engine continue to onPopulateScene.
			pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	    }
	 
	/**
	 * The mouth is centred at (300, 500) and gets no modifier, so it stays still while the head
	 * and eyes bob beneath it.
	 */
	private void mouthscene() {
		monstermouth = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.mouthTextureRegion, getVertexBufferObjectManager());
		mScene.attachChild(monstermouth);
	}
	
	 /**
	  * Nothing is added at this stage, but the callback is still required for the engine to finish
	  * starting up.
	  */
	 @Override
	    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		 	pOnPopulateSceneCallback.onPopulateSceneFinished();
	    }
	 
 /**
  * Relies on mPrefs and the regions set in onCreateResources. The monster is attached first, so
  * the eyes, attached afterwards, draw over the head and neck.
  */
 private void loadScenes() {
		 
		 	// If the key is missing, the colour falls back to Green.
		 	selectedmonsterBackground = mPrefs.getString("pref_monsterbg","Green");
			// getWallpaperResource attaches the monster sprites as a side effect. The value stored
			// in background is not a resource id.
			background = getWallpaperResource();
			eyesbase = new Sprite(CAMERA_WIDTH / 2 , CAMERA_HEIGHT / 2 , this.eyesbaseTextureRegion, getVertexBufferObjectManager());
			// Created at the origin and then moved to (300, 500). As a child of eyesbase, that
			// point is in the base's own coordinates rather than the scene's.
			eyeballs = new Sprite(0 , 0 , this.eyeballsTextureRegion, getVertexBufferObjectManager());
			eyeballs.setPosition(CAMERA_WIDTH / 2 , CAMERA_HEIGHT / 2);
		    
			// Uses the same path as every head, with y going 500 to 530 and back over 1.5 s, so
			// the eyes move in step with the head.
			path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
			// A LoopEntityModifier built without a count repeats forever. The sine easing over the
			// whole 1.5 s path slows the motion near the start and end of each cycle. All four
			// listener callbacks are empty.
			eyesbase.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
								@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
								@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
								@Override
				public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
								@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
			}, EaseSineInOut.getInstance())));
			
			// Being a child, the pupils ride along with the bobbing base, and the gesture offsets
			// stay relative to it.
			eyesbase.attachChild(eyeballs);
			// Records the resting point, (300, 500), that the tap handlers restore.
			eyex = eyeballs.getX();
			eyey = eyeballs.getY();
			
			eyesglossy = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.eyeglossyTextureRegion, getVertexBufferObjectManager());
			// Attached after the monster, so the base and everything hanging from it draw over the
			// head and neck.
			mScene.attachChild(this.eyesbase); 
			// Added after eyeballs, so the gloss is drawn over the pupils and moves with the base
			// like them.
			eyesbase.attachChild(eyesglossy);

			// With binding on action down, the move and up events of a touch keep going to the
			// area or listener that received the down event.
			this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
			this.mScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
			// From here on, scene touches reach mDetector; until this call none of its handlers
			// can run.
			this.mScene.setOnSceneTouchListener(mDetector);
		}

	   /**
	    * Builds the green head and neck, each on its own endless 1.5 s loop, and attaches them,
	    * head first. It then registers the head as a touch area and detaches the heads and necks
	    * of the other six colours, so a single monster stays in the scene. The six sibling methods
	    * repeat this with their own fields.
	    */
	   public void greenmonster(){
		   
		   greenmonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.greenheadTextureRegion, getVertexBufferObjectManager());
		   // Head path: y goes 500 to 530 and back.
		   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		   greenmonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
					@Override
		                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
					@Override
		                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
					@Override
		                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
					@Override
		                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
		    }, EaseSineInOut.getInstance())));
		   
		   mScene.attachChild(greenmonsterhead);
		   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		   // Only the head is registered as a touch area; the neck is not.
		   mScene.registerTouchArea(greenmonsterhead);
		   
		   greenmonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.greenneckTextureRegion, getVertexBufferObjectManager());
		   // The neck moves the other way, with y going 500 to 450 and back on the same 1.5 s
		   // timing. At mid-cycle the two are 80 units apart in y, then they come back together.
		   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		   greenmonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
					@Override
		                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
					@Override
		                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
					@Override
		                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
					@Override
		                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
		     }, EaseSineInOut.getInstance())));
		   
		   // Attached after the head, so the neck draws over it.
		   mScene.attachChild(greenmonsterneck);
		   
		   // Within loadScenes only one colour method runs, so the other colours' sprite fields
		   // detached here hold a sprite only if their own method ran earlier.
		   mScene.detachChild(bluemonsterhead);
		   mScene.detachChild(bluemonsterneck);
		   
		   mScene.detachChild(magentamonsterhead);
		   mScene.detachChild(magentamonsterneck);
		   
		   mScene.detachChild(yellowmonsterhead);
		   mScene.detachChild(yellowmonsterneck);
		   
		   mScene.detachChild(purplemonsterhead);
		   mScene.detachChild(purplemonsterneck);
		   
		   mScene.detachChild(greymonsterhead);
		   mScene.detachChild(greymonsterneck);
		   
		   mScene.detachChild(redmonsterhead);
		   mScene.detachChild(redmonsterneck);
		   
		}
  /**
   * Blue version of greenmonster: the same head path (+30) and neck path (-50), the head alone
   * registered for touch, then the other six colours detached.
   */
  public void bluemonster(){
		   
		   bluemonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.blueheadTextureRegion, getVertexBufferObjectManager());
		   // Same path values as the green head, so switching colours does not change the motion.
		   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		   bluemonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
					@Override
		                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
					@Override
		                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
					@Override
		                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
					@Override
		                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
		    }, EaseSineInOut.getInstance())));
		   
		   mScene.attachChild(bluemonsterhead);
		   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
		   mScene.registerTouchArea(bluemonsterhead);
		   
		   bluemonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.blueneckTextureRegion, getVertexBufferObjectManager());
		   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
		   bluemonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
					@Override
		                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
					@Override
		                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
					@Override
		                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
					@Override
		                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
		     }, EaseSineInOut.getInstance())));
		   
		   mScene.attachChild(bluemonsterneck);
		   mScene.detachChild(greenmonsterhead);
		   mScene.detachChild(greenmonsterneck);
		   
		   mScene.detachChild(magentamonsterhead);
		   mScene.detachChild(magentamonsterneck);
		   
		   mScene.detachChild(yellowmonsterhead);
		   mScene.detachChild(yellowmonsterneck);
		   
		   mScene.detachChild(purplemonsterhead);
		   mScene.detachChild(purplemonsterneck);
		   
		   mScene.detachChild(greymonsterhead);
		   mScene.detachChild(greymonsterneck);
		   
		   mScene.detachChild(redmonsterhead);
		   mScene.detachChild(redmonsterneck);
		}
  /**
   * Magenta version of greenmonster, with identical timing, touch registration and detach set.
   */
  public void magentamonster(){
	   
	   magentamonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.magentaheadTextureRegion, getVertexBufferObjectManager());
	   // Magenta head path: y 500 to 530 and back over 1.5 s.
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   magentamonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	    }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(magentamonsterhead);
	   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
	   mScene.registerTouchArea(magentamonsterhead);
	   
	   magentamonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.magentaneckTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   magentamonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	     }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(magentamonsterneck);
	   mScene.detachChild(greenmonsterhead);
	   mScene.detachChild(greenmonsterneck);
	   
	   mScene.detachChild(bluemonsterhead);
	   mScene.detachChild(bluemonsterneck);
	   
	   mScene.detachChild(yellowmonsterhead);
	   mScene.detachChild(yellowmonsterneck);
	   
	   mScene.detachChild(purplemonsterhead);
	   mScene.detachChild(purplemonsterneck);
	   
	   mScene.detachChild(greymonsterhead);
	   mScene.detachChild(greymonsterneck);
	   
	   mScene.detachChild(redmonsterhead);
	   mScene.detachChild(redmonsterneck);
	   
	}
  /**
   * Yellow version of greenmonster. It detaches green, blue, magenta, purple, grey and red after
   * attaching its own pair.
   */
  public void yellowmonster(){
	   
	   yellowmonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.yellowheadTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   yellowmonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	    }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(yellowmonsterhead);
	   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
	   mScene.registerTouchArea(yellowmonsterhead);
	   
	   yellowmonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.yellowneckTextureRegion, getVertexBufferObjectManager());
	   // Yellow neck path: y 500 to 450 and back, opposite to the head.
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   yellowmonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	     }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(yellowmonsterneck);
	   mScene.detachChild(greenmonsterhead);
	   mScene.detachChild(greenmonsterneck);
	   
	   mScene.detachChild(bluemonsterhead);
	   mScene.detachChild(bluemonsterneck);
	   
	   mScene.detachChild(magentamonsterhead);
	   mScene.detachChild(magentamonsterneck);
	   
	   mScene.detachChild(purplemonsterhead);
	   mScene.detachChild(purplemonsterneck);
	   
	   mScene.detachChild(greymonsterhead);
	   mScene.detachChild(greymonsterneck);
	   
	   mScene.detachChild(redmonsterhead);
	   mScene.detachChild(redmonsterneck);
	   
	}
  /**
   * Purple version of greenmonster, with the same structure and the other six colours detached at
   * the end.
   */
  public void purplemonster(){
	   
	   purplemonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.purpleheadTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   purplemonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	    }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(purplemonsterhead);
	   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
	   mScene.registerTouchArea(purplemonsterhead);
	   
	   purplemonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.purpleneckTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   purplemonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	     }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(purplemonsterneck);
	   mScene.detachChild(greenmonsterhead);
	   mScene.detachChild(greenmonsterneck);
	   
	   mScene.detachChild(bluemonsterhead);
	   mScene.detachChild(bluemonsterneck);
	   
	   mScene.detachChild(magentamonsterhead);
	   mScene.detachChild(magentamonsterneck);
	   
	   mScene.detachChild(yellowmonsterhead);
	   mScene.detachChild(yellowmonsterneck);
	   
	   mScene.detachChild(greymonsterhead);
	   mScene.detachChild(greymonsterneck);
	   
	   mScene.detachChild(redmonsterhead);
	   mScene.detachChild(redmonsterneck);
	   
	}
  /**
   * Grey version of greenmonster. Only the grey head becomes a touch area.
   */
  public void greymonster(){
	   
	   greymonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.greyheadTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   greymonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	    }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(greymonsterhead);
	   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
	   mScene.registerTouchArea(greymonsterhead);
	   
	   greymonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.greyneckTextureRegion, getVertexBufferObjectManager());
	   // Grey neck path, matching every other neck so the motion looks the same for each colour.
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   greymonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	     }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(greymonsterneck);
	   mScene.detachChild(greenmonsterhead);
	   mScene.detachChild(greenmonsterneck);
	   
	   mScene.detachChild(bluemonsterhead);
	   mScene.detachChild(bluemonsterneck);
	   
	   mScene.detachChild(magentamonsterhead);
	   mScene.detachChild(magentamonsterneck);
	   
	   mScene.detachChild(yellowmonsterhead);
	   mScene.detachChild(yellowmonsterneck);
	   
	   mScene.detachChild(purplemonsterhead);
	   mScene.detachChild(purplemonsterneck);
	   
	   mScene.detachChild(redmonsterhead);
	   mScene.detachChild(redmonsterneck);
	   
	}
  /**
   * Red version of greenmonster.
   */
  public void redmonster(){
	   
	   redmonsterhead = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.redheadTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)+30).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   redmonsterhead.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	    }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(redmonsterhead);
	   this.mScene.setTouchAreaBindingOnActionDownEnabled(true);
	   mScene.registerTouchArea(redmonsterhead);
	   
	   redmonsterneck = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, this.redneckTextureRegion, getVertexBufferObjectManager());
	   path = new Path(3).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2).to(CAMERA_WIDTH / 2, (CAMERA_HEIGHT / 2)-50).to(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
	   redmonsterneck.registerEntityModifier(new LoopEntityModifier(new PathModifier(1.5f, path, null, new IPathModifierListener() {
				@Override
	                public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) { }
				@Override
	                public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,int pWaypointIndex) { }
				@Override
	                public void onPathWaypointFinished(PathModifier pPathModifier,IEntity pEntity, int pWaypointIndex) {}
				@Override
	                public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
	     }, EaseSineInOut.getInstance())));
	   
	   mScene.attachChild(redmonsterneck);
	   // The detach order differs here, with purple last, but the same six other colours are
	   // removed.
	   mScene.detachChild(greenmonsterhead);
	   mScene.detachChild(greenmonsterneck);
	   
	   mScene.detachChild(bluemonsterhead);
	   mScene.detachChild(bluemonsterneck);
	   
	   mScene.detachChild(magentamonsterhead);
	   mScene.detachChild(magentamonsterneck);
	   
	   mScene.detachChild(yellowmonsterhead);
	   mScene.detachChild(yellowmonsterneck);
	   
	   mScene.detachChild(greymonsterhead);
	   mScene.detachChild(greymonsterneck);
	   
	   mScene.detachChild(purplemonsterhead);
	   mScene.detachChild(purplemonsterneck);
	   
	}

 
	/**
	 * The sprite in each triple is created by its colour method; the atlas and region are filled
	 * in onCreateResources.
	 */
	private Sprite bluemonsterhead;
	private BitmapTextureAtlas blueheadTexture;
	private TextureRegion blueheadTextureRegion;
	
	private Sprite bluemonsterneck;
	private BitmapTextureAtlas blueneckTexture;
	private TextureRegion blueneckTextureRegion;
	
	private Sprite magentamonsterhead;
	private BitmapTextureAtlas magentaheadTexture;
	private TextureRegion magentaheadTextureRegion;
	
	private Sprite magentamonsterneck;
	private BitmapTextureAtlas magentaneckTexture;
	private TextureRegion magentaneckTextureRegion;
	
	private Sprite greymonsterhead;
	private BitmapTextureAtlas greyheadTexture;
	private TextureRegion greyheadTextureRegion;
	
	private Sprite greymonsterneck;
	private BitmapTextureAtlas greyneckTexture;
	private TextureRegion greyneckTextureRegion;
	
	private Sprite yellowmonsterhead;
	private BitmapTextureAtlas yellowheadTexture;
	private TextureRegion yellowheadTextureRegion;
	
	private Sprite yellowmonsterneck;
	private BitmapTextureAtlas yellowneckTexture;
	private TextureRegion yellowneckTextureRegion;
	
	private Sprite purplemonsterhead;
	private BitmapTextureAtlas purpleheadTexture;
	private TextureRegion purpleheadTextureRegion;
	
	private Sprite purplemonsterneck;
	private BitmapTextureAtlas purpleneckTexture;
	private TextureRegion purpleneckTextureRegion;
	
	private Sprite redmonsterhead;
	private BitmapTextureAtlas redheadTexture;
	private TextureRegion redheadTextureRegion;
	
	private Sprite redmonsterneck;
	private BitmapTextureAtlas redneckTexture;
	private TextureRegion redneckTextureRegion;
	
	/**
	 * The mouth's region is loaded in onCreateResources and its sprite is made in mouthscene.
	 */
	private Sprite monstermouth;
	private BitmapTextureAtlas mouthTexture;
	private TextureRegion mouthTextureRegion;
	
	private Sprite greenmonsterhead;
	private BitmapTextureAtlas greenheadTexture;
	private TextureRegion greenheadTextureRegion;
	
	private Sprite greenmonsterneck;
	private BitmapTextureAtlas greenneckTexture;
	private TextureRegion greenneckTextureRegion;
	
	
	
	private Text swipetext,calendardate,digitalclock;
	private HomeKeyLocker mHomeKeyLocker;
	private boolean pressed = false;
	/**
	 * The stroke fonts created in onCreateResources at 100, 40 and 20 px.
	 */
	private StrokeFont clockfont,datefont,textfont;

	private float touchX,touchY;
	
	/**
	 * Eye layers built in loadScenes. eyesbase sits on the scene and the other two are its
	 * children, so they share its motion.
	 */
	private Sprite eyesbase,eyeballs,eyesglossy;
	private BitmapTextureAtlas eyesbaseTexture,eyeballsTexture,eyeglossyTexture;
	private TextureRegion eyesbaseTextureRegion,eyeballsTextureRegion,eyeglossyTextureRegion;
	
	/**
	 * Resting point of the pupils in eyesbase coordinates, (300, 500). It is set once in
	 * loadScenes and restored by taps.
	 */
	private float eyex,eyey;
	private Sprite toucheffect;
	private BitmapTextureAtlas toucheffecttexture;
	private TextureRegion toucheffecttextureRegion;
	
	
	/**
	 * Runs on a change to any key in the file, and each time it rereads pref_hr through mPrefs,
	 * defaulting to false. pKey is not checked, and a new colour choice does not rebuild the scene
	 * from here.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences pSharedPrefs,
			String pKey) {
		twelvehour = mPrefs.getBoolean("pref_hr", false);
	}

	Button clear,submit;
	/**
	 * Starts false and is assigned only in onSharedPreferenceChanged, so it reflects pref_hr only
	 * after some preference in the file has changed.
	 */
	private boolean twelvehour;
	EditText password;
	 int position = 0;
	private Button b0,b1,b2,b3,b4,b5,b6,b7,b8,b9;
	private SimpleDateFormat _sdfWatchTime = null;
	
	public void onBackPressed(){
		 
	}
	
	/**
	 * Adds nothing beyond the base class's resume handling.
	 */
	@Override
	public void onResumeGame() {		
		super.onResumeGame();
	}
	 
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after the base service's own teardown. System.gc only requests a collection; it
		// does not force one.
		System.gc();
	}



}
