// Stand-in for AndEngine's TextureManager: there is no GL context, so nothing to manage.
package org.andengine.opengl.texture;

public class TextureManager {
}
