package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsImpl {
	public static final InsetsCompat consumedInsets;
	public final InsetsCompat insets;

	public WindowInsetsImpl(InsetsCompat insets) {
		this.insets = insets;
	}

	public InsetsCompat getWindowInsets() {
		return this.insets;
	}

	static {
		// Built once at class load from the implementation for the running SDK level: 30 and up,
		// 29, or older. inset() always returns this shared value.
		consumedInsets = (Build.VERSION.SDK_INT >= 30 ? new Impl30() : Build.VERSION.SDK_INT >= 29 ? new Impl29() : new Impl20()).getStableInsets().insets.getWindowInsets().insets.getStableInsets().insets.getSystemInsets();
	}

	/**
	 * The base defaults are not consumed, every type visible, not round and no cutout; the setters
	 * below do nothing.
	 */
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

	public void setRootInsets(InsetsCompat typeInsetsInternal) {
	}

	public InsetsCompat inset(int i, int i2, int i3, int i4) {
		// The four amounts are ignored.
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
		// Equality compares consumed, round, system window insets, tappable insets and cutout, the
		// same set hashCode uses.
		return isConsumed() == windowInsetsImpl.isConsumed() && isRound() == windowInsetsImpl.isRound() && Objects.equals(getSystemWindowInsets(), windowInsetsImpl.getSystemWindowInsets()) && Objects.equals(getTappableInsets(), windowInsetsImpl.getTappableInsets()) && Objects.equals(getDisplayCutout(), windowInsetsImpl.getDisplayCutout());
	}

	public InsetsCompat getStableInsets() {
		return this.insets;
	}

	public InsetsCompat getSystemInsets() {
		return this.insets;
	}

	public void setTypeInsets(EdgeInsets[] insetsArr) {
	}

	public void setOverlayInsets(EdgeInsets insets) {
	}

	/**
	 * Waterfall, mandatory and system gesture insets fall back to the system window insets, which
	 * are NONE in this base class.
	 */
	public EdgeInsets getWaterfallInsets() {
		return getSystemWindowInsets();
	}

	public EdgeInsets getMandatoryInsets() {
		return getSystemWindowInsets();
	}

	public EdgeInsets getSystemGestureInsets() {
		return getSystemWindowInsets();
	}

	public EdgeInsets getInsetsForType(int i) {
		return EdgeInsets.NONE;
	}

	public EdgeInsets getImeMaxInsets(int i) {
		// A mask with bit 8 set logs a warning and yields null, so callers must handle null. Any
		// other mask gets NONE.
		if ((i & 8) != 0) {
			Errors.warn("Unable to query the maximum insets for IME");
			return null;
		}
		return EdgeInsets.NONE;
	}

	public EdgeInsets getTappableInsets() {
		return EdgeInsets.NONE;
	}

	public EdgeInsets getSystemWindowInsets() {
		return EdgeInsets.NONE;
	}

	@Override
	public int hashCode() {
		return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getTappableInsets(), getDisplayCutout());
	}
}
