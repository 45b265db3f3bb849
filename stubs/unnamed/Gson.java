package unnamed;

// Stands in for the Gson instance passed to factories (compile-only).
public final class Gson {
}
