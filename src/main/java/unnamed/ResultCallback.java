/*
 * Callback with one method that receives an IntArrays value.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(final IntArrays value);
}
