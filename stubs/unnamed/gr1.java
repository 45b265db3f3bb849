package unnamed;

import kotlin.jvm.functions.Function1;

// Stands in for gr1, the obfuscated function reference MatchResult::next used by Regex.findAll.
public final class gr1 implements Function1<Object, Object> {
    public static final gr1 l = new gr1();

    @Override
    public Object invoke(Object match) {
        return ((i41) match).next();
    }
}
