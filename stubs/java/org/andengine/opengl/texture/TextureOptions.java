// Stand-in for AndEngine's TextureOptions: the filtering asked for. Nothing is drawn, so the
// choice has no effect here.
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR, BILINEAR_PREMULTIPLYALPHA
}
