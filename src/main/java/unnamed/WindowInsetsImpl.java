/*
 * Base insets implementation around a WindowInsetsCompat whose methods give neutral answers. It
 * reports not consumed, not round, every type visible and no cutout, returns Insets.NONE for most
 * inset queries, and returns the held insets for stable and system insets. Setters and applyToView
 * do nothing. Equality and hashing read the consumed and round flags, the system-window and
 * tappable insets and the cutout through the overridable getters, so subclasses change them by
 * overriding.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsImpl {
	public static final WindowInsetsCompat consumedInsets;
	public final WindowInsetsCompat insets;

	public WindowInsetsImpl(WindowInsetsCompat insets) {
		this.insets = insets;
	}

	public WindowInsetsCompat getWindowInsets() {
		return this.insets;
	}

	static {
		// Picks Impl30, Impl29 or Impl20 by SDK level, then follows a chain of getters to reach
		// the shared insets that inset() returns.
		consumedInsets = (Build.VERSION.SDK_INT >= 30 ? new Impl30() : Build.VERSION.SDK_INT >= 29 ? new Impl29() : new Impl20()).getStableInsets().insets.getWindowInsets().insets.getStableInsets().insets.getSystemInsets();
	}

	public boolean isConsumed() {
		return false;
	}

	public boolean isVisible(int typeMask) {
		return true;
	}

	public boolean isRound() {
		return false;
	}

	public CutoutInfo getDisplayCutout() {
		return null;
	}

	public void applyToView(View view) {
	}

	public void setRootInsets(WindowInsetsCompat typeInsetsInternal) {
	}

	public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
		return consumedInsets;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WindowInsetsImpl)) {
			return false;
		}
		WindowInsetsImpl windowInsetsImpl = (WindowInsetsImpl) obj;
		return isConsumed() == windowInsetsImpl.isConsumed() && isRound() == windowInsetsImpl.isRound() && Objects.equals(getSystemWindowInsets(), windowInsetsImpl.getSystemWindowInsets()) && Objects.equals(getTappableInsets(), windowInsetsImpl.getTappableInsets()) && Objects.equals(getDisplayCutout(), windowInsetsImpl.getDisplayCutout());
	}

	public WindowInsetsCompat getStableInsets() {
		return this.insets;
	}

	public WindowInsetsCompat getSystemInsets() {
		return this.insets;
	}

	public void setTypeInsets(Insets[] insets) {
	}

	public void setOverlayInsets(Insets insets) {
	}

	/**
	 * Waterfall, mandatory and system-gesture insets all fall back to getSystemWindowInsets, so
	 * overriding that one getter changes all three.
	 */
	public Insets getWaterfallInsets() {
		return getSystemWindowInsets();
	}

	public Insets getMandatoryInsets() {
		return getSystemWindowInsets();
	}

	public Insets getSystemGestureInsets() {
		return getSystemWindowInsets();
	}

	public Insets getInsetsForType(int typeMask) {
		return Insets.NONE;
	}

	public Insets getImeMaxInsets(int typeMask) {
		// When the mask includes 8, a warning is logged and null is returned; other masks give
		// Insets.NONE.
		if ((typeMask & 8) != 0) {
			Errors.warn("Unable to query the maximum insets for IME");
			return null;
		}
		return Insets.NONE;
	}

	public Insets getTappableInsets() {
		return Insets.NONE;
	}

	public Insets getSystemWindowInsets() {
		return Insets.NONE;
	}

	@Override
	public int hashCode() {
		return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getTappableInsets(), getDisplayCutout());
	}
}
