/*
 * Holds a chromaticity point as x and y, and compares and hashes it by exact float values.
 */
package unnamed;

public final class WhitePoint {
	public final float x;
	public final float y;

	public WhitePoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Scales to Y = 1, so X = x/y and Z = (1 - x - y)/y; x 0.3127 and y 0.329 give about 0.9505, 1
	 * and 1.0891. y must not be zero.
	 */
	public final float[] toXyz() {
		float x = this.x;
		float y = this.y;
		return new float[]{
				x / y,
				1.0f,
				((1.0f - x) - y) / y
		};
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WhitePoint)) {
			return false;
		}
		WhitePoint whitePoint = (WhitePoint) obj;
		// Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches
		// Float.hashCode.
		if (Float.compare(this.x, whitePoint.x) != 0) {
			return false;
		}
		return Float.compare(this.y, whitePoint.y) == 0;
	}

	@Override
	public int hashCode() {
		return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
	}

	@Override
	public String toString() {
		return HashUtil.appendAndBuild(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
	}
}
