// kotlin.coroutines.ContinuationInterceptor under the name PrinterScreens' library code uses.
package unnamed;

public interface Interceptor extends kotlin.coroutines.ContinuationInterceptor {
}
