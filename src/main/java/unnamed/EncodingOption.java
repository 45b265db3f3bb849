package unnamed;

// A code page a printer can be set to: the index sent with ESC t and its label.
public final class EncodingOption {
    public final int codePage;
    public final String label;

    public EncodingOption(int codePage, String label) {
        this.codePage = codePage;
        this.label = label;
    }
}
