package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The pairing screen's callbacks, one class chosen by kind (as DiscoveryFlow): 0 connect (second: the
 * done action), 1 clear, 2 remove the pairing, 3 the code field's label, 4 the code typed, 5 take a
 * picture of the code (second: the camera launcher), 6 the picture taken, 7 the camera permission
 * answered (second: the picture action).
 */
public final class PinAction implements Function0, Function1, Function2 {
    public final PinViewModel viewModel;
    public final Object second;
    public final int kind;

    public PinAction(PinViewModel viewModel, Object second, int kind) {
        this.viewModel = viewModel;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.connect((Function0) second);
                break;
            case 1:
                viewModel.clearCode();
                break;
            case 2:
                viewModel.remove();
                break;
            default:
                ((ActivityLauncher) second).launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 4) {
            viewModel.setCode((String) arg);
        } else if (kind == 6) {
            Intent data = ((ActivityResult) arg).data;
            viewModel.scanned(data == null ? null : (Bitmap) data.getParcelableExtra("data"));
        } else if (Boolean.TRUE.equals(arg)) {
            ((Function0) second).invoke();
        } else {
            viewModel.message.setValue("Scanning needs the camera; type the code instead");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.Text("Six-digit code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
