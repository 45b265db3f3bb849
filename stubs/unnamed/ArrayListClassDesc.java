/*
 * Each descriptor member returns what listSerialDescriptor built for elementDescriptor, but equals
 * is not overridden, so two instances compare by identity, unlike the kotlinx.serialization list
 * descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

// Stands in for kotlinx.serialization.internal.ArrayListClassDesc (internal there): the served list descriptor of the
// element descriptor.
public final class ArrayListClassDesc implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;
    private final SerialDescriptor list;

    public ArrayListClassDesc(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
        this.list = SerialDescriptorsKt.listSerialDescriptor(elementDescriptor);
    }

    @Override
    public String getSerialName() {
        return list.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return list.getKind();
    }

    @Override
    public int getElementsCount() {
        return list.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return list.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return list.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return list.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return list.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return list.isElementOptional(index);
    }
}
