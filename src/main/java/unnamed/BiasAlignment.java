/*
 * Places a box of packed size inside a packed space using two biases: bias -1 gives offset 0, 0
 * centres the box and 1 puts it against the far edge, with the horizontal bias flipped for layouts
 * that are not left-to-right.
 */
package unnamed;

public final class BiasAlignment implements Alignment {

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override // unnamed.Alignment
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Low 32 bits hold the height: space 100, size 40 and vertical bias 0 give (60 / 2) * 1 =
        // 30.
        float y = ((((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f) * (1 + this.verticalBias);
        LayoutDirection ltr = LayoutDirection.Ltr;
        float horizontal = this.horizontalBias;
        // Outside left-to-right the horizontal bias is mirrored, so bias -1 lands where bias 1
        // would.
        if (layoutDirection != ltr) {
            horizontal *= -1;
        }
        // High 32 bits hold the width; both offsets are rounded to whole units before packing, so
        // a 0.5 offset becomes 1.
        return ChannelFactory.packInts(Math.round((horizontal + 1) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f)), Math.round(y));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare treats NaN biases as equal and keeps 0.0 apart from -0.0, in line with
        // Float.hashCode.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return HashUtil.appendAndBuild(sb, this.verticalBias, ')');
    }
}
