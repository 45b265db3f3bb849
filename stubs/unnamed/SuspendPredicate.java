package unnamed;

// A suspend (value) -> Boolean lambda (kotlin.jvm.functions.Function2 with its continuation); test is invoke.
public interface SuspendPredicate extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object test(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
