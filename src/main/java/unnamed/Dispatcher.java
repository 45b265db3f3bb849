/*
 * Observable that also takes Event messages through dispatch.
 */
package unnamed;

public interface Dispatcher extends Observable {

    void dispatch(Event message);
}
