// Compile-only stand-in for the owner (a persistent list) that SlotBuffer keeps.
package unnamed;

public class SlotOwner {
}
