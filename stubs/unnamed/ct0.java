package unnamed;

import java.util.List;

// Stands in for kotlinx.serialization.json.JsonArray (obfuscated name; compile-only): d is its content.
public final class ct0 extends nt0 {
    public final List d;

    public ct0(List content) {
        this.d = content;
    }
}
