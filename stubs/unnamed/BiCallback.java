package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under the name the renamed code uses. */
public interface BiCallback extends Function2<Object, Object, Object> {
}
