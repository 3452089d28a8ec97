// Stand-in for AndEngine's VertexBufferObjectManager: there is no GL context, so nothing to
// manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
