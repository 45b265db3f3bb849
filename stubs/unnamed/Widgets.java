// Stand-in for material3 and foundation widgets as the screens call them (Button, OutlinedButton, TextButton,
// Card, Row, Column; composableLambda; Arrangement constants). Each widget is an Android View made once in its own
// group and updated on every pass. A button's text is the text its content shows. The last int of a button call is
// Kotlin's defaults mask in parameter order: bit 4 set means enabled was left to its default (true).
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class Widgets {
    public static final Spacing SPACE_BETWEEN = new Spacing(0f, true);
    public static final Spacing TOP_ARRANGEMENT = new Spacing(0f);

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, block, true);
    }

    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        button(0x7e48, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        button(0x7e49, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        button(0x7e4a, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    static void button(int key, Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer c) {
        Button b = c.widget(key, Button::new);
        String text = c.captureText(() -> ComposableLambdaImpl.run(content, null, c));
        if (!b.getText().toString().equals(text)) b.setText(text);
        b.setEnabled(enabled);
        b.setOnClickListener(v -> onClick.invoke());
        c.endWidget(b, modifier);
    }

    /** Card: a vertical container around its content. */
    public static void card(Modifier modifier, Object content, Composer composer) {
        container(LinearLayout.VERTICAL, modifier, null, content, composer);
    }

    public static void row(Modifier modifier, Spacing spacing, Object content, Composer composer) {
        container(LinearLayout.HORIZONTAL, modifier, spacing, content, composer);
    }

    public static void column(Modifier modifier, Spacing spacing, Object content, Composer composer) {
        container(LinearLayout.VERTICAL, modifier, spacing, content, composer);
    }

    /** A node group holding a LinearLayout, with its content composed inside. */
    static void container(int orientation, Modifier modifier, Spacing spacing, Object content, Composer c) {
        c.startNode();
        if (c.inserting) c.createNode(NodeOps.CONSTRUCTOR);
        NodeUpdater.set(c, NodeOps.SET_MEASURE_POLICY, new RowMeasure(orientation, spacing, null));
        NodeUpdater.set(c, NodeOps.SET_MODIFIER, modifier);
        ComposableLambdaImpl.run(content, null, c);
        c.endGroup(true);
    }
}
