// Stand-in for kotlinx.coroutines.flow.Flow under the name the app's copies of library code use.
package unnamed;

public interface DataFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
