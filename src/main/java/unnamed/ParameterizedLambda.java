/*
 * Restart lambda that holds every argument of one ControlRenderer.draw call and replays that call
 * with a fresh composer. The captured flags stay unchanged in the field; each invocation sets bit
 * 0 on them, converts them through Constants.updateChangedFlags and passes the result as draw's
 * last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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

    public ParameterizedLambda(ControlRenderer painter, String text, Function2 icon, boolean enabled, boolean checked,
            ColorsHolder colors, InteractionHolder interaction, boolean readOnly, Function2 thumb,
            Function2 track, SpacingHolder spacing, Shape shape,
            ContentWrapper content, int flags) {
        super(2);
        this.painter = painter;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.interaction = interaction;
        this.readOnly = readOnly;
        this.thumb = thumb;
        this.track = track;
        this.spacing = spacing;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Bit 0 is set before the conversion, so a stored flags value of 0 goes in as 1 and 4 goes
        // in as 5.
        int updateChangedFlags = Constants.updateChangedFlags(this.flags | 1);
        painter.draw(this.text, this.icon, this.enabled, this.checked, this.colors, this.interaction, this.readOnly, this.thumb,
                this.track, this.spacing, this.shape, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
