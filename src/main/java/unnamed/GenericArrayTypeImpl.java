/*
 * Represents a generic array type for reflection, storing the component as returned by
 * ListUtils.canonicalize. equals defers to ListUtils.typesEqual against any GenericArrayType, the
 * hash is the component's hash, and toString appends "[]" to the component's string form.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** A GenericArrayType implementation. */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = ListUtils.canonicalize(componentType);
  }

  @Override public final Type getGenericComponentType() {
    return componentType;
  }

  @Override public final boolean equals(Object o) {
    return o instanceof GenericArrayType && ListUtils.typesEqual(this, (GenericArrayType) o);
  }

  @Override public final int hashCode() {
    return componentType.hashCode();
  }

  @Override public final String toString() {
    return ListUtils.typeToString(componentType) + "[]";
  }
}
