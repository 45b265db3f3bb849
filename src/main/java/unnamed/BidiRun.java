/*
 * Holds one immutable run of text as start and end positions plus a right-to-left flag, with
 * equality over all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    public int hashCode() {
        // Equal runs give equal hashes because every input is a field. start is multiplied by 31
        // before HashUtil.combineInt folds in end.
        return Boolean.hashCode(this.isRtl) + HashUtil.combineInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
    }
}
