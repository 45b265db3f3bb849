// Compile-only stand-in for a named object whose simple class name ConverterFunction gives.
package unnamed;

public class Named {
}
