// Stand-in for AndEngine's StrokeFont: a typeface at a size, filled in one colour and outlined
// in another. There is no GL context, so there is nothing to load.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class StrokeFont {
	private final Typeface mTypeface;
	private final float mSize;

	StrokeFont(final Typeface pTypeface, final float pSize) {
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	public void load() {
	}
}
