// Stand-in for AndEngine's DelayModifier: does nothing for its seconds, then finishes.
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration);
	}
}
