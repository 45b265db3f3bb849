/*
 * A single Function1 whose behaviour is chosen by the kind index set at construction. invoke
 * switches on kind to convert between packed and unpacked geometry values, find a view's View
 * parent, read typed view tags, get a simple class name, evaluate a Condition with a fallback, or
 * decide one traversal step. The fourteen shared instances cover kinds 0 through 13, and kinds 14
 * to 18 have no shared instance here.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConverterFunction extends Lambda implements Function1 {
    public static final ConverterFunction BYTE_TO_INT = new ConverterFunction(1, 0);
    public static final ConverterFunction LONG_TO_PAIR = new ConverterFunction(1, 1);
    public static final ConverterFunction PAIR_TO_LONG = new ConverterFunction(1, 2);
    public static final ConverterFunction LAYOUT_TO_BOUNDS = new ConverterFunction(1, 3);
    public static final ConverterFunction BOUNDS_TO_LAYOUT = new ConverterFunction(1, 4);
    public static final ConverterFunction SIZE_TO_PAIR = new ConverterFunction(1, 5);
    public static final ConverterFunction PAIR_TO_SIZE = new ConverterFunction(1, 6);
    public static final ConverterFunction VIEW_PARENT = new ConverterFunction(1, 7);
    public static final ConverterFunction VIEW_TAG_A = new ConverterFunction(1, 8);
    public static final ConverterFunction VIEW_PARENT_B = new ConverterFunction(1, 9);
    public static final ConverterFunction VIEW_TAG_B = new ConverterFunction(1, 10);
    public static final ConverterFunction VIEW_PARENT_C = new ConverterFunction(1, 11);
    public static final ConverterFunction VIEW_TAG_C = new ConverterFunction(1, 12);
    public static final ConverterFunction SIMPLE_NAME = new ConverterFunction(1, 13);
    /**
     * Chooses the branch in invoke; a value with no case falls to the default.
     */
    public final int kind;

    public ConverterFunction(int i, int kind, boolean z) {
        super(1);
        this.kind = kind;
    }

    /**
     * This is the only constructor that takes the arity from its caller, and every shared instance
     * passes 1.
     */
    public ConverterFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public ConverterFunction(int kind, Object obj) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns the value field narrowed to an int and boxed.
                return (int) ((ByteArrayOutput) obj).value;
            case 1: {
                // Splits the IntOffset's packed long into an IntPair; case 2 goes the other way,
                // building an IntOffset from ChannelFactory.packInts.
                long value = ((IntOffset) obj).value;
                return new IntPair(IntOffset.unpackFirst(value), IntOffset.unpackSecond(value));
            }
            case 2: {
                IntPair intPair = (IntPair) obj;
                return new IntOffset(ChannelFactory.packInts(intPair.first, intPair.second));
            }
            case 3: {
                // Cases 3 and 4 copy the four edges between IntRect and Bounds in the same left,
                // top, right, bottom order.
                IntRect rect = (IntRect) obj;
                return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 4: {
                Bounds bounds = (Bounds) obj;
                return new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
            case 5: {
                // Handles IntSize the way cases 1 and 2 handle IntOffset.
                long value = ((IntSize) obj).value;
                return new IntPair(IntSize.unpackFirst(value), IntSize.unpackSecond(value));
            }
            case 6: {
                IntPair intPair = (IntPair) obj;
                return new IntSize(ChannelFactory.packInts(intPair.first, intPair.second));
            }
            case 7: {
                View view = (View) obj;
                ViewParent viewParent = view.getParent();
                // Returns the parent only when it is itself a View, so a top-level view, whose
                // parent is not a View, gives null; cases 9 and 11 do the same.
                return viewParent instanceof View ? (View) viewParent : null;
            }
            case 8: {
                View view = (View) obj;
                // The tag is looked up twice, and null comes back when it is missing or of another
                // type; case 10 does the same with its own tag id and TagHolderB.
                if (view.getTag(R.id.tag_content_layout_a) instanceof TagHolderA) {
                    return (TagHolderA) view.getTag(R.id.tag_content_layout_a);
                }
                return null;
            }
            case 9: {
                View view = (View) obj;
                ViewParent viewParent = view.getParent();
                return viewParent instanceof View ? (View) viewParent : null;
            }
            case 10: {
                View view = (View) obj;
                if (view.getTag(R.id.tag_content_layout_b) instanceof TagHolderB) {
                    return (TagHolderB) view.getTag(R.id.tag_content_layout_b);
                }
                return null;
            }
            case 11: {
                View view = (View) obj;
                ViewParent viewParent = view.getParent();
                return viewParent instanceof View ? (View) viewParent : null;
            }
            case 12: {
                View view = (View) obj;
                // Reads the tag once by a numeric id and returns it only if it is a TagHolderC.
                Object tag = view.getTag(2131230908);
                return tag instanceof TagHolderC ? (TagHolderC) tag : null;
            }
            case 13: {
                Named named = (Named) obj;
                return named.getClass().getSimpleName();
            }
            case 14: {
                // A null evaluation counts as true in cases 14 and 15, and as false in cases 16
                // and 18.
                Boolean result = CloseableKt.evaluate((Condition) obj);
                return result != null ? result.booleanValue() : true;
            }
            case 15: {
                Boolean result = CloseableKt.evaluate((Condition) obj);
                return result != null ? result.booleanValue() : true;
            }
            case 16: {
                Boolean result = CloseableKt.evaluate((Condition) obj);
                return result != null ? result.booleanValue() : false;
            }
            case 17: {
                TraversalState traversalState = (TraversalState) obj;
                // A detached node has its whole subtree skipped; an attached one has cached
                // cleared, and traversal continues.
                if (!traversalState.node.isAttached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                traversalState.cached = null;
                return TraversalResult.ContinueTraversal;
            }
            case 18: {
                Boolean result = CloseableKt.evaluate((Condition) obj);
                return result != null ? result.booleanValue() : false;
            }
            default:
                // Any kind without a case, including values above 18, yields TRUE.
                return Boolean.TRUE;
        }
    }
}
