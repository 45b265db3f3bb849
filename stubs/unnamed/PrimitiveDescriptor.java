package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

// Stands in for kotlinx.serialization's internal PrimitiveSerialDescriptor class: a serial name and a kind, no elements.
// (The served PrimitiveSerialDescriptor function refuses the names of built-in types, such as kotlin.UByte.)
public final class PrimitiveDescriptor implements SerialDescriptor {
    /**
     * No equals or hashCode is overridden, so descriptors with one name and kind differ here,
     * unlike kotlinx's, which compares both.
     */
    public final PrimitiveKind kind;
    public final String serialName;

    public PrimitiveDescriptor(PrimitiveKind kind, String serialName) {
        this.kind = kind;
        this.serialName = serialName;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }
}
