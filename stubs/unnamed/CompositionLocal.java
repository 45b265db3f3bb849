// Stand-in for Compose's CompositionLocal: consume() gives the value the host provides for it.
package unnamed;

import java.util.function.Function;

public final class CompositionLocal {
    final Function<Composer, Object> provider;

    public CompositionLocal(Function<Composer, Object> provider) {
        this.provider = provider;
    }

    Object valueIn(Composer composer) {
        return provider.apply(composer);
    }
}
