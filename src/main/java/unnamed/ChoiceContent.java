/*
 * Draws into the composer either a set of choice buttons or one connection card, fixed by which
 * constructor built it: the four-argument one fills options, selected and label, the five-argument
 * one fills type, title and description. invoke tells the two apart only by whether options is
 * null, and both modes report taps through the same onSelect function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Choice content. With a list: one button per option of a settings row, the selected one marked; a tap selects
 * it. With a connection (kind 0): the card of one kind of connection in the wizard's first step.
 */
public final class ChoiceContent implements Function2 {
    private final List options;
    private final Object selected;
    private final Function1 onSelect;
    private final Function1 label;
    private final ConnectionType type;
    private final String title;
    private final String description;

    public ChoiceContent(List options, Object selected, Function1 onSelect, Function1 label) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
        this.type = null;
        this.title = null;
        this.description = null;
    }

    /**
     * kind is not kept; the null options left here is what sends invoke to the card branch.
     */
    public ChoiceContent(Function1 onPick, ConnectionType type, String title, String description, int kind) {
        this.options = null;
        this.selected = null;
        this.onSelect = onPick;
        this.label = null;
        this.type = type;
        this.title = title;
        this.description = description;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (options == null) {
            Widgets.textButton(() -> onSelect.invoke(type), null, true, null, null, null,
                    new PrinterUi.TextContent(title), composer, 0, 0);
            composer.text(description, null, 0L, null);
            return kotlin.Unit.INSTANCE;
        }
        // Each pass's lambda captures its own option, so a tap hands onSelect that option.
        for (Object option : options) {
            String text = (String) label.invoke(option);
            Function0 select = () -> onSelect.invoke(option);
            // areEqual is a null-safe equals: with options 58 and 80 and selected 80, 58 gets an
            // outlined button and 80 a filled one whose label starts with a check mark.
            if (Intrinsics.areEqual(option, selected)) {
                Widgets.filledButton(select, null, true, null, null, null, null, null,
                        new PrinterUi.TextContent("✓ " + text), composer, 0, 0);
            } else {
                Widgets.outlinedButton(select, null, true, null, null, null, null, new PrinterUi.TextContent(text),
                        composer, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
