/*
 * Builds the pairing screen in Compose from the view model's code, pairedId, message and busy
 * states, so a change in any of them redraws it. Its buttons hand the work to PinAction instances
 * bound to the same view model.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The pairing screen: the code typed or scanned, "Connect to a store" pairs through the view model and
 * then runs onDone; when the tablet is already paired, "Remove" forgets the pairing and "Cancel" leaves
 * it as it is.
 */
public final class PinScreenKt {
    public static void PinScreen(PinViewModel viewModel, Function0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-1);
        Context context = composer.getContext();
        // The camera launcher is made first because takePicture (kind 5) launches it, and the
        // permission answer (kind 7) runs takePicture when granted. The picture comes back to kind
        // 6, which scans it into the code.
        ActivityLauncher camera = Lists.rememberLauncher(new ActivityContract(0), new PinAction(viewModel, null, 6), composer, 0);
        Function0 takePicture = new PinAction(viewModel, camera, 5);
        ActivityLauncher permission = Lists.rememberLauncher(new ActivityContract(1), new PinAction(viewModel, takePicture, 7), composer, 0);
        text("Connect this tablet to a store", composer);
        text("Enter the six-digit code from the store's settings, or scan its QR code.", composer);
        InputField.field((String) viewModel.code.getValue(), new PinAction(viewModel, null, 4), null, true, null,
                new PinAction(viewModel, null, 3), null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 8);
        Widgets.outlinedButton(new DiscoveryFlow(context, takePicture, permission, 2), null, true, null, null, null, null, new ButtonLambda(11), composer, 0, 4);
        Widgets.textButton(new PinAction(viewModel, null, 1), null, true, null, null, null, new ButtonLambda(12), composer, 0, 4);
        // A null id means not paired, so the paired line and its Remove and Cancel buttons are
        // left out. The replace group keeps that optional block apart from the rest.
        Long paired = (Long) viewModel.pairedId.getValue();
        composer.startReplaceGroup(-2);
        if (paired != null) {
            String store = viewModel.container.deviceInfo.getStoreName();
            // With no store name and id 42 this reads "This tablet is paired as device 42."
            text("This tablet is paired" + (store == null ? "" : " with " + store) + " as device " + paired + ".", composer);
            Widgets.outlinedButton(new PinAction(viewModel, null, 2), null, true, null, null, null, null, new ButtonLambda(13), composer, 0, 4);
            Widgets.textButton(onDone, null, true, null, null, null, new ButtonLambda(14), composer, 0, 4);
        }
        composer.endGroup(false);
        String message = (String) viewModel.message.getValue();
        composer.startReplaceGroup(-3);
        if (message != null) {
            text(message, composer);
        }
        composer.endGroup(false);
        // Connect is disabled while busy, which connect sets before its request and clears in
        // finally, so a second tap cannot start another pairing. onDone runs only after pair
        // succeeds.
        boolean busy = (Boolean) viewModel.busy.getValue();
        Widgets.filledButton(new PinAction(viewModel, onDone, 0), null, !busy, null, null, null, null, null, new ButtonLambda(15), composer, 0, 0);
        composer.endRestartGroup();
    }

    private static void text(String text, Composer composer) {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
    }
}
