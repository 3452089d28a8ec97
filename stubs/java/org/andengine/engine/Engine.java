// Stand-in for AndEngine's Engine: has a game build its resources and scene, updates the scene
// on the main thread while started, and turns touches on the surface into scene touches. Nothing
// is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public class Engine {
	// About 60 updates a second.
	private static final long UPDATE_INTERVAL_MILLIS = 16;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mGameCreated;
	private boolean mRunning;
	private long mLastUpdateMillis;

	/**
	 * This stub runs scene updates on the main looper, so tests drive them with the looper's
	 * clock. AndEngine runs them on its own update thread.
	 */
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastUpdateMillis) / 1000f;
			Engine.this.mLastUpdateMillis = now;
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate(secondsElapsed);
			}
			// The update may have stopped the engine, by finishing its activity for one.
			if (Engine.this.mRunning) {
				Engine.this.mHandler.postDelayed(this, UPDATE_INTERVAL_MILLIS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public Scene getScene() {
		return this.mScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	/**
	 * Runs the game's resource, scene and populate steps, each started by the callback of the one
	 * before, and keeps the scene that the game hands over. The game is built once; later calls
	 * do nothing.
	 */
	public void onCreateGame(final IGameInterface pGame) {
		if (this.mGameCreated) {
			return;
		}
		this.mGameCreated = true;
		pGame.onCreateResources(new IGameInterface.OnCreateResourcesCallback() {
			@Override
			public void onCreateResourcesFinished() {
				pGame.onCreateScene(new IGameInterface.OnCreateSceneCallback() {
					@Override
					public void onCreateSceneFinished(final Scene pScene) {
						Engine.this.mScene = pScene;
						pGame.onPopulateScene(pScene, new IGameInterface.OnPopulateSceneCallback() {
							@Override
							public void onPopulateSceneFinished() {
							}
						});
					}
				});
			}
		});
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastUpdateMillis = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mUpdate, UPDATE_INTERVAL_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mUpdate);
	}

	/**
	 * The camera fills the whole surface (FillResolutionPolicy), so a surface point is scaled to
	 * camera units on each axis; y is also flipped, since the scene's y points up.
	 */
	public void onTouchEvent(final MotionEvent pEvent, final int pSurfaceWidth,
			final int pSurfaceHeight) {
		if (this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(
					pEvent.getX() * this.mCamera.getWidth() / pSurfaceWidth,
					this.mCamera.getHeight() - pEvent.getY() * this.mCamera.getHeight() / pSurfaceHeight,
					pEvent.getActionMasked()));
		}
	}
}
