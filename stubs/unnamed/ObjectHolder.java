package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef under its R8 name.
public class ObjectHolder {
    public Object element;
}
