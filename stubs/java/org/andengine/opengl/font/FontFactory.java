// Stand-in for AndEngine's FontFactory: makes a font from a font file in the assets, under the
// base path set. A missing font file fails here.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * Antialiasing, colours and stroke width are ignored here, unlike AndEngine.
	 */
	public static StrokeFont createStrokeFromAsset(final FontManager pFontManager,
			final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor,
			final float pStrokeWidth, final int pStrokeColor) {
		try {
			// Typeface.createFromAsset does not say when the file is missing, so open it first.
			pAssetManager.open(sAssetBasePath + pAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading font: " + sAssetBasePath + pAssetPath, e);
		}
		return new StrokeFont(Typeface.createFromAsset(pAssetManager, sAssetBasePath + pAssetPath),
				pSize);
	}
}
