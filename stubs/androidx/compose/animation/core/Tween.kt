// Compile-only stand-in for animation-core's tween() (a duration-based animation spec).
package androidx.compose.animation.core

class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: Any?)

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec =
    TweenSpec(durationMillis, delayMillis, easing)
