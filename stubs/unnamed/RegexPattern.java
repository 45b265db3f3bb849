package unnamed;

/** Stands in for kotlin.text.Regex under a second name the renamed code uses; one wrapper, see Pattern. */
public class RegexPattern extends Pattern {
    public RegexPattern(String pattern, int flags) {
        super(pattern, flags);
    }
}
