// Compile-only stand-in for compose-ui's Density (density a, fontScale k, and the unit conversions), as
// DelegatingDensity delegates it.
package unnamed

interface j30 {
    val a: Float
    val k: Float
    fun v(f: Float): Long
    fun y(f: Float): Float
    fun E(l: Long): Int
    fun G(l: Long): Float
    fun K(f: Float): Int
    fun U(l: Long): Long
    fun X(l: Long): Float
    fun d0(f: Float): Long
    fun h0(i: Int): Float
    fun i0(f: Float): Float
    fun w(l: Long): Long
}
