package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderTask extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final FlowRowOverflow overflow;
    public final Function content;

    public RenderTask(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function content, int flags) {
        // Arity 2 matches invoke, which takes the composer and a number.
        super(2);
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer;
        // composerArg must be a Composer and changed a Number, or the casts throw.
        composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Modifier modifier = this.modifier;
        Arrangement.Horizontal horizontalArrangement = this.horizontalArrangement;
        Arrangement.Vertical verticalArrangement = this.verticalArrangement;
        int maxItemsInEachRow = this.maxItemsInEachRow;
        int maxLines = this.maxLines;
        FlowRowOverflow overflow = this.overflow;
        Function content = this.content;
        // Composes the flow row again with every captured field, with the composer passed in composerArg.
        FlowLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, Constants.defaultMask(1572919));
        return Unit.INSTANCE;
    }
}
