// Stand-in for material3's TextField: an EditText whose hint is the label's text, with the supporting text below.
// It is controlled: the value is put back from the caller's state on every pass, and typing calls onValueChange.
// The last int is the defaults mask: bit 8 set means enabled was left to its default (true).
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class InputField {
    static final class FieldBox extends LinearLayout implements TextWatcher {
        final EditText edit;
        final TextView support;
        Function1 onChange;
        boolean muted;

        FieldBox(Context c) {
            super(c);
            setOrientation(VERTICAL);
            edit = new EditText(c);
            support = new TextView(c);
            addView(edit);
            addView(support);
            edit.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted && onChange != null) onChange.invoke(s.toString());
        }
    }

    public static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Object label, Object supportingText, boolean isError, Object leadingIcon, Object trailingIcon,
            Object placeholder, boolean singleLine, int maxLines, int minLines, Object keyboard, Object colors,
            Composer c, int changed1, int changed2, int defaults) {
        FieldBox box = c.widget(0x7e4d, FieldBox::new);
        String hint = c.captureText(() -> ComposableLambdaImpl.run(label, null, c));
        String help = c.captureText(() -> ComposableLambdaImpl.run(supportingText, null, c));
        box.onChange = onValueChange;
        String text = value == null ? "" : value;
        if (!box.edit.getText().toString().equals(text)) {
            box.muted = true;
            box.edit.setText(text);
            box.muted = false;
        }
        if (!hint.contentEquals(String.valueOf(box.edit.getHint()))) box.edit.setHint(hint);
        box.edit.setEnabled((defaults & 8) != 0 || enabled);
        box.edit.setSingleLine(singleLine);
        box.support.setText(help);
        box.support.setVisibility(help.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        box.edit.setError(isError ? (help.isEmpty() ? hint : help) : null);
        c.endWidget(box, modifier);
    }
}
