package unnamed;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

// Stands in for h80, an obfuscated Kotlin lambda class. Kind 8 is Regex.findAll's seed: the first
// match of the regex in the input, or null.
public final class h80 implements Function0<Object> {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public h80(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8: {
                CharSequence input = (CharSequence) argument;
                Matcher matcher = ((hr1) receiver).regex.toPattern().matcher(input);
                return matcher.find(0) ? new i41(matcher, input) : null;
            }
            default:
                throw new IllegalStateException("h80 kind " + kind);
        }
    }
}
