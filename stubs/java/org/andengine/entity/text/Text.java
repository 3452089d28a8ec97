// Stand-in for AndEngine's Text: an entity showing a string in a font. Its buffer holds at most
// the number of characters given at construction, and longer text is refused, as in the engine.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final StrokeFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final StrokeFont pFont, final CharSequence pText,
			final int pCharactersMaximum,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		// AndEngine throws OutOfCharactersException here; this stub throws
		// IllegalArgumentException.
		if (pText.length() > this.mCharactersMaximum) {
			throw new IllegalArgumentException("Text \"" + pText + "\" is longer than "
					+ this.mCharactersMaximum + " characters");
		}
		this.mText = pText;
	}
}
