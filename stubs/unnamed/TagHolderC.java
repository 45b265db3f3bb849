// Compile-only stand-in for a view-tag holder read by ConverterFunction.
package unnamed;

public class TagHolderC {
}
