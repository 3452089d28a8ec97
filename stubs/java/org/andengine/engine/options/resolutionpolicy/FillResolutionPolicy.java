// Stand-in for AndEngine's FillResolutionPolicy: the camera is stretched over the whole surface,
// which is how Engine maps a touch on the surface into the scene.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
