package unnamed;

import io.alviria.printer.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root content: picks the first route from the "route" extra ("pairing",
 * "printers") or, without one, from the setup state (not paired yet: pairing; else the
 * checklist), then renders the screens from there.
 */
public final class RouteContent implements Function2 {
    public final MainActivity activity;
    public final String route;
    public final AppContainer container;
    public final int kind;

    public RouteContent(MainActivity activity, String route, AppContainer container, int kind) {
        this.activity = activity;
        this.route = route;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PrinterScreenState first;
        if ("pairing".equals(route)) {
            first = PinRoute.INSTANCE;
        } else if ("printers".equals(route)) {
            first = ScanRoute.INSTANCE;
        } else if (!container.setupStatus.isComplete()) {
            first = PinRoute.INSTANCE;
        } else {
            first = PrinterListRoute.INSTANCE;
        }
        activity.RenderScreen(first, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
