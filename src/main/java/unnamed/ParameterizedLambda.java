package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls painter.draw again with the captured arguments when recomposed.
 */
public final class ParameterizedLambda extends Lambda implements Function2 {
    public final ControlRenderer painter;
    public final String text;
    public final Function2 icon;
    public final boolean enabled;
    public final boolean checked;
    public final ColorsHolder colors;
    public final InteractionHolder interaction;
    public final boolean readOnly;
    public final Function2 thumb;
    public final Function2 track;
    public final SpacingHolder spacing;
    public final Shape shape;
    public final ContentWrapper content;
    public final int flags;

    public ParameterizedLambda(ControlRenderer paint2, String str, Function2 function2, boolean z, boolean z2,
            ColorsHolder colorsHolder, InteractionHolder interactionHolder, boolean z3, Function2 function22,
            Function2 function23, SpacingHolder spacingHolder, Shape shapeHolder,
            ContentWrapper contentWrapper, int i) {
        super(2);
        this.painter = paint2;
        this.text = str;
        this.icon = function2;
        this.enabled = z;
        this.checked = z2;
        this.colors = colorsHolder;
        this.interaction = interactionHolder;
        this.readOnly = z3;
        this.thumb = function22;
        this.track = function23;
        this.spacing = spacingHolder;
        this.shape = shapeHolder;
        this.content = contentWrapper;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the captured flags before conversion; the int passed to invoke is
        // ignored.
        int updateChangedFlags = Constants.updateChangedFlags(this.flags | 1);
        // Arguments go in captured order, with the composer taken from the first invoke argument.
        painter.draw(this.text, this.icon, this.enabled, this.checked, this.colors, this.interaction, this.readOnly, this.thumb,
                this.track, this.spacing, this.shape, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
