// Compile-only stand-in for the alert dialog's restart lambda.
package unnamed;

public final class DialogRestarter {
    public DialogRestarter(Fn0 onDismiss, ComposableLambdaImpl confirm, Modifier modifier, Fn2 dismiss, Fn2 title, Fn2 text,
            Shape shape, long containerColor, long iconColor, long titleColor, long textColor, DialogProps properties,
            int changed) {
    }
}
