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

    public RenderTask(Modifier host, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function content, int flags) {
        // Arity 2 matches invoke, which takes the composer and a number.
        super(2);
        this.modifier = host;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        // obj must be a Composer and obj2 a Number, or the casts throw.
        composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier host = this.modifier;
        Arrangement.Horizontal horizontalArrangement = this.horizontalArrangement;
        Arrangement.Vertical verticalArrangement = this.verticalArrangement;
        int i = this.maxItemsInEachRow;
        int i2 = this.maxLines;
        FlowRowOverflow overflow = this.overflow;
        Function content = this.content;
        // Composes the flow row again with every captured field, with the composer passed in obj.
        FlowLayout.flowRow(host, horizontalArrangement, verticalArrangement, i, i2, overflow, content, composer, Constants.defaultMask(1572919));
        return Unit.INSTANCE;
    }
}
