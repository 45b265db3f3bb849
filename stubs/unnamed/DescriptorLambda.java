package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Stands in for a merged lambda class of kotlinx-serialization (kind 9: the descriptor of ObjectSerializer, an empty
// structure; compile-only).
public final class DescriptorLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public DescriptorLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new PluginGeneratedSerialDescriptor("kotlin.Unit", null, 0);
    }
}
