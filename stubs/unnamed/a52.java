// Compile-only stand-in for androidx.collection's MutableObjectList (obfuscated name a52).
package unnamed;

public final class a52 extends java.util.ArrayList<Object> {
}
