// Stand-in for AndEngine's RenderOptions: the flag is kept, nothing in the stand-in acts on it.
package org.andengine.engine.options;

public class RenderOptions {
	private boolean mDithering;

	public RenderOptions setDithering(final boolean pDithering) {
		this.mDithering = pDithering;
		return this;
	}
}
