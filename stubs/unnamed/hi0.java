// Stand-in name for kotlin's Function0 (obfuscated name hi0).
package unnamed;

public interface hi0 extends Fn0 {
}
