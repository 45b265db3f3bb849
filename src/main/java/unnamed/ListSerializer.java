package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListSerializer implements gv0 {
    public static final ListSerializer INSTANCE = new ListSerializer();

    public static final et0 DESCRIPTOR = et0.b;

    /**
     * Decodes a list of strings through the pe list adapter and wraps it in a new ct0.
     */
    @Override
    public final Object b(f10 decoder) {
        rc1.h(decoder);
        rt0 stringAdapter = rt0.a;
        return new ct0((List) new pe(stringAdapter).i(decoder));
    }

    @Override
    public final j12 c() {
        return DESCRIPTOR;
    }

    @Override
    public final void d(g72 encoder, Object value) {
        ct0 printerListHolder = (ct0) value;
        rc1.g(encoder);
        rt0 stringAdapter = rt0.a;
        oe listEncoderSpec = new oe(Objects.requireNonNull(rt0.b));
        List list = printerListHolder.d;
        int size = list.size();
        g72 listEncoder = encoder.a(listEncoderSpec);
        Iterator it = list.iterator();
        // The size is read before iterating, so the list must not change length during encoding,
        // or it.next() fails.
        for (int i = 0; i < size; i++) {
            listEncoder.q(listEncoderSpec, i, stringAdapter, it.next());
        }
        // Closes the list structure, and must run after the last element.
        listEncoder.v(listEncoderSpec);
    }
}
