// Stand-in for AndEngine's PathModifier: moves its entity along the waypoints of a Path over its
// duration, the distance covered following the ease function. The listeners are accepted but not
// called.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class PathModifier extends EntityModifier {
	private final Path mPath;
	private final IEaseFunction mEaseFunction;

	public PathModifier(final float pDuration, final Path pPath,
			final IEntityModifierListener pEntityModifierListener,
			final IPathModifierListener pPathModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration);
		this.mPath = pPath;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final float pDuration,
			final IEntity pItem) {
		// AndEngine's PathModifier eases each segment on its own, timing segments by their length.
		// Here one ease spans the whole path, so the entity slows only at the path's two ends, not
		// at every waypoint.
		float distance = this.mEaseFunction.getPercentage(pSecondsElapsed, pDuration)
				* this.mPath.getLength();
		// Walks the segments until the one that holds the distance covered so far.
		for (int i = 1; i < this.mPath.mCount; i++) {
			final float segment = this.mPath.getSegmentLength(i);
			if (distance <= segment || i == this.mPath.mCount - 1) {
				final float t = segment == 0 ? 1 : Math.min(distance / segment, 1);
				pItem.setPosition(
						this.mPath.mX[i - 1] + (this.mPath.mX[i] - this.mPath.mX[i - 1]) * t,
						this.mPath.mY[i - 1] + (this.mPath.mY[i] - this.mPath.mY[i - 1]) * t);
				return;
			}
			distance -= segment;
		}
	}

	public static class Path {
		private final float[] mX;
		private final float[] mY;
		private int mCount;

		public Path(final int pLength) {
			this.mX = new float[pLength];
			this.mY = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			this.mX[this.mCount] = pX;
			this.mY[this.mCount] = pY;
			this.mCount++;
			return this;
		}

		private float getSegmentLength(final int pIndex) {
			return (float) Math.hypot(this.mX[pIndex] - this.mX[pIndex - 1],
					this.mY[pIndex] - this.mY[pIndex - 1]);
		}

		private float getLength() {
			float length = 0;
			for (int i = 1; i < this.mCount; i++) {
				length += this.getSegmentLength(i);
			}
			return length;
		}
	}

	public interface IPathModifierListener {
		void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

		void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
				int pWaypointIndex);

		void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
	}
}
