package unnamed;

public interface Palette extends f10, eu {
    /**
     * Implementations expose one element on top of f10 and eu.
     */
    nt0 getElement();
}
