// Stand-in for AndEngine's IEntityModifier: a change applied to an entity over time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	/**
	 * Advances the modifier by pSecondsElapsed on pItem and returns the seconds it used, less
	 * when it finished sooner.
	 */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	void reset();

	interface IEntityModifierListener {
	}
}
