/*
 * Holds the printer screen's fixed pieces of composable content as static values, built once when
 * the class loads and shared by every use. The eleven button labels each wrap a ButtonLambda
 * chosen by an index from 0 to 10, and the remaining four wrap a TextContent with a fixed string.
 * Every value has its own key, running from -1101 to -1115 with none repeated. optionCard draws
 * one choice by passing the modifier, content and composer on to Widgets.card.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The printer screen's labels (composable texts) and the card that holds one choice. */
public final class PrinterUi {
    /**
     * Each label passes the next ButtonLambda index and takes the next key down, so both go up one
     * step per line.
     */
    public static final ComposableLambdaImpl DISCOVERY_BACK_LABEL = new ComposableLambdaImpl(-1101, new ButtonLambda(0), false);
    public static final ComposableLambdaImpl CONTINUE_LABEL = new ComposableLambdaImpl(-1102, new ButtonLambda(1), false);
    public static final ComposableLambdaImpl SAVE_LABEL = new ComposableLambdaImpl(-1103, new ButtonLambda(2), false);
    public static final ComposableLambdaImpl BACK_LABEL = new ComposableLambdaImpl(-1104, new ButtonLambda(3), false);
    public static final ComposableLambdaImpl CONFIRM_SAVE_LABEL = new ComposableLambdaImpl(-1105, new ButtonLambda(4), false);
    public static final ComposableLambdaImpl NOT_RIGHT_LABEL = new ComposableLambdaImpl(-1106, new ButtonLambda(5), false);
    public static final ComposableLambdaImpl RETRY_LABEL = new ComposableLambdaImpl(-1107, new ButtonLambda(6), false);
    public static final ComposableLambdaImpl FAILED_BACK_LABEL = new ComposableLambdaImpl(-1108, new ButtonLambda(7), false);
    public static final ComposableLambdaImpl SAVE_ANYWAY_LABEL = new ComposableLambdaImpl(-1109, new ButtonLambda(8), false);
    public static final ComposableLambdaImpl REMOVE_LABEL = new ComposableLambdaImpl(-1110, new ButtonLambda(9), false);
    public static final ComposableLambdaImpl CANCEL_LABEL = new ComposableLambdaImpl(-1111, new ButtonLambda(10), false);
    /**
     * From here on, the content is a literal string drawn by TextContent instead of an indexed
     * ButtonLambda.
     */
    public static final ComposableLambdaImpl NAME_LABEL = new ComposableLambdaImpl(-1112, new TextContent("Name"), false);
    public static final ComposableLambdaImpl NAME_PLACEHOLDER =
            new ComposableLambdaImpl(-1113, new TextContent("For example Kitchen or Front counter"), false);
    public static final ComposableLambdaImpl DETAIL_LABEL =
            new ComposableLambdaImpl(-1114, new TextContent("Model (optional)"), false);
    public static final ComposableLambdaImpl DIALOG_BODY = new ComposableLambdaImpl(-1115,
            new TextContent("Jobs for it stop here, and it is removed from the store's printers too."), false);

    /**
     * The private constructor keeps the class a holder of static members that is never
     * instantiated.
     */
    private PrinterUi() {
    }

    /** A card around one choice (a found printer, a kind of connection). */
    public static void optionCard(Modifier modifier, Object shape, Object colors, Object border, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        Widgets.card(modifier, content, composer);
    }

    /** A fixed text as composable content. */
    static final class TextContent implements Function2 {
        /**
         * The string is set once in the constructor, so an instance always draws the same text.
         */
        private final String text;

        TextContent(String text) {
            this.text = text;
        }

        /**
         * The composer arrives untyped and is cast to Composer before the text call; the method
         * returns Unit because the content yields no value.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            ((Composer) composer).text(text, null, 0L, null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
