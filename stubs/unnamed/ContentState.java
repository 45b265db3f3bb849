// Compile-only stand-in for a composable parameter type of ResultKt.render (ActionLambda).
package unnamed;

public class ContentState {
}
