package unnamed;

import kotlin.jvm.functions.Function2;

/** The printer screen's labels (composable texts) and the card that holds one choice. */
public final class PrinterUi {
    public static final ComposableBlock DISCOVERY_BACK_LABEL = new ComposableBlock(-1101, new ButtonLambda(0), false);
    public static final ComposableBlock CONTINUE_LABEL = new ComposableBlock(-1102, new ButtonLambda(1), false);
    public static final ComposableBlock SAVE_LABEL = new ComposableBlock(-1103, new ButtonLambda(2), false);
    public static final ComposableBlock BACK_LABEL = new ComposableBlock(-1104, new ButtonLambda(3), false);
    public static final ComposableBlock CONFIRM_SAVE_LABEL = new ComposableBlock(-1105, new ButtonLambda(4), false);
    public static final ComposableBlock NOT_RIGHT_LABEL = new ComposableBlock(-1106, new ButtonLambda(5), false);
    public static final ComposableBlock RETRY_LABEL = new ComposableBlock(-1107, new ButtonLambda(6), false);
    public static final ComposableBlock FAILED_BACK_LABEL = new ComposableBlock(-1108, new ButtonLambda(7), false);
    public static final ComposableBlock SAVE_ANYWAY_LABEL = new ComposableBlock(-1109, new ButtonLambda(8), false);
    public static final ComposableBlock REMOVE_LABEL = new ComposableBlock(-1110, new ButtonLambda(9), false);
    public static final ComposableBlock CANCEL_LABEL = new ComposableBlock(-1111, new ButtonLambda(10), false);
    public static final ComposableBlock NAME_LABEL = new ComposableBlock(-1112, new TextContent("Name"), false);
    public static final ComposableBlock NAME_PLACEHOLDER =
            new ComposableBlock(-1113, new TextContent("For example Kitchen or Front counter"), false);
    public static final ComposableBlock DETAIL_LABEL =
            new ComposableBlock(-1114, new TextContent("Model (optional)"), false);
    public static final ComposableBlock DIALOG_BODY = new ComposableBlock(-1115,
            new TextContent("Jobs for it stop here, and it is removed from the store's printers too."), false);

    private PrinterUi() {
    }

    /** A card around one choice (a found printer, a kind of connection). */
    public static void optionCard(UiModifier modifier, Object shape, Object colors, Object border, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        Widgets.card(modifier, content, composer);
    }

    /** A fixed text as composable content. */
    static final class TextContent implements Function2 {
        private final String text;

        TextContent(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ((Composer) composer).text(text, null, 0L, null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
