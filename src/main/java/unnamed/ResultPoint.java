/*
 * Stores an immutable 2D point with float coordinates, equality on both coordinates, and a static
 * distance helper.
 */
package unnamed;

import com.google.zxing.common.detector.MathUtils;

public class ResultPoint {
  public final float x;
  public final float y;

  public ResultPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Returns the Euclidean distance computed by ZXing's MathUtils. Both points must be non-null.
   */
  public static float distance(ResultPoint from, ResultPoint to) {
    return MathUtils.distance(from.x, from.y, to.x, to.y);
  }

  public final boolean equals(Object obj) {
    if (obj instanceof ResultPoint) {
      ResultPoint point = (ResultPoint) obj;
      if (this.x == point.x && this.y == point.y) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // For (1, 2) the hash is floatToIntBits(2f) + 31 * floatToIntBits(1f), with int overflow
    // wrapping.
    return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("(");
    sb.append(this.x);
    sb.append(',');
    return HashUtil.appendAndBuild(sb, this.y, ')');
  }
}
