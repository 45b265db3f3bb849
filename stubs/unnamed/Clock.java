// Compile-only stand-in for WorkManager's Clock, as ConstraintsCmdHandler keeps it.
package unnamed;

public class Clock {
}
