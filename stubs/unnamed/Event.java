// Compile-only stand-in for the event type of Dispatcher and EventListener (an unidentified library).
package unnamed;

public class Event {
}
