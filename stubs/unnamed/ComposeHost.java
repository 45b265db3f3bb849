// Stand-in for Compose's ComposeView (androidx.compose.ui.platform): a FrameLayout that composes its content into
// Android Views (a scroll view holding a vertical LinearLayout) once attached, and again on the main looper after
// any state write.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.concurrent.CopyOnWriteArrayList;

public class ComposeHost extends android.widget.FrameLayout {
    static final CopyOnWriteArrayList<ComposeHost> attached = new CopyOnWriteArrayList<>();
    static final Handler main = new Handler(Looper.getMainLooper());

    final Composer composer = new Composer(this);
    final LinearLayout content;
    kotlin.jvm.functions.Function2<Object, Object, Object> block;
    boolean posted;

    public ComposeHost(Context context) {
        super(context);
        ScrollView scroll = new ScrollView(context);
        content = Composer.column(context);
        scroll.addView(content);
        addView(scroll);
    }

    public void setParentCompositionContext(Object parent) {
    }

    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        this.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        if (isAttachedToWindow()) schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached.add(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached.remove(this);
        composer.dispose();
        super.onDetachedFromWindow();
    }

    /** A state changed: every attached host composes again, once, on the main looper. */
    public static void invalidateAll() {
        for (ComposeHost h : attached) h.schedule();
    }

    void schedule() {
        if (posted) return;
        posted = true;
        main.post(() -> {
            posted = false;
            recompose();
        });
    }

    void recompose() {
        if (block != null && isAttachedToWindow()) composer.compose(content, block);
    }
}
