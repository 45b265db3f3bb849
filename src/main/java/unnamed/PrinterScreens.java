/*
 * Gathers static helpers and the Compose screens of a printer setup flow. The geometry helpers
 * find a node's root, clip its bounds to that root and map them to the window, using floats that
 * packFloats stores two to a long. The snapshot, continuation, channel and shared-flow helpers
 * build on the runtime types they name. Two readers turn SQLite statement results into index and
 * foreign-key rows, and rasterize samples a bit matrix through a perspective transform.
 * PrintersScreen frames a screen with a scaffold and a dialog, while the discovery, settings and
 * test steps read a PrinterUiState and call back into a PrinterSetupModel; each remembers its
 * handlers and rebuilds them when the model instance changes. The class is abstract only for
 * boundary search: subclasses supply findPrevious and findNext, and its four boundary methods rest
 * on those two.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.work.impl.WorkDatabase;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.serialization.KSerializer;

import okhttp3.Protocol;

public abstract class PrinterScreens implements BoundaryFinder {
    /**
     * Positive-infinity bounds for one to four dimensions. Each field is a single shared instance
     * created when the class loads, and the MIN_SIZE set below mirrors them with negative
     * infinity.
     */
    public static final FloatValue MAX_SIZE_1D = new FloatValue(Float.POSITIVE_INFINITY);

    public static final AnimationVector2D MAX_SIZE_2D = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final AnimationVector3D MAX_SIZE_3D = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);

    public static final AnimationVector4D MAX_SIZE_4D = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final FloatValue MIN_SIZE_1D = new FloatValue(Float.NEGATIVE_INFINITY);

    public static final AnimationVector2D MIN_SIZE_2D = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final AnimationVector3D MIN_SIZE_3D = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);

    public static final AnimationVector4D MIN_SIZE_4D = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final Object LOCK = new Object();

    public static final StatusHolder FALSE_HOLDER = new StatusHolder(false);

    public static final MarkerSymbol NO_OWNER = new MarkerSymbol("NO_OWNER", 4);

    public static final MarkerSymbol NO_VALUE = new MarkerSymbol("NO_VALUE", 4);

    /**
     * With a parent, the bounds come from parent.boundsOf(coordinates, true), in the parent's
     * space. A node without a parent has nothing to ask, so it reports its own packed size as a
     * rectangle at the origin: the high 32 bits are the width and the low 32 bits the height, so
     * width 300 and height 200 give (0, 0, 300, 200).
     */
    public static final BoundsRect rootBounds(LayoutCoords coordinates) {
        LayoutCoords parent = coordinates.parentCoords();
        if (parent != null) {
            return parent.boundsOf(coordinates, true);
        } else {
            long size = coordinates.size();
            // Masking with 4294967295L keeps only the low 32 bits, so the width held in the high
            // half does not leak into the height.
            return new BoundsRect(0.0F, 0.0F, (int) (size >> 32), (int) (size & 4294967295L));
        }
    }

    /**
     * Finds where a node sits on the window after clipping it to its root. The node's bounds are
     * taken in the root's space and each edge is clamped to the root's size. The four corners of
     * the result are then mapped to window coordinates, and the returned box is the min and max of
     * those mapped corners, so it still covers the area if the mapping turns or flips it.
     */
    public static final BoundsRect clippedBounds(LayoutCoords coordinates) {
        LayoutCoords root = findRoot(coordinates);
        long rootSize = root.size();
        // The root size is unpacked the same way as in rootBounds: the width from the high 32 bits
        // and the height from the low 32.
        float rootWidth = (int) (rootSize >> 32);
        float rootHeight = (int) (rootSize & 4294967295L);
        BoundsRect bounds = root.boundsOf(coordinates, true);
        // Clamping example with a 100 x 80 root: bounds (-10, 20, 50, 120) become (0, 20, 50, 80).
        // Each edge is clamped on its own, against 0 and the matching root dimension.
        float left = bounds.left;
        if (left < 0.0F) {
            left = 0.0F;
        }
        if (left > rootWidth) {
            left = rootWidth;
        }

        float top = bounds.top;
        if (top < 0.0F) {
            top = 0.0F;
        }
        if (top > rootHeight) {
            top = rootHeight;
        }

        float right = bounds.right;
        if (right < 0.0F) {
            right = 0.0F;
        }
        if (right > rootWidth) {
            right = rootWidth;
        }

        float bottom = bounds.bottom;
        if (bottom < 0.0F) {
            bottom = 0.0F;
        }
        if (bottom > rootHeight) {
            bottom = rootHeight;
        }

        // A node lying wholly outside the root collapses onto an edge here. For example, left 120
        // and right 150 against width 100 both clamp to 100, so ZERO is returned instead of
        // mapping a zero-width box.
        if (left == right || top == bottom) {
            return BoundsRect.ZERO;
        }

        // Corners are packed with packFloats, which puts x in the high half and y in the low half,
        // and are read back after mapping with Offset.xOf and Offset.yOf.
        long topLeft = root.toWindowOffset(packFloats(left, top));
        long topRight = root.toWindowOffset(packFloats(right, top));
        long bottomRight = root.toWindowOffset(packFloats(right, bottom));
        long bottomLeft = root.toWindowOffset(packFloats(left, bottom));
        float topLeftX = Offset.xOf(topLeft);
        float topRightX = Offset.xOf(topRight);
        float bottomLeftX = Offset.xOf(bottomLeft);
        float bottomRightX = Offset.xOf(bottomRight);
        // All four corners take part in the min and max, not just two opposite ones, because after
        // mapping any corner may be the extreme on either axis.
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Offset.yOf(topLeft);
        float topRightY = Offset.yOf(topRight);
        float bottomLeftY = Offset.yOf(bottomLeft);
        float bottomRightY = Offset.yOf(bottomRight);
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new BoundsRect(minX, minY, maxX, maxY);
    }

    /**
     * Rejects a range given as an offset start and a count end that does not fit inside size,
     * throwing ArrayIndexOutOfBoundsException with all three values in the message. OR-ing start
     * and end gives a negative number when either one is negative, so one test covers both.
     * Because start > size is checked first, size - start cannot overflow. Example: size 10, start
     * 4, end 7 gives 6 < 7 and throws, while end 6 passes.
     */
    public static final void checkRange(long size, long start, long end) {
        if ((start | end) < 0L || start > size || size - start < end) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + start + " byteCount=" + end);
        }
    }

    /**
     * Builds a MutableState fed from a flow, with tasks tied to a lifecycle, a minimum state and a
     * context. It fills remembered slots in a fixed order: a LifecycleCollectTask producer keyed
     * on block, lifecycle, minActiveState and context; a structural MutableState seeded once with
     * resultTransform; a ValueCollectTask built from the producer and that state; and an
     * EffectLauncher that runs the collector. Slots are read by position, so this order must be
     * the same on every composition.
     */
    public static final MutableState rememberDerivedState(kotlinx.coroutines.flow.Flow block, Object resultTransform,
            LifecycleHolder lifecycle, LifecycleState minActiveState, kotlin.coroutines.CoroutineContext context, Composer $composer,
            int $changed) {
        Object[] keys = new Object[]{block, lifecycle, minActiveState, context};
        boolean lifecycleChanged = $composer.changedInstance(lifecycle);
        // Only the minActiveState test reads the caller's $changed bits, and it calls changed only
        // when those bits leave the answer open. The other three checks are joined with a
        // non-short-circuit |, so each changedInstance call runs every time and the slots they use
        // stay aligned.
        boolean invalid = ((($changed & 0x1c00) ^ 0xc00) > 2048 && $composer.changed(minActiveState)
                || ($changed & 0xc00) == 2048) | lifecycleChanged | $composer.changedInstance(context)
                | $composer.changedInstance(block);
        Object producerValue = $composer.rememberedValue();
        Object empty = Composer.Empty;
        if (invalid || producerValue == empty) {
            LifecycleCollectTask task = new LifecycleCollectTask(lifecycle, minActiveState, context, block, null, 4);
            $composer.updateRememberedValue(task);
            producerValue = task;
        }
        Function2 keyedFlow = (Function2) producerValue;

        Object stateValue = $composer.rememberedValue();
        // The state is created only on the first composition. Later key changes rebuild the tasks
        // around it but keep this same MutableState, so the returned object is stable across
        // recompositions.
        if (stateValue == empty) {
            stateValue = Preconditions.mutableStateOf(resultTransform, SnapshotMutationPolicy.STRUCTURAL);
            $composer.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;

        // effectKeys and checkedKeys are copies of the original four keys; the launcher is keyed
        // on these, not on the collector instance.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean flowChanged = $composer.changedInstance(keyedFlow);
        Object collectorValue = $composer.rememberedValue();
        if (flowChanged || collectorValue == empty) {
            collectorValue = new ValueCollectTask(keyedFlow, state, null, 26);
            $composer.updateRememberedValue(collectorValue);
        }
        Function2 collector = (Function2) collectorValue;

        kotlin.coroutines.CoroutineContext effectContext = $composer.parentContext.effectContext();
        Object[] checkedKeys = Arrays.copyOf(effectKeys, effectKeys.length);
        boolean keysChanged = false;
        // |= evaluates changed for every key even after one has returned true, so all four
        // comparisons are recorded on each pass.
        for (Object key : checkedKeys) {
            keysChanged |= $composer.changed(key);
        }
        Object launcher = $composer.rememberedValue();
        // When no key changed and a launcher is already remembered, the existing one is kept and
        // the same state is returned.
        if (!keysChanged && launcher != empty) {
            return state;
        }
        // A new EffectLauncher on the composer's effect context replaces the remembered one
        // whenever any key changes or none existed yet.
        $composer.updateRememberedValue(new EffectLauncher(effectContext, collector));
        return state;
    }

    /**
     * Reads the lifecycle owner from the composition and feeds menuItems through
     * rememberDerivedState, with STARTED as the minimum state and an empty context. The initial
     * value is whatever menuItems.state holds at this composition. Passing $changed 0 makes the
     * callee's bit test come out above 2048, so it compares minActiveState with changed itself.
     */
    public static final MutableState rememberMeasuredState(StateSource menuItems, Composer $composer) {
        LifecycleOwnerRef owner = (LifecycleOwnerRef) $composer.consume(LifecycleLocals.OWNER);
        return rememberDerivedState(menuItems, menuItems.state.getValue(), owner.getLifecycle(), LifecycleState.STARTED,
                EmptyCoroutineContext.INSTANCE, $composer, 0);
    }

    /**
     * Sorts null before any non-null value and otherwise defers to compareTo. The identity check
     * comes first, so two nulls, or the same object passed twice, give 0 without calling
     * compareTo. compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
     */
    public static int compareNullable(Comparable value, Comparable other) {
        if (value == other) {
            return 0;
        }
        if (value == null) {
            return -1;
        }
        if (other == null) {
            return 1;
        }
        return value.compareTo(other);
    }

    /**
     * Makes a new vector of the same kind through source.newVector and copies the components index
     * by index. The loop length comes from the clone's getSize, so the source must have at least
     * that many components.
     */
    public static final AnimationVector cloneFrom(AnimationVector source) {
        AnimationVector clone = source.newVector();

        int size = clone.getSize();

        for (int index = 0; index < size; ++index) {
            clone.set(index, source.get(index));
        }
        return clone;
    }

    /**
     * A BaseContinuationImpl builds its own continuation through create. Any other operation is
     * wrapped, with a lighter combiner when transform's context is empty.
     */
    public static Continuation combineTransform(Continuation receiver, Continuation transform, Function2 operation) {
        if (operation instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) operation).create(transform, receiver);
        } else {
            // The context is taken from transform, not from receiver, so transform alone decides
            // which combiner is built.
            kotlin.coroutines.CoroutineContext ctx = transform.getContext();
            if (ctx == EmptyCoroutineContext.INSTANCE) {
                return new BareStepCombiner(transform, receiver, operation);
            } else {
                return new ContextStepCombiner(transform, ctx, operation, receiver);
            }
        }
    }

    /**
     * Two-dimensional cross product, the z component of (ax, ay, 0) x (bx, by, 0). (1, 0) with (0,
     * 1) gives 1, swapping them gives -1, and parallel vectors give 0.
     */
    public static float crossProduct(float ax, float ay, float bx, float by) {
        return ax * by - ay * bx;
    }

    /**
     * Climbs parentCoords until there is no parent. If that top node is a CoordinatorNode, it then
     * follows wrappedBy outward as well, so clippedBounds measures against the outermost
     * coordinates rather than the first parentless one.
     */
    public static final LayoutCoords findRoot(LayoutCoords coordinates) {
        LayoutCoords root = coordinates;
        LayoutCoords parent = root.parentCoords();
        while (parent != null) {
            root = parent;
            parent = root.parentCoords();
        }

        CoordinatorNode node = root instanceof CoordinatorNode ? (CoordinatorNode) root : null;
        if (node == null) {
            return root;
        }
        // Walk up to the outermost coordinator wrapping the root.
        CoordinatorNode wrapper = node.wrappedBy;
        while (wrapper != null) {
            node = wrapper;
            wrapper = node.wrappedBy;
        }
        return node;
    }

    /**
     * Maps a protocol token to its okhttp3 Protocol by exact, case-sensitive match, so "HTTP/1.1"
     * does not match. Any other string is passed to Errors.throwIo with the token appended to
     * "Unexpected protocol: ". The trailing null is returned only if that call comes back.
     */
    public static Protocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        } else if (protocol.equals("quic")) {
            return Protocol.QUIC;
        } else {
            Errors.throwIo("Unexpected protocol: ".concat(protocol));
            return null;
        }
    }

    /**
     * Gathers one value per child of the node behind layoutInfo. When isRunning is true for that
     * node each child's lookaheadValue is taken, otherwise its currentValue; the choice is made
     * once, so every child in one call uses the same accessor. The children are read through the
     * ChildList backing vector, whose size presizes the result, and a node with no children gives
     * an empty list.
     */
    public static final ArrayList collectNames(LayoutInfoRef layoutInfo) {
        LayoutNodeRef layoutNode = ((NodeOwnerImpl) layoutInfo).requireLayoutNode();
        boolean reverse = isRunning(layoutNode);
        List children = layoutNode.getChildren();
        ChildList list = (ChildList) children;
        MutableVector vector = list.vector;
        ArrayList values = new ArrayList<>(vector.size);

        int size = vector.size;

        for (int index = 0; index < size; ++index) {
            LayoutNodeRef child = (LayoutNodeRef) list.get(index);
            values.add(reverse ? child.lookaheadValue() : child.currentValue());
        }

        return values;
    }

    /**
     * Returns whatever SnapshotKt.CURRENT holds, cast to Snapshot; withSnapshot reads the same
     * holder.
     */
    public static Snapshot currentSnapshotManager() {
        return (Snapshot) SnapshotKt.CURRENT.current();
    }

    /**
     * Returns the serializer unchanged when its descriptor already reports nullable, so a
     * serializer is never wrapped twice in NullableSerializer; only non-nullable ones get the
     * wrapper.
     */
    public static final KSerializer getNullable(KSerializer serializer) {
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return new NullableSerializer(serializer);
    }

    /**
     * Gives the intercepted form of a continuation, computed at most once per ContinuationImpl.
     * The first call looks up the ContinuationInterceptor in the continuation's context. It wraps
     * the continuation in DispatchedCont when an interceptor is present, or uses the continuation
     * itself when not, and stores the result in intercepted; later calls return the stored value.
     * A continuation that is not a ContinuationImpl comes back as passed.
     */
    public static Continuation resolveParent(Continuation continuation) {
        ContinuationImpl intercepted = continuation instanceof ContinuationImpl
                ? (ContinuationImpl) continuation
                : null;
        if (intercepted != null) {
            continuation = intercepted.intercepted;
            if (continuation == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) intercepted.getContext().get(ContinuationInterceptor.Key);
                Continuation resolved;
                if (interceptor != null) {
                    resolved = new DispatchedCont(interceptor, intercepted);
                } else {
                    resolved = intercepted;
                }
                // Storing the result means the next call hands back this same wrapper instead of
                // building a second DispatchedCont.
                intercepted.intercepted = resolved;
                return resolved;
            }
        }
        return continuation;
    }

    /**
     * Answers from the ordinal of the node's layoutState: 1 and 3 give true, 0 and 2 give false,
     * and 4 defers to the parent, recursing upward until a node in another state answers. Reaching
     * ordinal 4 at a node with no parent goes to Errors.throwIllegalState, and an ordinal outside
     * 0 to 4 goes to throwNoWhenBranchMatched.
     */
    public static final boolean isRunning(LayoutNodeRef node) {
        switch (Helpers.ordinalOf(node.layoutDelegate.layoutState)) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                LayoutNodeRef parent = node.getParent();
                if (parent != null) {
                    return isRunning(parent);
                }
                Errors.throwIllegalState("no parent for idle node");
                return false;
            default:
                Errors.throwNoWhenBranchMatched();
                return false;
        }
    }

    // True when neither packed half holds the unspecified marker.
    public static final boolean isFiniteSize(long size) {
        return (size & 9223372034707292159L) != 9205357640488583168L;
    }

    /**
     * Exact negation of isFiniteSize, with the same mask and comparison value but == in place of
     * !=, so for any input exactly one of the two is true.
     */
    public static final boolean isUnspecified(long size) {
        return (size & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * The new CombinedStep serves as both receiver and completion for combineTransform, and the
     * continuation that comes back is stored in its inner field; this method only builds it.
     */
    public static CombinedStep newStateFlow(Function2 block) {
        CombinedStep scope = new CombinedStep();
        scope.inner = combineTransform(scope, scope, block);
        return scope;
    }

    /**
     * Prepares a snapshot in which reads go unobserved. If the current snapshot is a transparent
     * observer snapshot owned by the calling thread, its readObserver is cleared and that same
     * snapshot is returned. Otherwise a nested snapshot with no observer is taken and entered. The
     * two outcomes match the two branches of applySnapshot. A caller that wants the observer back
     * has to keep it before calling, because this method clears it.
     */
    public static Snapshot detachSnapshot(Snapshot current) {
        if (current instanceof TransparentObserverMutableSnapshot) {
            TransparentObserverMutableSnapshot observing = (TransparentObserverMutableSnapshot) current;
            // A snapshot whose threadId is not the caller's is left untouched and falls through to
            // the nested path.
            if (observing.threadId == PlatformSupport.currentThreadId()) {
                observing.readObserver = null;
                return current;
            }
        }

        if (current instanceof TransparentObserverSnapshot) {
            TransparentObserverSnapshot nested = (TransparentObserverSnapshot) current;
            if (nested.threadId == PlatformSupport.currentThreadId()) {
                nested.readObserver = null;
                return current;
            }
        }

        Snapshot snapshot = SnapshotKt.takeNested(current, null, false);
        snapshot.enter();
        return snapshot;
    }

    /**
     * Runs block with readObserver attached to state reads and returns block's result. A null
     * observer runs block directly. A transparent mutable snapshot on this thread is reused: its
     * read observer is merged with the new one for the call, and both observers are restored in
     * finally even if block throws. Otherwise a read-only snapshot is taken from a non-mutable
     * current snapshot, or a new transparent one is made over a mutable or absent one; it is
     * entered for the call and disposed afterwards.
     */
    public static Object withSnapshot(Function1 readObserver, Function0 block) {
        if (readObserver == null) {
            return block.invoke();
        }
        Snapshot current = (Snapshot) SnapshotKt.CURRENT.current();
        if (current instanceof TransparentObserverMutableSnapshot) {
            TransparentObserverMutableSnapshot observing = (TransparentObserverMutableSnapshot) current;
            if (observing.threadId == PlatformSupport.currentThreadId()) {
                Function1 previousRead = observing.readObserver;
                Function1 previousWrite = observing.writeObserver;
                try {
                    observing.readObserver = SnapshotKt.mergeObservers(readObserver, previousRead, true);
                    // writeObserver is written back unchanged. Saving it alongside the read
                    // observer lets the finally block restore both together.
                    observing.writeObserver = previousWrite;
                    return block.invoke();
                } finally {
                    observing.readObserver = previousRead;
                    observing.writeObserver = previousWrite;
                }
            }
        }

        Snapshot snapshot;
        if (current != null && !(current instanceof MutableSnapshot)) {
            if (readObserver == null) {
                return block.invoke();
            }
            snapshot = current.takeReadOnly(readObserver);
        } else {
            snapshot = new TransparentObserverMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null,
                    readObserver, null, true, false);
        }

        Object result;
        try {
            // Nested try blocks: the inner finally restores the previously entered snapshot right
            // after block runs, and the outer one disposes the new snapshot even if entering,
            // running or restoring throws.
            Snapshot previous = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                Snapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * Reads every row the statement yields into ForeignKeyRow values built from the id, seq, from
     * and to columns, and returns them sorted. Column positions are looked up by name once, before
     * stepping, and id and seq are cut from long to int. A statement with no rows gives an empty
     * list.
     */
    public static final List readForeignKeys(SqlStatement statement) {
        int idCi = Lists.columnIndex(statement, "id");
        int seqCi = Lists.columnIndex(statement, "seq");
        int tableCi = Lists.columnIndex(statement, "from");
        int toCi = Lists.columnIndex(statement, "to");
        List rows = CollectionsKt.createListBuilder(10);

        while (statement.step()) {
            rows.add(new ForeignKeyRow((int) statement.getLong(idCi), (int) statement.getLong(seqCi),
                    statement.getText(tableCi), statement.getText(toCi)));
        }

        // Sorting uses ForeignKeyRow's own ordering, so the result does not depend on the order in
        // which the statement produced the rows.
        return CollectionsKt.sorted(CollectionsKt.build(rows));
    }

    public static final TableIndex readIndexInfo(SqlConnection connection, String indexName,
            boolean isUnique) {
        SqlStatement stmt = connection.prepare("PRAGMA index_xinfo(`" + indexName + "`)");

        TableIndex indexInfo;
        try {
            int seqnoCi = Lists.columnIndex(stmt, "seqno");
            int cidCi = Lists.columnIndex(stmt, "cid");
            int nameCi = Lists.columnIndex(stmt, "name");
            int descCi = Lists.columnIndex(stmt, "desc");
            if (seqnoCi == -1 || cidCi == -1 || nameCi == -1 || descCi == -1) {
                indexInfo = null;
            } else {
                // Both maps are keyed by seqno, so a repeated seqno keeps the last row's column
                // and order.
                LinkedHashMap columnsMap = new LinkedHashMap<>();
                LinkedHashMap ordersMap = new LinkedHashMap<>();

                while (stmt.step()) {
                    // Negative column ids are the hidden rowid entries.
                    if ((int) stmt.getLong(cidCi) < 0) {
                        continue;
                    }

                    int seqno = (int) stmt.getLong(seqnoCi);
                    String column = stmt.getText(nameCi);
                    // Any positive desc value counts as descending; 0 gives ASC.
                    String order = stmt.getLong(descCi) > 0L ? "DESC" : "ASC";
                    columnsMap.put(seqno, column);
                    ordersMap.put(seqno, order);
                }

                // Entries are sorted with EntryKeyComparator and only their values are kept,
                // giving the column names as a plain list; the orders map goes through the same
                // steps below.
                Iterable sortedColumns = CollectionsKt.sortedWith((Iterable) columnsMap.entrySet(), new EntryKeyComparator(10));
                ArrayList columnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = CollectionsKt.toList(columnNames);
                Iterable sortedOrders = CollectionsKt.sortedWith((Iterable) ordersMap.entrySet(), new EntryKeyComparator(11));
                ArrayList orderNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = CollectionsKt.toList(orderNames);
                indexInfo = new TableIndex(indexName, isUnique, columns, orders);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(stmt, error);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(stmt, null);
        return indexInfo;
    }

    /**
     * Undoes the two cases of detachSnapshot. If snapshot is the original one that was reused,
     * readObserver is put back on it, and a reused snapshot of any other type goes to
     * Errors.throwIllegalStateWith. If a nested snapshot was made, the original is made current
     * again first, and then the nested one is disposed.
     */
    public static void applySnapshot(Snapshot original, Snapshot snapshot, Function1 readObserver) {
        if (original == snapshot) {
            if (original instanceof TransparentObserverMutableSnapshot) {
                ((TransparentObserverMutableSnapshot) original).readObserver = readObserver;
            } else if (original instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) original).readObserver = readObserver;
            } else {
                Errors.throwIllegalStateWith(original, "Non-transparent snapshot was reused: ");
            }
        } else {
            Snapshot.restore(original);
            snapshot.dispose();
        }
    }

    /**
     * Samples a width x height grid from source through a perspective transform, one output row at
     * a time. For each row it puts one point at the centre of every output cell, maps the points
     * through transform, and pulls points lying just past the image edge back inside. It then sets
     * each output cell whose mapped point is set in source. Any mapped point further outside the
     * image ends the call with NotFoundException.
     */
    public static BitMatrix rasterize(BitMatrix source, int width, int height, PerspectiveTransform transform)
            throws NotFoundException {
        // A zero or negative size has nothing to sample, so it is reported as NotFoundException
        // instead of yielding an empty grid.
        if (width <= 0 || height <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix outmat = new BitMatrix(width, height);
        // Points are stored as interleaved x, y pairs, so the array is twice the width: width 3
        // gives [0.5, y + 0.5, 1.5, y + 0.5, 2.5, y + 0.5].
        int length = width * 2;
        float[] points = new float[length];

        for (int y = 0; y < height; ++y) {
            float mappedY = y + 0.5F;
            for (int x = 0; x < length; x += 2) {
                // x / 2 is integer division on the even index, which gives the cell column, and
                // the 0.5 puts the point at the cell's centre.
                points[x] = x / 2 + 0.5F;
                points[x + 1] = mappedY;
            }

            // The nine coefficients are read again on each row; they do not change inside the
            // loop.
            float a11 = transform.a11;
            float a12 = transform.a12;
            float a13 = transform.a13;
            float a21 = transform.a21;
            float a22 = transform.a22;
            float a23 = transform.a23;
            float a31 = transform.a31;
            float a32 = transform.a32;
            float a33 = transform.a33;
            int last = length - 1;
            // Each point is mapped projectively: x' = (a11 x + a21 y + a31) / d and y' = (a12 x +
            // a22 y + a32) / d, with d = a13 x + a23 y + a33. With a11 = a22 = a33 = 1 and the
            // rest 0, d is 1 and every point stays put, so cell (2, 0) reads source pixel (2, 0).
            for (int i = 0; i < last; i += 2) {
                float px = points[i];
                float py = points[i + 1];
                float denominator = a23 * py + a13 * px + a33;
                points[i] = (a21 * py + a11 * px + a31) / denominator;
                points[i + 1] = (py * a22 + px * a12 + a32) / denominator;
            }

            int imageWidth = source.getWidth();
            int imageHeight = source.getHeight();

            // Pull points lying just outside the image back onto its edge, from the start.
            boolean nudged = true;
            // The scan goes on only while each point needed a nudge, and the first point left
            // untouched on both axes ends it. Points after that one are not range-checked here;
            // the get() below turns any out-of-range read into NotFoundException.
            for (int i = 0; i < last && nudged; i += 2) {
                // The int cast truncates toward zero. Any x in (-2, -1] reads as -1 and is moved
                // to 0, x in (-1, 1) reads as 0 and needs nothing, and x at or past imageWidth + 1
                // is rejected. With imageWidth 10, x = 10.4 reads as 10 and is moved to 9.
                int px = (int) points[i];
                int py = (int) points[i + 1];
                if (px < -1 || px > imageWidth || py < -1 || py > imageHeight) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (px == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (px != imageWidth) {
                    nudged = false;
                } else {
                    points[i] = imageWidth - 1;
                    nudged = true;
                }
                if (py == -1) {
                    points[i + 1] = 0.0F;
                } else {
                    if (py != imageHeight) {
                        continue;
                    }
                    points[i + 1] = imageHeight - 1;
                }
                nudged = true;
            }

            // Same again, from the end.
            nudged = true;
            // The pass from the end starts at the last pair, index length - 2, and steps back two
            // at a time, so a row whose right end overshoots the image is corrected even when its
            // left end lies inside.
            for (int i = length - 2; i >= 0 && nudged; i -= 2) {
                int px = (int) points[i];
                int py = (int) points[i + 1];
                if (px < -1 || px > imageWidth || py < -1 || py > imageHeight) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (px == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (px != imageWidth) {
                    nudged = false;
                } else {
                    points[i] = imageWidth - 1;
                    nudged = true;
                }
                if (py == -1) {
                    points[i + 1] = 0.0F;
                } else {
                    if (py != imageHeight) {
                        continue;
                    }
                    points[i + 1] = imageHeight - 1;
                }
                nudged = true;
            }

            // Every cell is sampled, including those beyond where either pass stopped; for
            // non-negative coordinates the int cast floors each point to a pixel index.
            for (int i = 0; i < length; i += 2) {
                try {
                    // The output column is the pair index halved, the same mapping used when the
                    // points were laid out.
                    if (source.get((int) points[i], (int) points[i + 1])) {
                        outmat.set(i / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException outOfBounds) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }

        return outmat;
    }

    /**
     * Calls a two-argument block directly with receiver and a wrapper around completion. The
     * wrapper is chosen by the completion's context, as in combineTransform: BareStepWrapper for
     * the empty context and ContextStepWrapper otherwise. beforeCheckcastToFunctionOfArity checks
     * that block takes two arguments before it is invoked, and block's own return value is
     * returned as is.
     */
    public static Object invokeWithContinuation(Function2 block, Object receiver, Continuation completion) {
        kotlin.coroutines.CoroutineContext context = completion.getContext();
        BaseContinuationImpl wrapper = context == EmptyCoroutineContext.INSTANCE
                ? new BareStepWrapper(completion)
                : new ContextStepWrapper(completion, context);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapper);
    }

    /**
     * Draws an alert dialog through DialogKit.alertDialog with onDismiss, the button and text
     * slots, a shape, four colours and DialogProps. The call is skipped when the composer allows
     * it and the caller's bits, OR-ed with a fixed set, match the expected pattern. Otherwise,
     * unless bit 1 of $changed is set and the defaults are still valid, every styled parameter is
     * replaced by a themed default: the dialog shape, ColorTokens colours, new DialogProps and the
     * empty Modifier.
     */
    public static final void ConfirmDialog(Function0 onDismiss, ComposableLambdaImpl confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor,
            long titleColor, long textColor, DialogProps properties, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2081346864);
        Modifier usedModifier;
        Shape usedShape;
        DialogProps usedProperties;
        if ((($changed | 0x12406180) & 0x12492493) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
            usedShape = shape;
            usedProperties = properties;
        } else {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                usedModifier = modifier;
                usedShape = shape;
                usedProperties = properties;
            } else {
                usedShape = Shapes.dialogShape(1, $composer);
                containerColor = ColorTokens.colorFor(38, $composer);
                iconColor = ColorTokens.colorFor(31, $composer);
                titleColor = ColorTokens.colorFor(18, $composer);
                textColor = ColorTokens.colorFor(19, $composer);
                usedProperties = new DialogProps();
                usedModifier = Modifier.Companion.INSTANCE;
            }
            $composer.endDefaults();
            DialogKit.alertDialog(onDismiss, confirmButton, usedModifier, dismissButton, title, text, usedShape,
                    containerColor, iconColor, titleColor, textColor, usedProperties, $composer, 1797558, 3456);
        }
        // The restarter captures the values actually used, defaults included, together with the
        // original $changed, so a later restart of just this group has them.
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestarter(onDismiss, confirmButton, usedModifier, dismissButton, title, text,
                    usedShape, containerColor, iconColor, titleColor, textColor, usedProperties, $changed);
        }
    }

    /**
     * Boxes initialValue and passes it with VectorConverters.FLOAT, so callers need only a plain
     * float.
     */
    public static FloatAnimator floatAnimatable(float initialValue) {
        return new FloatAnimator(Float.valueOf(initialValue), VectorConverters.FLOAT, Float.valueOf(0.01F), 8);
    }

    /**
     * Builds a channel from a capacity code and an overflow policy. The 1 bit of defaultsMask
     * replaces capacity with 0 and the 2 bit replaces the policy with SUSPEND, so createChannel(7,
     * 3, DROP_LATEST) gives BufferedChannel(0). -2 with SUSPEND gets
     * ChannelDefaults.DEFAULT_CAPACITY. -1 with SUSPEND gets a one-slot DROP_OLDEST channel and
     * fails with any other policy. Integer.MAX_VALUE gets an unbounded BufferedChannel whatever
     * the policy. Any other value, negatives included, goes to the default branch.
     */
    public static BufferedChannel createChannel(int capacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        switch (capacity) {
            case -2:
                if (onBufferOverflow == suspend) {
                    return new BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY);
                }
                // With a policy other than SUSPEND, -2 and 0 both become a one-slot
                // OverflowChannel that uses that policy.
                return new OverflowChannel(1, onBufferOverflow);
            case -1:
                if (onBufferOverflow == suspend) {
                    return new OverflowChannel(1, BufferOverflow.DROP_OLDEST);
                }
                Errors.throwIllegalState("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            case 0:
                if (onBufferOverflow == suspend) {
                    return new BufferedChannel(0);
                }
                return new OverflowChannel(1, onBufferOverflow);
            case Integer.MAX_VALUE:
                return new BufferedChannel(Integer.MAX_VALUE);
            default:
                if (onBufferOverflow == suspend) {
                    // Example: capacity 5 with SUSPEND gives BufferedChannel(5); capacity 5 with
                    // DROP_LATEST gives OverflowChannel(5, DROP_LATEST).
                    return new BufferedChannel(capacity);
                }
                return new OverflowChannel(capacity, onBufferOverflow);
        }
    }

    /**
     * Lays the options out in a full-width flow row with 8-unit spacing and hands options,
     * selected, onSelect and label to a ChoiceContent lambda. The skip test covers options,
     * selected and onSelect but not label. The only caller in this file passes label functions
     * that are remembered once with no key, so they keep the same instance.
     */
    public static final void PrinterChoiceRow(List options, Object selected, Function1 label, Function1 onSelect,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(193394938);
        // options is compared only when the caller's $changed leaves its bits open; calls passing
        // 390 already settle them, so for those calls the list itself is not compared.
        int $dirty = ($changed & 6) == 0 ? ($composer.changedInstance(options) ? 4 : 2) | $changed : $changed;
        if ((($dirty | ($composer.changed(selected) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 2048 : 1024))
                & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Spacing spacing = new Spacing(8.0F);
            FlowLayout.flowRow(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, spacing, null, 0, 0, null,
                    Widgets.composableLambda(895052703, new ChoiceContent(options, selected, onSelect, label), $composer),
                    $composer, 1572918);
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceRowRestarter(options, selected, label, onSelect, $changed);
        }
    }

    /**
     * Hosts content in a platform layout driven by spec. A HostHandle is remembered once for this
     * call site, together with an IndexedAction built on that handle, which is passed as the
     * Function0 argument. Both survive recomposition unchanged, so hostLayout keeps getting the
     * same handle. spec.properties() is read again on every composition that is not skipped.
     */
    public static final void ContentHost(HostSpec spec, ComposableLambdaImpl content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1985516685);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(spec) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object handleValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (handleValue == empty) {
                handleValue = new HostHandle();
                $composer.updateRememberedValue(handleValue);
            }
            HostHandle handle = (HostHandle) handleValue;
            Object dismissValue = $composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new IndexedAction(7, handle);
                $composer.updateRememberedValue(dismissValue);
            }
            PlatformSupport.hostLayout(handle, (Function0) dismissValue, new HostContent(spec, 0, handle), null,
                    spec.properties(), content, $composer, $dirty << 12 & 0x70000 | 0x36);
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestarter($changed, 4, spec, content);
        }
    }

    /**
     * Printer screen shell. It follows model.uiState through rememberMeasuredState and keeps a
     * MessageHostState and a showDialog flag for the lifetime of the call site. It starts two
     * effects and lays out a scaffold with a top bar, a message bar and a body. While showDialog
     * is true it shows ConfirmDialog. BodyContent receives showDialog too, and the dialog's
     * dismiss and confirm slots are built on the same state.
     */
    public static final void PrintersScreen(PrinterSetupModel model, Function0 onBack, Composer $composer, int $changed) {
        $composer.startRestartGroup(1498879784);
        if ((($changed | ($composer.changedInstance(model) ? 4 : 2)) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MutableState uiState = rememberMeasuredState(model.uiState, $composer);
            Object messagesValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (messagesValue == empty) {
                messagesValue = new MessageHostState();
                $composer.updateRememberedValue(messagesValue);
            }
            MessageHostState messages = (MessageHostState) messagesValue;
            Object dialogValue = $composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = Preconditions.mutableStateOf(Boolean.FALSE, SnapshotMutationPolicy.STRUCTURAL);
                $composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            boolean modelChanged = $composer.changedInstance(model);
            Object messageTask = $composer.rememberedValue();
            if (modelChanged || messageTask == empty) {
                messageTask = new IndexedTask(model, messages, null, 21);
                $composer.updateRememberedValue(messageTask);
            }
            Function2 showMessages = (Function2) messageTask;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the effect starts when the screen enters composition. The first
            // task is built from model and messages, the second below from model and onBack.
            Effects.launched($composer, showMessages, unit);
            boolean modelChangedAgain = $composer.changedInstance(model);
            Object backTask = $composer.rememberedValue();
            if (modelChangedAgain || backTask == empty) {
                backTask = new IndexedTask(model, onBack, null, 22);
                $composer.updateRememberedValue(backTask);
            }
            Effects.launched($composer, (Function2) backTask, unit);
            ScreenScaffold.scaffold(null,
                    Widgets.composableLambda(989097964, new TopBarContent(uiState, model, onBack, 0), $composer), null,
                    Widgets.composableLambda(1058745838, new MessageBarContent(messages, 0), $composer), null, 0, 0L,
                    0L, null, Widgets.composableLambda(1243892151, new BodyContent(uiState, model, showDialog), $composer),
                    $composer, 805309488, 501);
            // The two branches open replace groups with different keys, so showing or hiding the
            // dialog swaps a whole group instead of matching the dialog's slots against an empty
            // branch.
            if ((Boolean) showDialog.getValue()) {
                $composer.startReplaceGroup(-1644811500);
                Object dismissValue = $composer.rememberedValue();
                // The dismiss action depends only on showDialog, whose instance never changes, so
                // it is remembered once with no key.
                if (dismissValue == empty) {
                    dismissValue = new DialogDismiss(showDialog, 0);
                    $composer.updateRememberedValue(dismissValue);
                }
                // ConfirmDialog gets null and 0L for its styled parameters and $changed 1772598,
                // which is even, so its defaults branch fills in the themed shape, colours and
                // properties.
                ConfirmDialog((Function0) dismissValue,
                        Widgets.composableLambda(-1717919557, new ScreenPiece(model, 0, showDialog), $composer), null,
                        Widgets.composableLambda(1653880313, new DialogConfirmContent(showDialog, 0), $composer),
                        Widgets.composableLambda(730712887, new StateTextContent(uiState, 1), $composer),
                        PrinterUi.DIALOG_BODY, null, 0L, 0L, 0L, 0L, null, $composer, 1772598);
            } else {
                $composer.startReplaceGroup(-1650352998);
            }
            $composer.endGroup(false);
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenPiece($changed, 2, model, onBack);
        }
    }

    /**
     * Discovery step of the setup flow. Searching runs a chain of remembered actions built from
     * the inside out. scan is a ScanAction. requestAndScan is a PermissionAction around scan and a
     * launcher whose result callback runs scan. startSearch is a PermissionAction around
     * requestAndScan and a second launcher whose callback runs requestAndScan. Each link is keyed
     * on the one below it, so a new scan, made after model, scope, connection or context changes,
     * rebuilds every link above it.
     */
    public static final void PrinterDiscoveryStep(PrinterUiState state, PrinterSetupModel model, Composer $composer,
            int $changed) {
        SnapshotMutationPolicy structural = SnapshotMutationPolicy.STRUCTURAL;
        $composer.startRestartGroup(1672491640);
        if ((($changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(model) ? 32 : 16))
                & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidLocals.CONTEXT);
            Object holderValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (holderValue == empty) {
                // The coroutine scope is created once and kept in a ScopeHolder, so handlers built
                // on later compositions keep using the same scope.
                Scope created = Effects.rememberScope($composer);
                ScopeHolder holder = new ScopeHolder(created);
                $composer.updateRememberedValue(holder);
                holderValue = holder;
            }
            Scope scope = ((ScopeHolder) holderValue).scope;
            PrinterDraft draft = state.draft;
            List found = state.found;
            boolean searching = state.searching;
            ConnectionType connection = draft.connection;
            Object scanStateValue = $composer.rememberedValue();
            if (scanStateValue == empty) {
                // scanState and selectedId start as null and live as long as this call site;
                // ScanAction and ReceiverEffect get scanState, and the select handler gets both.
                scanStateValue = Preconditions.mutableStateOf(null, structural);
                $composer.updateRememberedValue(scanStateValue);
            }
            MutableState scanState = (MutableState) scanStateValue;
            Object selectedValue = $composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = Preconditions.mutableStateOf(null, structural);
                $composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedId = (MutableState) selectedValue;

            // The non-short-circuit | makes every changed check run on each composition; the
            // connection is compared by its ordinal.
            boolean scanKeysChanged = $composer.changedInstance(model) | $composer.changedInstance(scope)
                    | $composer.changedInt(connection.ordinal()) | $composer.changedInstance(context);
            Object scanValue = $composer.rememberedValue();
            if (scanKeysChanged || scanValue == empty) {
                scanValue = new ScanAction(model, scope, scanState, connection, context);
                $composer.updateRememberedValue(scanValue);
            }
            Function0 scan = (Function0) scanValue;

            ActivityContract permissionContract = new ActivityContract(2);
            boolean scanChanged = $composer.changed(scan);
            Object permissionResult = $composer.rememberedValue();
            if (scanChanged || permissionResult == empty) {
                permissionResult = new LauncherResult(0, scan);
                $composer.updateRememberedValue(permissionResult);
            }
            // The launcher's result callback is rebuilt whenever scan changes, so results go to
            // the scan built on the latest composition.
            ActivityLauncher permissionLauncher = Lists.rememberLauncher(permissionContract, (Function1) permissionResult,
                    $composer, 0);
            boolean requestKeysChanged = $composer.changedInt(connection.ordinal()) | $composer.changedInstance(context)
                    | $composer.changedInstance(permissionLauncher) | $composer.changed(scan);
            Object requestValue = $composer.rememberedValue();
            if (requestKeysChanged || requestValue == empty) {
                requestValue = new PermissionAction(connection, context, scan, permissionLauncher);
                $composer.updateRememberedValue(requestValue);
            }
            Function0 requestAndScan = (Function0) requestValue;

            ActivityContract enableContract = new ActivityContract(0);
            boolean requestChanged = $composer.changed(requestAndScan);
            Object enableResult = $composer.rememberedValue();
            if (requestChanged || enableResult == empty) {
                enableResult = new LauncherResult(1, requestAndScan);
                $composer.updateRememberedValue(enableResult);
            }
            ActivityLauncher enableLauncher = Lists.rememberLauncher(enableContract, (Function1) enableResult, $composer, 0);
            boolean startKeysChanged = $composer.changedInt(connection.ordinal()) | $composer.changedInstance(context)
                    | $composer.changedInstance(enableLauncher) | $composer.changed(requestAndScan);
            Object startValue = $composer.rememberedValue();
            if (startKeysChanged || startValue == empty) {
                startValue = new PermissionAction(connection, context, enableLauncher, requestAndScan);
                $composer.updateRememberedValue(startValue);
            }
            Function0 startSearch = (Function0) startValue;

            boolean startChanged = $composer.changed(startSearch);
            Object searchTask = $composer.rememberedValue();
            if (startChanged || searchTask == empty) {
                searchTask = new EffectTask(startSearch, null, 1);
                $composer.updateRememberedValue(searchTask);
            }
            // The effect key is the connection type, so switching it restarts the EffectTask built
            // on startSearch, while other recompositions leave the running effect alone.
            Effects.launched($composer, (Function2) searchTask, connection);
            boolean contextChanged = $composer.changedInstance(context);
            Object receiverValue = $composer.rememberedValue();
            if (contextChanged || receiverValue == empty) {
                receiverValue = new ReceiverEffect(context, 1, scanState);
                $composer.updateRememberedValue(receiverValue);
            }
            Function1 receiverEffect = (Function1) receiverValue;
            // The ReceiverEffect is a disposable effect keyed on Unit, so it is set up once when
            // the step enters composition and disposed when it leaves.
            Effects.disposable(Unit.INSTANCE, receiverEffect, $composer);

            AlignmentSpec centerVertically = UiConstants.CENTER_VERTICALLY;
            RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(12.0F), centerVertically, $composer, 54);
            int keyHash = $composer.compoundKeyHash;
            LocalsMap locals = $composer.currentLocals();
            Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
            Modifier rowModifier = ComposeUtils.materializeModifier($composer, emptyModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // The row is emitted as a layout node by hand: the node is created when inserting and
            // reused otherwise, and then the measure policy, locals, key hash and modifier are
            // set. The key hash is written only when inserting or when it differs from the
            // remembered value; the other rows in this file follow the same sequence.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set($composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeUpdater.set($composer, NodeOps.SET_MODIFIER, rowModifier);
            // The search button is disabled while a search runs, and the spinner beside it appears
            // only then.
            Widgets.outlinedButton(startSearch, null, !searching, null, null, null, null,
                    Widgets.composableLambda(-160178098, new ButtonContent(state, 1), $composer), $composer, 805306368,
                    506);
            if (searching) {
                $composer.startReplaceGroup(-1242758154);
                ProgressSpinner.spinner(androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 20.0F), 0L, 0.0F, 0L, 0,
                        $composer, 6, 30);
            } else {
                $composer.startReplaceGroup(119024166);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);

            // Each hint sits in its own replace group, and both else branches use the same group
            // key, so a missing hint takes the same empty group either way.
            if (connection == ConnectionType.WIFI) {
                $composer.startReplaceGroup(-714053003);
                TextKt.Text("Scanning this network for printers listening on port 9100. It takes a few seconds.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) $composer.consume(TypeLocals.SCALE)).hintStyle, $composer, 0, 65534);
            } else {
                $composer.startReplaceGroup(-724343670);
            }
            $composer.endGroup(false);
            ConnectionType bluetooth = ConnectionType.BLUETOOTH;
            if (connection == bluetooth) {
                $composer.startReplaceGroup(-713791115);
                TextKt.Text("Switch the printer on and hold it near the tablet. Already paired printers are at the top; tap any other one and it pairs here, no need for Android settings.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) $composer.consume(TypeLocals.SCALE)).hintStyle, $composer, 0, 65534);
            } else {
                $composer.startReplaceGroup(-724343670);
            }
            $composer.endGroup(false);

            boolean selectKeysChanged = $composer.changedInstance(scope) | $composer.changedInstance(context)
                    | $composer.changedInstance(model);
            Object selectValue = $composer.rememberedValue();
            if (selectKeysChanged || selectValue == empty) {
                selectValue = new SelectPrinterAction(scope, context, model, scanState, selectedId);
                $composer.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            $composer.startReplaceGroup(946883911);
            // One option card per found printer, in the order found holds. A card is marked
            // selected when selectedId equals the printer's id, and selectedId holds a single id,
            // so at most one card is selected.
            for (FoundPrinter printer : (List<FoundPrinter>) found) {
                boolean isSelected = Intrinsics.areEqual((String) selectedId.getValue(), printer.id);
                PrinterUi.optionCard(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, null, null,
                        Widgets.composableLambda(-1039344125, new FoundPrinterCard(onSelect, printer, selectedId, isSelected),
                                $composer),
                        $composer, 196614, 30);
            }
            $composer.endGroup(false);

            // The empty notice appears only when no search is running and nothing was found, so it
            // is not shown during a search; Bluetooth gets the longer instruction.
            if (!searching && found.isEmpty()) {
                $composer.startReplaceGroup(-710369552);
                String message = connection == bluetooth
                        ? "Nothing found. Switch the printer on, hold its feed button until it shows as discoverable, then search again."
                        : "Nothing found yet.";
                TextKt.Text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) $composer.consume(TypeLocals.SCALE)).noticeStyle, $composer, 0, 65534);
            } else {
                $composer.startReplaceGroup(-724343670);
            }
            $composer.endGroup(false);
            SupportUtils.spacer($composer, androidx.compose.foundation.layout.SizeKt.height(8.0F));
            boolean modelChanged = $composer.changedInstance(model);
            Object backValue = $composer.rememberedValue();
            if (modelChanged || backValue == empty) {
                backValue = new ModelAction(model, 1);
                $composer.updateRememberedValue(backValue);
            }
            Widgets.textButton((Function0) backValue, null, false, null, null, null, PrinterUi.DISCOVERY_BACK_LABEL, $composer,
                    805306368, 510);
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepRestarter(state, model, $changed, 0);
        }
    }

    /**
     * Validates the arguments and builds a ReplayFlow whose buffer holds replay plus
     * extraBufferCapacity items. Negative counts are rejected, and a policy other than SUSPEND is
     * rejected when both counts are zero. If the sum overflows int it wraps negative and is
     * clamped: replay Integer.MAX_VALUE with 1 extra gives capacity Integer.MAX_VALUE instead of a
     * negative size.
     */
    public static final ReplayFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        if (replay < 0) {
            Errors.throwIllegalArgument(Helpers.appendInt(replay, "replay cannot be negative, but was "));
            return null;
        } else if (extraBufferCapacity < 0) {
            Errors.throwIllegalArgument(
                    Helpers.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        } else if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            Errors.throwIllegalArgumentWith(onBufferOverflow,
                    "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            return null;
        } else {
            int total = extraBufferCapacity + replay;
            int bufferCapacity = total;
            if (total < 0) {
                bufferCapacity = Integer.MAX_VALUE;
            }

            return new ReplayFlow(replay, bufferCapacity, onBufferOverflow);
        }
    }

    /**
     * Packs two floats into one long: the raw bits of val1 in the high 32 bits and those of val2
     * in the low 32. The mask on val2 is needed because a negative float's bits form a negative
     * int, which would otherwise sign-extend over the high half; with the mask, packFloats(1.0F,
     * -1.0F) keeps both halves intact.
     */
    public static final long packFloats(float val1, float val2) {
        return (long) Float.floatToRawIntBits(val1) << 32 | (long) Float.floatToRawIntBits(val2) & 4294967295L;
    }

    /**
     * Builds a TextParagraph from a ParagraphMeasure over the text, with empty lists for both list
     * arguments, limited to maxLines and drawn in the given color; the third TextParagraph
     * argument is fixed at false.
     */
    public static TextParagraph createTextStyle(String text, TextStyle baseStyle, long color, Density density,
            FontFamily.Resolver fontFamilyResolver, int maxLines, int fontSize) {
        List noItems = CollectionsKt.emptyList();
        return new TextParagraph(new ParagraphMeasure(text, baseStyle, noItems, noItems, fontFamilyResolver, density),
                maxLines, false, color);
    }

    /**
     * Shows a print outcome. PrintSucceeded appears as the word Printed in the primary colour and
     * semi-bold weight, and PrintFailed appears as its own message in the error colour, each
     * branch in its own replace group. Any other PrintOutcome type closes an empty group and goes
     * to Errors.throwNoWhenBranchMatched. The skip test compares result with changed, by equality
     * rather than by instance.
     */
    public static final void PrintResultMessage(PrintOutcome result, Composer $composer, int $changed) {
        $composer.startRestartGroup(1219722115);
        if ((($changed | ($composer.changed(result) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (result instanceof PrintSucceeded) {
            $composer.startReplaceGroup(-373115563);
            TextKt.Text("Printed", null, ((ColorScheme) $composer.consume(ColorTokens.COLORS)).primary, 0L,
                    FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, $composer, 196614, 131034);
            $composer.endGroup(false);
        } else if (result instanceof PrintFailed) {
            $composer.startReplaceGroup(-373109782);
            TextKt.Text(((PrintFailed) result).message, null, ((ColorScheme) $composer.consume(ColorTokens.COLORS)).error,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 131066);
            $composer.endGroup(false);
        } else {
            $composer.startReplaceGroup(-373116968);
            $composer.endGroup(false);
            Errors.throwNoWhenBranchMatched();
            return;
        }

        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueRestarter($changed, 5, result);
        }
    }

    /**
     * Semi-bold title in the header style from the type scale. No changed call is made for title,
     * so skipping depends only on the caller's $changed and the composer; each caller in this file
     * passes 6.
     */
    public static final void SectionHeader(String title, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2122200416);
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextStyle headerStyle = ((Typography) $composer.consume(TypeLocals.SCALE)).headerStyle;
            TextKt.Text(title, null, 0L, 0L, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, headerStyle, $composer,
                    196614, 65502);
        }

        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestarter(title, $changed);
        }
    }

    /**
     * Form for one printer draft. Each control reads its value from state.draft and writes back
     * through a DraftUpdate handler tagged with a number. The handlers are remembered and rebuilt
     * only when the controller instance changes, while the label functions of the choice rows are
     * remembered once with no key. Below the settings, a new draft gets a single continue button
     * and an existing one gets test and save buttons, followed by any print outcome and then a
     * back link.
     */
    public static final void PrinterSettingsScreen(PrinterUiState state, PrinterSetupModel controller, Function0 onBack,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1616744898);
        int $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2);
        boolean controllerChanged = $composer.changedInstance(controller);
        // Characters per line shown for narrow paper, used in the hint under the paper choice.
        int narrowLineLength = 32;
        if ((($dirty | (controllerChanged ? 32 : 16)) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            PrinterDraft draft = state.draft;
            String name = draft.name;
            boolean isNew = state.isNew;
            String nameText = draft.name;
            int width = draft.paperWidth;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            Object empty = Composer.Empty;

            boolean changed = $composer.changedInstance(controller);
            Object onNameChange = $composer.rememberedValue();
            if (changed || onNameChange == empty) {
                onNameChange = new DraftUpdate(controller, 0);
                $composer.updateRememberedValue(onNameChange);
            }
            InputField.field(nameText, (Function1) onNameChange, fillWidth, false, null, PrinterUi.NAME_LABEL,
                    PrinterUi.NAME_PLACEHOLDER, false, null, null, null, true, 0, 0, null, null, $composer, 1573248,
                    12583296, 8253368);

            SectionHeader("What it prints", $composer, 6);
            PrintJobType content = draft.content;
            Object contentLabelValue = $composer.rememberedValue();
            if (contentLabelValue == empty) {
                contentLabelValue = new OptionLabel(5);
                $composer.updateRememberedValue(contentLabelValue);
            }
            Function1 contentLabel = (Function1) contentLabelValue;
            changed = $composer.changedInstance(controller);
            Object onContentValue = $composer.rememberedValue();
            if (changed || onContentValue == empty) {
                onContentValue = new DraftUpdate(controller, 9);
                $composer.updateRememberedValue(onContentValue);
            }
            Function1 onContent = (Function1) onContentValue;
            PrinterChoiceRow(PrintJobType.ENTRIES, content, contentLabel, onContent, $composer, 384);

            SectionHeader("Receipt layout", $composer, 6);
            PrintStyle layout = draft.layout;
            Object layoutLabelValue = $composer.rememberedValue();
            if (layoutLabelValue == empty) {
                layoutLabelValue = new OptionLabel(6);
                $composer.updateRememberedValue(layoutLabelValue);
            }
            Function1 layoutLabel = (Function1) layoutLabelValue;
            changed = $composer.changedInstance(controller);
            Object onLayoutValue = $composer.rememberedValue();
            if (changed || onLayoutValue == empty) {
                onLayoutValue = new DraftUpdate(controller, 10);
                $composer.updateRememberedValue(onLayoutValue);
            }
            Function1 onLayout = (Function1) onLayoutValue;
            PrinterChoiceRow(PrintStyle.ENTRIES, layout, layoutLabel, onLayout, $composer, 384);
            CompositionLocal typeScaleKey = TypeLocals.SCALE;
            TextKt.Text("The layout is a choice, not the order's source. A shop that wants every ticket in the Just Eat layout gets it for walk-ins too.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(typeScaleKey)).hintStyle, $composer, 0, 65534);

            SectionHeader("Connection", $composer, 6);
            ConnectionType connection = draft.connection;
            Object connectionLabelValue = $composer.rememberedValue();
            if (connectionLabelValue == empty) {
                connectionLabelValue = new OptionLabel(7);
                $composer.updateRememberedValue(connectionLabelValue);
            }
            Function1 connectionLabel = (Function1) connectionLabelValue;
            changed = $composer.changedInstance(controller);
            Object onConnectionValue = $composer.rememberedValue();
            if (changed || onConnectionValue == empty) {
                onConnectionValue = new DraftUpdate(controller, 11);
                $composer.updateRememberedValue(onConnectionValue);
            }
            Function1 onConnection = (Function1) onConnectionValue;
            PrinterChoiceRow(ConnectionType.ENTRIES, connection, connectionLabel, onConnection, $composer, 384);

            String address = draft.address;
            // The address is flagged only when it is not blank and the draft reports a validation
            // error, so an empty field is not shown as wrong.
            boolean addressError = !StringsKt.isBlank(address) && draft.validationError() != null;
            changed = $composer.changedInstance(controller);
            Object onAddressChange = $composer.rememberedValue();
            if (changed || onAddressChange == empty) {
                onAddressChange = new DraftUpdate(controller, 12);
                $composer.updateRememberedValue(onAddressChange);
            }
            InputField.field(address, (Function1) onAddressChange, fillWidth, false, null,
                    Widgets.composableLambda(-1168914285, new AddressFieldSlot(draft, 0), $composer),
                    Widgets.composableLambda(852340192, new AddressFieldSlot(draft, 1), $composer), addressError, null,
                    null, null, true, 0, 0, null, null, $composer, 1573248, 12583296, 8245176);

            String detail = draft.detail;
            changed = $composer.changedInstance(controller);
            Object onDetailChange = $composer.rememberedValue();
            if (changed || onDetailChange == empty) {
                onDetailChange = new DraftUpdate(controller, 1);
                $composer.updateRememberedValue(onDetailChange);
            }
            InputField.field(detail, (Function1) onDetailChange, fillWidth, false, null, PrinterUi.DETAIL_LABEL, null, false,
                    null, null, null, true, 0, 0, null, null, $composer, 1573248, 12582912, 8257464);

            SectionHeader("Paper", $composer, 6);
            // The paper widths offered are 58 and 80. This list is built on each pass, and
            // PrinterChoiceRow receives $changed 390, so it does not compare the list itself.
            List widths = CollectionsKt.listOf(new Integer[]{58, 80});
            Integer selectedWidth = width;
            Object widthLabelValue = $composer.rememberedValue();
            if (widthLabelValue == empty) {
                widthLabelValue = new OptionLabel(2);
                $composer.updateRememberedValue(widthLabelValue);
            }
            Function1 widthLabel = (Function1) widthLabelValue;
            changed = $composer.changedInstance(controller);
            Object onWidthValue = $composer.rememberedValue();
            if (changed || onWidthValue == empty) {
                onWidthValue = new DraftUpdate(controller, 2);
                $composer.updateRememberedValue(onWidthValue);
            }
            PrinterChoiceRow(widths, selectedWidth, widthLabel, (Function1) onWidthValue, $composer, 390);
            // Characters per line follow the paper width: 80 or more gives 48 and anything
            // narrower gives 32, so 58 shows 32.
            TextKt.Text((width >= 80 ? 48 : narrowLineLength)
                    + " characters per line. The server lays the receipt out at this width, so it has to match the paper.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(typeScaleKey)).hintStyle, $composer, 0, 65534);

            SectionHeader("Character set", $composer, 6);
            // The character-set choices are the codes 0 and 16, with draft.charset marking the
            // current one.
            List charsets = CollectionsKt.listOf(new Integer[]{0, 16});
            Integer selectedCharset = draft.charset;
            Object charsetLabelValue = $composer.rememberedValue();
            if (charsetLabelValue == empty) {
                charsetLabelValue = new OptionLabel(3);
                $composer.updateRememberedValue(charsetLabelValue);
            }
            Function1 charsetLabel = (Function1) charsetLabelValue;
            changed = $composer.changedInstance(controller);
            Object onCharsetValue = $composer.rememberedValue();
            if (changed || onCharsetValue == empty) {
                onCharsetValue = new DraftUpdate(controller, 3);
                $composer.updateRememberedValue(onCharsetValue);
            }
            PrinterChoiceRow(charsets, selectedCharset, charsetLabel, (Function1) onCharsetValue, $composer, 390);
            TextKt.Text("If the pound sign comes out as a strange character, switch this over.", null, 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(typeScaleKey)).hintStyle, $composer, 6,
                    65534);

            SectionHeader("Copies per ticket", $composer, 6);
            // The number of copies can be 1 to 5.
            List copies = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5});
            Integer selectedCopies = draft.copies;
            Object copiesLabelValue = $composer.rememberedValue();
            if (copiesLabelValue == empty) {
                copiesLabelValue = new OptionLabel(4);
                $composer.updateRememberedValue(copiesLabelValue);
            }
            Function1 copiesLabel = (Function1) copiesLabelValue;
            changed = $composer.changedInstance(controller);
            Object onCopiesValue = $composer.rememberedValue();
            if (changed || onCopiesValue == empty) {
                onCopiesValue = new DraftUpdate(controller, 4);
                $composer.updateRememberedValue(onCopiesValue);
            }
            PrinterChoiceRow(copies, selectedCopies, copiesLabel, (Function1) onCopiesValue, $composer, 390);

            SectionHeader("Behaviour", $composer, 6);
            boolean cutPaper = draft.cutPaper;
            changed = $composer.changedInstance(controller);
            Object onCutValue = $composer.rememberedValue();
            if (changed || onCutValue == empty) {
                onCutValue = new DraftUpdate(controller, 5);
                $composer.updateRememberedValue(onCutValue);
            }
            SwitchSetting("Cut the paper", "Send a cut after every ticket", cutPaper, (Function1) onCutValue, $composer, 54);
            boolean kickDrawer = draft.kickDrawer;
            changed = $composer.changedInstance(controller);
            Object onDrawerValue = $composer.rememberedValue();
            if (changed || onDrawerValue == empty) {
                onDrawerValue = new DraftUpdate(controller, 6);
                $composer.updateRememberedValue(onDrawerValue);
            }
            SwitchSetting("Kick the cash drawer", "Only for a till with a drawer plugged in", kickDrawer,
                    (Function1) onDrawerValue, $composer, 54);
            boolean enabled = draft.enabled;
            changed = $composer.changedInstance(controller);
            Object onEnabledValue = $composer.rememberedValue();
            if (changed || onEnabledValue == empty) {
                onEnabledValue = new DraftUpdate(controller, 7);
                $composer.updateRememberedValue(onEnabledValue);
            }
            SwitchSetting("Enabled", "Switch off to stop jobs reaching it", enabled, (Function1) onEnabledValue, $composer,
                    54);
            boolean isDefault = draft.isDefault;
            changed = $composer.changedInstance(controller);
            Object onDefaultValue = $composer.rememberedValue();
            if (changed || onDefaultValue == empty) {
                onDefaultValue = new DraftUpdate(controller, 8);
                $composer.updateRememberedValue(onDefaultValue);
            }
            SwitchSetting("Default printer", "Used when a job does not name one", isDefault, (Function1) onDefaultValue,
                    $composer, 54);
            SupportUtils.spacer($composer, androidx.compose.foundation.layout.SizeKt.height(8.0F));

            // The button row aligns its children to the top with 12-unit spacing and is built as a
            // node in the same way as the row in PrinterDiscoveryStep.
            RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(12.0F), UiConstants.TOP, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            LocalsMap locals = $composer.currentLocals();
            Modifier rowModifier = ComposeUtils.materializeModifier($composer, Modifier.Companion.INSTANCE);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set($composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeUpdater.set($composer, NodeOps.SET_MODIFIER, rowModifier);
            // A new draft gets only a continue button. It takes Weights.fillWeight() as its
            // modifier and is enabled when the name is not blank and validationError returns null.
            if (isNew) {
                $composer.startReplaceGroup(-1704872639);
                boolean canContinue = !StringsKt.isBlank(name) && draft.validationError() == null;
                Modifier weighted = Weights.fillWeight();
                changed = $composer.changedInstance(controller);
                Object continueValue = $composer.rememberedValue();
                if (changed || continueValue == empty) {
                    continueValue = new ModelAction(controller, 0);
                    $composer.updateRememberedValue(continueValue);
                }
                Widgets.filledButton((Function0) continueValue, weighted, canContinue, null, null, null, null, null,
                        PrinterUi.CONTINUE_LABEL, $composer, 805306368, 504);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1704642309);
                changed = $composer.changedInstance(controller);
                Object testValue = $composer.rememberedValue();
                if (changed || testValue == empty) {
                    ModelMethodRef testRef = new ModelMethodRef(0, controller, PrinterSetupModel.class, "test",
                            "test()Lkotlinx/coroutines/Job;", 8, 0);
                    $composer.updateRememberedValue(testRef);
                    testValue = testRef;
                }
                Function0 onTest = (Function0) testValue;
                // Test is disabled while a test runs. Save needs a non-blank name, a valid draft
                // and no save in progress. Both buttons take Weights.fillWeight() as their
                // modifier.
                boolean canTest = !state.testing;
                Widgets.outlinedButton(onTest, Weights.fillWeight(), canTest, null, null, null, null,
                        Widgets.composableLambda(-1117262660, new ButtonContent(state, 0), $composer), $composer,
                        805306368, 504);
                changed = $composer.changedInstance(controller);
                Object saveValue = $composer.rememberedValue();
                if (changed || saveValue == empty) {
                    ModelMethodRef saveRef = new ModelMethodRef(0, controller, PrinterSetupModel.class, "save",
                            "save()Lkotlinx/coroutines/Job;", 8, 1);
                    $composer.updateRememberedValue(saveRef);
                    saveValue = saveRef;
                }
                Function0 onSave = (Function0) saveValue;
                boolean canSave = !StringsKt.isBlank(name) && draft.validationError() == null && !state.saving;
                Widgets.filledButton(onSave, Weights.fillWeight(), canSave, null, null, null, null, null,
                        PrinterUi.SAVE_LABEL, $composer, 805306368, 504);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);

            // The outcome group keys differ between the null and non-null branches, so the
            // message's slots are not matched against the empty case.
            PrintOutcome outcome = state.outcome;
            if (outcome == null) {
                $composer.startReplaceGroup(688856489);
            } else {
                $composer.startReplaceGroup(688856490);
                PrintResultMessage(outcome, $composer, 0);
            }
            $composer.endGroup(false);
            // Only an existing printer gets the back link; a new draft has no back button on this
            // form.
            if (!isNew) {
                $composer.startReplaceGroup(688903858);
                Widgets.textButton(onBack, null, false, null, null, null, PrinterUi.BACK_LABEL, $composer, 805306374, 510);
            } else {
                $composer.startReplaceGroup(669513792);
            }
            $composer.endGroup(false);
        }

        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRestarter(state, controller, onBack, $changed);
        }
    }

    /**
     * Shows the step's position as text built by Helpers.formatPair from the step's one-based
     * index, the entry count, "Step " and " of ". ENTRIES is indexed from zero, hence the + 1, so
     * the first step passes 1. The step is compared by ordinal for skipping.
     */
    public static final void WizardStepLabel(WizardStep step, Composer $composer, int $changed) {
        $composer.startRestartGroup(1071920565);
        if ((($changed | ($composer.changedInt(step.ordinal()) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EnumEntryList steps = WizardStep.ENTRIES;
            String label = Helpers.formatPair(steps.indexOf(step) + 1, steps.entries.length, "Step ", " of ");
            TextStyle captionStyle = ((Typography) $composer.consume(TypeLocals.SCALE)).captionStyle;
            TextKt.Text(label, null, ((ColorScheme) $composer.consume(ColorTokens.COLORS)).primary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, captionStyle, $composer, 0, 65530);
        }

        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueRestarter($changed, 3, step);
        }
    }

    public static JobImpl newJob() {
        return new JobImpl(null);
    }

    /**
     * A full-width row with a weighted column on the left, holding title and subtitle, and a
     * Switch on the right, pushed apart by SPACE_BETWEEN. checked and onCheckedChange enter the
     * skip test. title and subtitle rely on the caller's bits, and every caller in this file
     * passes 54 with string literals.
     */
    public static final void SwitchSetting(String title, String subtitle, boolean checked, Function1 onCheckedChange,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1247689117);
        int $dirty = $changed | ($composer.changedBoolean(checked) ? 256 : 128)
                | ($composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AlignmentSpec centerVertically = UiConstants.CENTER_VERTICALLY;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(Widgets.SPACE_BETWEEN, centerVertically, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            LocalsMap rowLocals = $composer.currentLocals();
            Modifier rowModifier = ComposeUtils.materializeModifier($composer, fillWidth);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set($composer, setLocals, rowLocals);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                Helpers.applyCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, rowModifier);

            Modifier weighted = Weights.fillWeight();
            ColumnMeasure columnPolicy = ColumnLayout.columnMeasurePolicy(Widgets.TOP_ARRANGEMENT, UiConstants.START,
                    $composer, 0);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalsMap columnLocals = $composer.currentLocals();
            Modifier columnModifier = ComposeUtils.materializeModifier($composer, weighted);
            // The column node is opened inside the row node. The first endGroup(true) below closes
            // the column and the second closes the row, so the Switch lands in the row after the
            // column.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setLocals, columnLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                Helpers.applyCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, columnModifier);
            CompositionLocal typeScaleKey = TypeLocals.SCALE;
            TextKt.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(typeScaleKey)).titleStyle, $composer, 6, 65534);
            TextKt.Text(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(typeScaleKey)).hintStyle, $composer, 6, 65534);
            $composer.endGroup(true);
            // Shifting $dirty right by 6 and masking with 0x7e moves the bits recorded for checked
            // and onCheckedChange down into the positions Switch reads for its first two
            // arguments.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, false, null, $composer, $dirty >> 6 & 0x7e);
            $composer.endGroup(true);
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRestarter(title, subtitle, checked, onCheckedChange, $changed);
        }
    }

    /**
     * Test step of the setup flow. An effect built from state and model starts when the step
     * enters composition. While state.testing is true the step shows only a spinner and a sending
     * line, then closes its groups and returns early. Otherwise it shows the outcome message. A
     * success offers save and a second action; a failure shows a connection-specific hint with
     * retry, a second action and a save-anyway link; with no outcome nothing more is shown.
     */
    public static final void PrinterTestStep(PrinterUiState state, PrinterSetupModel model, Composer $composer,
            int $changed) {
        AlignmentSpec topAlignment = UiConstants.TOP;
        $composer.startRestartGroup(-67394945);
        if (((($composer.changedInstance(state) ? 4 : 2) | $changed | ($composer.changedInstance(model) ? 32 : 16))
                & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            boolean keysChanged = $composer.changedInstance(state) | $composer.changedInstance(model);
            Object effectValue = $composer.rememberedValue();
            Object empty = Composer.Empty;
            if (keysChanged || effectValue == empty) {
                effectValue = new StepEffectTask(state, model, null, 4);
                $composer.updateRememberedValue(effectValue);
            }
            Effects.launched($composer, (Function2) effectValue, Unit.INSTANCE);
            boolean testing = state.testing;
            PrintOutcome outcome = state.outcome;
            PrinterDraft draft = state.draft;
            Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
            if (testing) {
                $composer.startReplaceGroup(-2012859316);
                AlignmentSpec centerVertically = UiConstants.CENTER_VERTICALLY;
                RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(12.0F), centerVertically, $composer, 54);
                int keyHash = $composer.compoundKeyHash;
                LocalsMap locals = $composer.currentLocals();
                Modifier rowModifier = ComposeUtils.materializeModifier($composer, emptyModifier);
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set($composer, NodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                    Helpers.applyCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
                }
                NodeUpdater.set($composer, NodeOps.SET_MODIFIER, rowModifier);
                ProgressSpinner.spinner(androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 20.0F), 0L, 0.0F, 0L, 0,
                        $composer, 6, 30);
                String printerName = draft.name;
                // A blank draft name is replaced by the words "the printer" in the sending line.
                TextKt.Text("Sending a test ticket to "
                        + String.valueOf(StringsKt.isBlank(printerName) ? "the printer" : printerName), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 131070);
                // The early return has to close the row node, the replace group and the restart
                // group itself, and register a restarter, because it skips the shared tail at the
                // end of the method.
                $composer.endGroup(true);
                $composer.endGroup(false);
                RecomposeScopeImpl scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StepRestarter(state, model, $changed, 1);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(-2032548253);
            $composer.endGroup(false);
            if (outcome == null) {
                $composer.startReplaceGroup(-2012505204);
            } else {
                $composer.startReplaceGroup(-2012505203);
                PrintResultMessage(outcome, $composer, 0);
            }
            $composer.endGroup(false);
            if (outcome instanceof PrintSucceeded) {
                $composer.startReplaceGroup(-2012407212);
                TextKt.Text("A ticket should have come out. Does it look right?", null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, $composer, 6, 131070);
                RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(12.0F), topAlignment, $composer, 6);
                int keyHash = $composer.compoundKeyHash;
                LocalsMap locals = $composer.currentLocals();
                Modifier rowModifier = ComposeUtils.materializeModifier($composer, emptyModifier);
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set($composer, NodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                    Helpers.applyCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
                }
                NodeUpdater.set($composer, NodeOps.SET_MODIFIER, rowModifier);
                boolean modelChanged = $composer.changedInstance(model);
                Object saveValue = $composer.rememberedValue();
                if (modelChanged || saveValue == empty) {
                    saveValue = new ModelMethodRef(0, model, PrinterSetupModel.class, "save",
                            "save()Lkotlinx/coroutines/Job;", 8, 2);
                    $composer.updateRememberedValue(saveValue);
                }
                Widgets.filledButton((Function0) saveValue, null, !state.saving, null, null, null, null, null,
                        PrinterUi.CONFIRM_SAVE_LABEL, $composer, 805306368, 506);
                boolean modelChangedAgain = $composer.changedInstance(model);
                Object otherValue = $composer.rememberedValue();
                if (modelChangedAgain || otherValue == empty) {
                    otherValue = new ModelAction(model, 2);
                    $composer.updateRememberedValue(otherValue);
                }
                Widgets.outlinedButton((Function0) otherValue, null, false, null, null, null, null, PrinterUi.NOT_RIGHT_LABEL,
                        $composer, 805306368, 510);
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else if (outcome instanceof PrintFailed) {
                $composer.startReplaceGroup(-2012000864);
                // The hint is chosen by connection ordinal: 0 gets the network hint with
                // draft.address inserted, 1 and 2 get fixed texts, and any other ordinal goes to
                // throwNoWhenBranchMatched.
                int ordinal = draft.connection.ordinal();
                String hint;
                if (ordinal == 0) {
                    hint = Helpers.concat3("Nothing came out. Check the printer is on the same network and that ",
                            draft.address, " is the address on its self test page.");
                } else if (ordinal == 1) {
                    hint = "Nothing came out. Check the printer is switched on and still paired in Android settings.";
                } else if (ordinal == 2) {
                    hint = "Nothing came out. Check the OTG cable and allow this app to use the printer when Android asks.";
                } else {
                    Errors.throwNoWhenBranchMatched();
                    return;
                }
                TextKt.Text(hint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) $composer.consume(TypeLocals.SCALE)).noticeStyle, $composer, 0, 65534);
                RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(12.0F), topAlignment, $composer, 6);
                int keyHash = $composer.compoundKeyHash;
                LocalsMap locals = $composer.currentLocals();
                Modifier rowModifier = ComposeUtils.materializeModifier($composer, emptyModifier);
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set($composer, NodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                    Helpers.applyCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
                }
                NodeUpdater.set($composer, NodeOps.SET_MODIFIER, rowModifier);
                boolean modelChanged = $composer.changedInstance(model);
                Object retryValue = $composer.rememberedValue();
                if (modelChanged || retryValue == empty) {
                    retryValue = new ModelMethodRef(0, model, PrinterSetupModel.class, "test",
                            "test()Lkotlinx/coroutines/Job;", 8, 3);
                    $composer.updateRememberedValue(retryValue);
                }
                Widgets.filledButton((Function0) retryValue, null, false, null, null, null, null, null, PrinterUi.RETRY_LABEL,
                        $composer, 805306368, 510);
                boolean modelChangedAgain = $composer.changedInstance(model);
                Object otherValue = $composer.rememberedValue();
                if (modelChangedAgain || otherValue == empty) {
                    otherValue = new ModelAction(model, 3);
                    $composer.updateRememberedValue(otherValue);
                }
                Widgets.outlinedButton((Function0) otherValue, null, false, null, null, null, null,
                        PrinterUi.FAILED_BACK_LABEL, $composer, 805306368, 510);
                $composer.endGroup(true);
                boolean modelChangedThird = $composer.changedInstance(model);
                Object saveValue = $composer.rememberedValue();
                if (modelChangedThird || saveValue == empty) {
                    ModelMethodRef saveRef = new ModelMethodRef(0, model, PrinterSetupModel.class, "save",
                            "save()Lkotlinx/coroutines/Job;", 8, 4);
                    $composer.updateRememberedValue(saveRef);
                    saveValue = saveRef;
                }
                Widgets.textButton((Function0) saveValue, null, false, null, null, null, PrinterUi.SAVE_ANYWAY_LABEL, $composer,
                        805306368, 510);
                $composer.endGroup(false);
            } else {
                // A non-null outcome of any other type closes an empty group and goes to
                // throwNoWhenBranchMatched; a null outcome gets an empty group with its own key.
                if (outcome != null) {
                    $composer.startReplaceGroup(-342012243);
                    $composer.endGroup(false);
                    Errors.throwNoWhenBranchMatched();
                    return;
                }
                $composer.startReplaceGroup(-341979389);
                $composer.endGroup(false);
            }
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepRestarter(state, model, $changed, 2);
        }
    }

    /**
     * Offers three option cards, in the order network, USB, Bluetooth, each with a title and a
     * one-line description, and hands onPick and the card's ConnectionType to ChoiceContent. The
     * option list is rebuilt on each composition that is not skipped, and only onPick enters the
     * skip test.
     */
    public static final void ConnectionTypePicker(Function1 onPick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1761923734);
        if (((($composer.changedInstance(onPick) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            for (Triple option : (List<Triple>) CollectionsKt.listOf(new Triple[]{
                    new Triple(ConnectionType.WIFI, "Wi-Fi or network", "Plugged into the router, has its own IP"),
                    new Triple(ConnectionType.USB, "USB", "Cabled to this tablet through an OTG adapter"),
                    new Triple(ConnectionType.BLUETOOTH, "Bluetooth", "Switched on and nearby, paired or not")})) {
                ConnectionType type = (ConnectionType) option.getFirst();
                String title = (String) option.getSecond();
                String description = (String) option.getThird();
                PrinterUi.optionCard(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, null, null,
                        Widgets.composableLambda(606661983, new ChoiceContent(onPick, type, title, description, 0),
                                $composer),
                        $composer, 196614, 30);
            }
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueRestarter($changed, 4, onPick);
        }
    }

    // Returns the stored counter and writes back its successor, wrapping to 0 after Integer.MAX_VALUE.
    public static final int nextCounterValue(WorkDatabase database, String key) {
        Long stored = database.preferenceDao().getLongValue(key);
        int current;
        if (stored != null) {
            current = (int) stored.longValue();
        } else {
            current = 0;
        }
        // Example: a stored 5 returns 5 and stores 6, a missing key returns 0 and stores 1, and a
        // stored Integer.MAX_VALUE returns it and stores 0. The stored long is cut to int first,
        // so a value above the int range is read as its low 32 bits.
        int next = current != Integer.MAX_VALUE ? current + 1 : 0;
        PreferenceDao preferences = database.preferenceDao();
        Preference preference = new Preference(key, (long) next);
        // The value returned is the one read before the write, so the caller gets the old counter
        // while the database already holds the next one.
        preferences.insertPreference(preference);
        return current;
    }

    // The array length is a power of two, so masking wraps the index.
    public static final void storeAtIndex(Object[] slots, long index, Object value) {
        // Example with 8 slots: index 13 masks to 13 & 7 = 5. The long is cut to int before
        // masking, which keeps the low bits the mask reads.
        slots[(int) index & slots.length - 1] = value;
    }

    /**
     * Area of the triangle given as x1, y1, x2, y2, x3, y3 in coords, by the shoelace formula:
     * half the signed sum, made positive. For (0, 0), (4, 0), (0, 3) only x2 * y3 = 12 is
     * non-zero, giving 6; listing the corners in the other direction gives -6 before the sign
     * flip. Only the first six entries are read.
     */
    public static float triangleArea(float[] coords) {
        float x1 = coords[0];
        float y1 = coords[1];
        float x2 = coords[2];
        float y2 = coords[3];
        float x3 = coords[4];
        float y3 = coords[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Attaches the SavedHandleController stored on model under the saved-state tag to registry and
     * lifecycle, at most once, since a controller that is already attached is left alone. If the
     * lifecycle state is not INITIALIZED and compares below STARTED, the registry's recreate step
     * is handed to a DeferredRecreateObserver. In INITIALIZED, or in STARTED and anything after
     * it, the step runs at once. A model without that closeable is left as it is.
     */
    public static final void attachHandleController(ViewModel model, StateRegistry registry, LifecycleHolder lifecycle) {
        SavedHandleController controller = (SavedHandleController) model.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.attached) {
            controller.attachTo(lifecycle, registry);
            LifecycleState currentState = lifecycle.getCurrentState();
            if (currentState != LifecycleState.INITIALIZED && currentState.compareTo(LifecycleState.STARTED) < 0) {
                lifecycle.addObserver(new DeferredRecreateObserver(lifecycle, registry));
                return;
            }
            registry.runOnRecreate();
        }
    }

    /**
     * nextBoundary and previousBoundary pass straight to the subclass's findNext and findPrevious,
     * where -1 means there is no boundary in that direction.
     */
    @Override
    public int nextBoundary(int offset) {
        return findNext(offset);
    }

    @Override
    public int previousBoundary(int offset) {
        return findPrevious(offset);
    }

    /**
     * Returns the previous boundary only when another boundary lies before it, so the first
     * boundary is never returned. If findPrevious maps 7 to 5, 5 to 0, 3 to 0 and 0 to -1, then
     * offset 7 gives 5, while offset 3 gives -1 because the 0 it finds has nothing before it.
     */
    @Override
    public int previousInnerBoundary(int offset) {
        int boundary = findPrevious(offset);
        if (boundary == -1) {
            return -1;
        }
        if (findPrevious(boundary) == -1) {
            return -1;
        }
        return boundary;
    }

    /**
     * Mirror of previousInnerBoundary: a boundary is returned only if findNext finds another one
     * after it, so the last boundary gives -1.
     */
    @Override
    public int nextInnerBoundary(int offset) {
        int boundary = findNext(offset);
        if (boundary == -1) {
            return -1;
        }
        if (findNext(boundary) == -1) {
            return -1;
        }
        return boundary;
    }

    /**
     * Subclasses return the boundary before or after offset, or -1 when there is none; the four
     * boundary methods above are built only on these two.
     */
    public abstract int findPrevious(int offset);

    public abstract int findNext(int offset);
}
