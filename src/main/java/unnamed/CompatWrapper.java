/*
 * Wraps one target object and forwards each setter call, together with that target, to a single
 * implementation chosen once by platform level in the static block. The checks run newest first:
 * level 16 and up gets ResourceIdsAlias, 15 gets CompatImplApi15, 14 gets CompatImplApi14, and
 * anything lower gets NoOpListener. create() takes its target from that implementation. Equality
 * and hashing depend only on the target.
 */
package unnamed;

import android.os.Build;

public final class CompatWrapper {
	/**
	 * Shared by all instances and assigned only in the static block, so the choice holds for the
	 * life of the class.
	 */
	private static CompatImpl IMPL;
	private final Object target;
	static {
		if (Build.VERSION.SDK_INT >= 16) {
			IMPL = new ResourceIdsAlias();
		} else if (Build.VERSION.SDK_INT >= 15) {
			IMPL = new CompatImplApi15();
		} else if (Build.VERSION.SDK_INT >= 14) {
			IMPL = new CompatImplApi14();
		} else {
			IMPL = new NoOpListener();
		}
	}

	public CompatWrapper(Object target) {
		this.target = target;
	}

	public static CompatWrapper create() {
		return new CompatWrapper(IMPL.getValue());
	}

	public final void setEnabled(boolean enabled) {
		IMPL.setFlag(target, enabled);
	}

	/**
	 * Setter names do not follow the implementation's method letters: this one forwards to
	 * setIntB, setIndex to setIntA, and so on, so check each pairing before reordering or
	 * renaming.
	 */
	public final void setFlags(int i) {
		IMPL.setIntB(target, i);
	}

	public final void setIndex(int i) {
		IMPL.setIntA(target, i);
	}

	public final void setLevel(int i) {
		IMPL.setIntE(target, i);
	}

	public final void setCount(int i) {
		IMPL.setIntC(target, i);
	}

	public final void setOffset(int i) {
		IMPL.setIntD(target, i);
	}
	
	public final void setWidth(int i) {
		IMPL.setIntF(target, i);
	}
	
	public final void setHeight(int i) {
		IMPL.setIntG(target, i);
	}

	@Override
	public final int hashCode() {
		int i = 0;
		// A null target hashes to 0, which keeps hashing consistent with equals, where two null
		// targets count as equal.
		if (target == null) {
			return i;
		}
		i = target.hashCode();
		return i;
	}

	@Override
	public final boolean equals(Object otherObj) {
		boolean equal = true;
		if (this == otherObj) {
			return equal;
		}

		if (otherObj == null) {
			equal = false;
		} else if (getClass() != otherObj.getClass()) {
			equal = false;
		} else {
			// The cast cannot fail after the class check, and because the class is final that
			// check matches an instanceof test.
			CompatWrapper other = (CompatWrapper) otherObj;
			if (target == null) {
				if (other.target != null) {
					equal = false;
				}
			} else if (!target.equals(other.target)) {
				equal = false;
			}
		}

		return equal;
	}
}
