package unnamed;

import com.google.zxing.common.detector.MathUtils;

public class Point2F {
  public final float x;
  public final float y;

  public Point2F(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public static float distance(Point2F from, Point2F to) {
    return MathUtils.distance(from.x, from.y, to.x, to.y);
  }

  /**
   * Exact float comparison with no tolerance: 1.0f and 1.0000001f are different points.
   */
  public final boolean equals(Object obj) {
    if (obj instanceof Point2F) {
      Point2F point2F = (Point2F) obj;
      if (this.x == point2F.x && this.y == point2F.y) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // x is scaled by 31 before adding y, so (1,2) and (2,1) usually hash differently.
    return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("(");
    sb.append(this.x);
    sb.append(',');
    return HashUtil.appendAndBuild(sb, this.y, ')');
  }
}
