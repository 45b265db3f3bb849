// Stand-in for Compose's DialogProperties (the dialog is shown inline).
package unnamed;

public final class DialogProps {
}
