/*
 * Measures and places children in a horizontal row, with width as the main axis and height as the
 * cross axis, as mainAxisSize and crossAxisSize show. measure unpacks the constraints and hands
 * the work, together with this policy, to the shared RowColumnMeasurePolicyKt.measure. The four
 * intrinsic methods compute sizes directly from each child's intrinsic measurements and the weight
 * in its row-column parent data, and count one spacing gap between each adjacent pair. The two
 * fields are the only state, and they alone decide equality and hashing.
 */
package unnamed;

import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy {
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;

    public RowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment) {
        super();
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RowMeasurePolicy)) {
            return false;
        } else {
            RowMeasurePolicy otherModifier = (RowMeasurePolicy) other;
            // horizontalArrangement.equals is called directly, so that field must be non-null;
            // verticalAlignment goes through the null-tolerant Intrinsics.areEqual.
            if (!this.horizontalArrangement.equals(otherModifier.horizontalArrangement))
                return false;

            return Intrinsics.areEqual(this.verticalAlignment, otherModifier.verticalAlignment);
        }
    }

    @Override
    public final void populateMainAxisPositions(int spaceSize, MeasureScope scope, int[] sizes, int[] resultOffsets) {
        // The arrangement receives the available spaceSize, the children's sizes and the scope's
        // layout direction, and writes positions into the caller's resultOffsets.
        horizontalArrangement.arrange(scope, spaceSize, sizes, scope.getLayoutDirection(), resultOffsets);
    }

    @Override
    public final long createConstraints(int totalSize, int minOffset, int maxOffset, boolean negativeInsets) {
        // Building the packed constraints is left entirely to RowConstraints.create, with the
        // arguments passed through unchanged.
        return RowConstraints.create(totalSize, minOffset, maxOffset, negativeInsets);
    }

    @Override
    public final int hashCode() {
        // Only the bias of verticalAlignment enters the hash, so alignments that compare equal must
        // agree on it.
        return Float.hashCode(this.verticalAlignment.bias) + this.horizontalArrangement.hashCode() * 31;
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final MeasureResult placeHelper(Placeable[] placeables, MeasureScope scope, int[] positions, int totalCrossAxisSize, int crossAxisSize, int[] offsets, int lineIndex, int startIndex, int endIndex) {
        // Placement is deferred to PlacementLambda, which holds the placeables, this policy,
        // crossAxisSize and positions; scope.layout receives the two sizes and an empty map.
        PlacementLambda parentData = new PlacementLambda(placeables, this, crossAxisSize, positions, 4);
        return scope.layout(totalCrossAxisSize, crossAxisSize, MapsKt.emptyMap(), parentData);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Constraints are unpacked and the spacing is converted through scope.roundToPx; RowColumnMeasurePolicyKt.measure then
        // measures all items from index 0 to the end.
        int minWidth = Constraints.minWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        // Spacing is rounded to whole pixels once, before measuring, so every gap uses the same
        // pixel count.
        int mainAxisSpacing = scope.roundToPx(horizontalArrangement.getSpacing());
        int measurablesSize = measurables.size();
        Placeable[] arr = new Placeable[measurablesSize];
        return RowColumnMeasurePolicyKt.measure(this, minWidth, minHeight, maxWidth, maxHeight, mainAxisSpacing, scope,
                measurables, arr, 0, measurablesSize, null, 0);
    }

    /**
     * Returns the largest maxIntrinsicHeight. Unweighted items take their maxIntrinsicWidth, limited to what remains, and
     * weighted items share the leftover by weight. Items with a negative weight are skipped in
     * both passes.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int availableHeight) {
        int mainAxisSpacing = intrinsicMeasureScope.roundToPx(horizontalArrangement.getSpacing());
        // An empty row has no gaps and reports 0.
        if (measurables.isEmpty())
            return 0;

        // Gaps are taken from the width budget first. With 3 items and 8 px spacing they reserve
        // 16, capped at availableHeight so the reservation never exceeds the budget.
        int usedSpace = Math.min((measurables.size() - 1) * mainAxisSpacing, availableHeight);
        int fixedCrossAxis = 0;

        // Measure the items without weight and sum the weights of the others
        float totalWeight = 0;
        int measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);

            float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable));
            if (weight == 0.0F) {
                // Propagate max cross-axis size for non-flexible items
                int remainingSpace;
                // Integer.MAX_VALUE means unbounded, so nothing is subtracted and the value stays
                // MAX_VALUE.
                if (availableHeight == Integer.MAX_VALUE)
                    remainingSpace = Integer.MAX_VALUE;
                else
                    remainingSpace = availableHeight - usedSpace;

                // Each unweighted item takes its widest intrinsic width, but never more than what
                // remains, and its height is then measured at that width, so later items get less
                // room.
                int mainAxisSize = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), remainingSpace);
                usedSpace += mainAxisSize;
                fixedCrossAxis = Math.max(fixedCrossAxis, measurable.maxIntrinsicHeight(mainAxisSize));
            } else if (weight > 0.0F) {
                // Track weight for flexible items
                totalWeight += weight;
            }
        }

        int weightUnitSpace = 0;
        int maxCrossAxis = fixedCrossAxis;
        // With a budget of 200, 80 px already used and a total weight of 3, each weight unit gets
        // round(120 / 3) = 40 px; the max with 0 keeps the share from going negative.
        if (totalWeight != 0.0F) {
            if (availableHeight == Integer.MAX_VALUE)
                weightUnitSpace = Integer.MAX_VALUE;
            else
                weightUnitSpace = Math.round(Math.max(availableHeight - usedSpace, 0) / totalWeight);
        }

        // Distribute cross-axis span among flexible items
        measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable));
            if (weight > 0.0F) {
                int weightedSize;
                // An unbounded unit stays exactly Integer.MAX_VALUE rather than being multiplied
                // by the weight.
                if (weightUnitSpace == Integer.MAX_VALUE)
                    weightedSize = Integer.MAX_VALUE;
                else
                    weightedSize = Math.round(weightUnitSpace * weight);

                // A weight-2 item at 40 px per unit is asked for its height at 80 px.
                maxCrossAxis = Math.max(maxCrossAxis, measurable.maxIntrinsicHeight(weightedSize));
            }
        }

        // When no item has positive weight, the result is the tallest unweighted item.
        return maxCrossAxis;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int spaceSize) {
        int mainAxisSpacing = intrinsicMeasureScope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty())
            return 0;

        // Track max weighted cross-axis, total fixed space
        int maxCrossAxis = 0;
        float totalWeight = 0.0F;
        int fixedSpace = 0;
        int measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable));
            // Every item is measured, including those with negative weight, which add nothing to
            // the span but still count toward the gaps added at the end.
            int crossSize = measurable.maxIntrinsicWidth(spaceSize);

            if (weight == 0.0F) {
                // Accumulate fixed space
                fixedSpace += crossSize;
            } else if (weight > 0.0F) {
                // Accumulate total weight, get max weighted cross-axis
                totalWeight += weight;
                // Dividing the width by the weight gives the width that one weight unit needs for
                // this item, and keeping the largest such value lets every weighted item fit.
                maxCrossAxis = Math.max(maxCrossAxis, Math.round(crossSize / weight));
            }
        }

        // Calculate total span: weighted + fixed
        int totalSpan = Math.round(maxCrossAxis * totalWeight) + fixedSpace;
        // Take a fixed item of 20 and items of weight 1 and 2 that need 30 and 100 px: the unit is
        // max(30, 50) = 50, the span is 50 * 3 + 20 = 170, and with 8 px spacing the result is 170
        // + 2 * 8 = 186.
        return totalSpan + (measurables.size() - 1) * mainAxisSpacing;
    }

    /**
     * Works the same way as maxIntrinsicHeight, but cross sizes come from minIntrinsicHeight instead of
     * maxIntrinsicHeight.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int spaceSize) {
        int mainAxisSpacing = intrinsicMeasureScope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty())
            return 0;

        int usedSpace = Math.min((measurables.size() - 1) * mainAxisSpacing, spaceSize);
        int maxCrossAxisSize = 0;

        // Measure the items without weight and sum the weights of the others
        float totalWeight = 0;
        int measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable));
            if (weight == 0.0F) {
                int remainingSpace;
                if (spaceSize == Integer.MAX_VALUE)
                    remainingSpace = Integer.MAX_VALUE;
                else
                    remainingSpace = spaceSize - usedSpace;

                // Fixed items still take their width from maxIntrinsicWidth; only the height query
                // uses the min variant.
                int mainAxisSize = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), remainingSpace);
                usedSpace += mainAxisSize;
                maxCrossAxisSize = Math.max(maxCrossAxisSize, measurable.minIntrinsicHeight(mainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        int weightUnitSpace = 0;
        int crossAxisMax = maxCrossAxisSize;
        if (totalWeight != 0.0F) {
            if (spaceSize == Integer.MAX_VALUE)
                weightUnitSpace = Integer.MAX_VALUE;
            else
                weightUnitSpace = Math.round(Math.max(spaceSize - usedSpace, 0) / totalWeight);
        }

        measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable));
            if (weight > 0.0F) {
                int weightedSize;
                if (weightUnitSpace == Integer.MAX_VALUE)
                    weightedSize = Integer.MAX_VALUE;
                else
                    weightedSize = Math.round(weightUnitSpace * weight);

                crossAxisMax = Math.max(crossAxisMax, measurable.minIntrinsicHeight(weightedSize));
            }
        }

        return crossAxisMax;
    }

    /**
     * Works the same way as maxIntrinsicWidth, but item sizes come from minIntrinsicWidth instead of
     * maxIntrinsicWidth.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int spaceSize) {
        int mainAxisSpacing = intrinsicMeasureScope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty())
            return 0;

        // Track max weighted cross-axis, total fixed space
        int maxCrossAxisSize = 0;
        float totalWeight = 0.0F;
        int fixedSpace = 0;
        int measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable));
            int mainAxisSize = measurable.minIntrinsicWidth(spaceSize);
            if (weight == 0.0F) {
                // Accumulate fixed space
                fixedSpace += mainAxisSize;
            } else if (weight > 0.0F) {
                // Accumulate total weight, get max weighted cross-axis
                totalWeight += weight;
                maxCrossAxisSize = Math.max(maxCrossAxisSize, Math.round(mainAxisSize / weight));
            }
        }

        // Calculate total span: weighted + fixed
        int totalSpan = Math.round(maxCrossAxisSize * totalWeight) + fixedSpace;
        // The gap count is one less than the number of items, including items with zero or
        // negative weight.
        return totalSpan + (measurables.size() - 1) * mainAxisSpacing;
    }
}
