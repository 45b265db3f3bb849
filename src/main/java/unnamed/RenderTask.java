package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderTask extends Lambda implements Function2 {
    public final Host context;
    public final Context2 pageRef;
    public final ke painter;
    public final int startX;
    public final int startY;
    public final Paint2 paint;
    public final Theme theme;

    public RenderTask(Host host, Context2 context2, ke painter, int startX, int startY, Paint2 paint, Theme theme, int flags) {
        // Arity 2 matches invoke, which takes the canvas and a number.
        super(2);
        this.context = host;
        this.pageRef = context2;
        this.painter = painter;
        this.startX = startX;
        this.startY = startY;
        this.paint = paint;
        this.theme = theme;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Canvas2 canvas2;
        // obj must be a Canvas2 and obj2 a Number, or the casts throw.
        canvas2 = (Canvas2) obj;
        ((Number) obj2).intValue();
        Host host = this.context;
        Context2 context = this.pageRef;
        ke painter = this.painter;
        int i = this.startX;
        int i2 = this.startY;
        Paint2 tintPaint = this.paint;
        Theme theme = this.theme;
        Canvas2 canvas22 = canvas2;
        // Draws with every captured field on the canvas passed in obj.
        xe0.a(host, context, painter, i, i2, tintPaint, theme, canvas22, Constants.defaultMask(1572919));
        return Unit.INSTANCE;
    }
}
