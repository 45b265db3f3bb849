// Compile-only stand-ins for animation-core's easings.
package androidx.compose.animation.core

val FastOutSlowInEasing: Any = Any()

val LinearEasing: Any = Any()
