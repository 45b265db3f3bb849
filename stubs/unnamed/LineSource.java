package unnamed;

import java.util.List;

/** Stands in for a source of text lines (kotlin's lines view) as CallerIdPatterns.getTrimmedLine reads it. */
public interface LineSource {
    List getLines();
}
