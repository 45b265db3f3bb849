// Compile-only stand-in for compose-ui's ImmutableBool (a fixed load status).
package unnamed;

public final class StatusHolder {
    public final boolean value;

    public StatusHolder(boolean value) {
        this.value = value;
    }
}
