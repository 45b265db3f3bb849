// Compile-only stand-in for a value class holding a byte, as ConverterFunction kind 0 widens it.
package unnamed;

public class ByteArrayOutput {
    public byte value;
}
