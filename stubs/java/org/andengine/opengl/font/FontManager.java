// Stand-in for AndEngine's FontManager: there is no GL context, so nothing to manage.
package org.andengine.opengl.font;

public class FontManager {
}
