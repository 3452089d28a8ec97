// Stand-in for AndEngine's live-wallpaper extension: a wallpaper service whose engine is made
// from onCreateEngineOptions at creation. The game is built when a wallpaper surface first exists
// and updated while that wallpaper is visible.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

// Inside a WallpaperService, Engine is the service's own, so AndEngine's is named in full.
public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	private org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = new org.andengine.engine.Engine(this.onCreateEngineOptions());
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new GameWallpaperEngine();
	}

	@Override
	public void onResumeGame() {
		this.mEngine.start();
	}

	@Override
	public void onDestroy() {
		this.mEngine.stop();
		super.onDestroy();
	}

	public org.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	/**
	 * One wallpaper surface (the home screen's or a preview's), showing the service's scene.
	 */
	private class GameWallpaperEngine extends WallpaperService.Engine {
		private int mSurfaceWidth;
		private int mSurfaceHeight;

		@Override
		public void onSurfaceCreated(final SurfaceHolder pHolder) {
			super.onSurfaceCreated(pHolder);
			BaseLiveWallpaperService.this.mEngine.onCreateGame(BaseLiveWallpaperService.this);
			BaseLiveWallpaperService.this.onResumeGame();
		}

		@Override
		public void onSurfaceChanged(final SurfaceHolder pHolder, final int pFormat,
				final int pWidth, final int pHeight) {
			super.onSurfaceChanged(pHolder, pFormat, pWidth, pHeight);
			this.mSurfaceWidth = pWidth;
			this.mSurfaceHeight = pHeight;
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				BaseLiveWallpaperService.this.onResumeGame();
			} else {
				BaseLiveWallpaperService.this.mEngine.stop();
			}
		}

		@Override
		public void onTouchEvent(final MotionEvent pEvent) {
			BaseLiveWallpaperService.this.mEngine.onTouchEvent(pEvent, this.mSurfaceWidth,
					this.mSurfaceHeight);
		}
	}
}
