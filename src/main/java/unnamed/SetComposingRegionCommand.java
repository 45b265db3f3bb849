/*
 * An edit command that resets the buffer's composing region to start..end. applyTo first clears
 * any existing composition, then clamps both ends into 0..text length and orders them; equal ends
 * leave no composition. equals and hashCode use both ends.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(final TextBuffer buffer) {
        final TextStore text = buffer.text;
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // With a 5-character text, start 8 and end 2 clamp to 5 and 2, so the composition becomes
        // 2..5; start 3 and end 3 leaves none.
        final int newStart = RangesKt.coerceIn(this.start, 0, text.length());
        final int newEnd = RangesKt.coerceIn(this.end, 0, text.length());
        if (newStart != newEnd) {
            if (newStart < newEnd) {
                buffer.setComposition(newStart, newEnd);
            } else {
                buffer.setComposition(newEnd, newStart);
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetComposingRegionCommand)) {
            return false;
        }
        final SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand)o;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        if (this.end != setComposingRegionCommand.end) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * start + end, using the same two fields that equals compares.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
