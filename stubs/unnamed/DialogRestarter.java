// Compile-only stand-in for the alert dialog's restart lambda.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRestarter {
    /**
     * Drops every argument, unlike the compiled restart lambda, which keeps them to recompose the
     * dialog.
     */
    public DialogRestarter(Function0 onDismiss, ComposableLambdaImpl confirm, Modifier modifier, Function2 dismiss, Function2 title, Function2 text,
            Shape shape, long containerColor, long iconColor, long titleColor, long textColor, DialogProps properties,
            int changed) {
    }
}
