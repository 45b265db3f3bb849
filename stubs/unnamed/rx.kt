// Compile-only stand-in: kotlin's Continuation under the R8 name BlockInvokingLambda uses (see Continuation).
package unnamed

interface rx : Continuation
