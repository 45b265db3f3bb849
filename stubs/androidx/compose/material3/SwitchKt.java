// Stand-in for material3's Switch as the code calls it: an android.widget.Switch, controlled by checked.
// The call passes false for its fourth argument without a defaults mask; the switch stays enabled.
package androidx.compose.material3;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

import unnamed.Composer;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, Object modifier, boolean flag, Object colors,
            Composer composer, int changed) {
        Switch s = composer.widget(0x7e4e, Switch::new);
        s.setOnCheckedChangeListener(null);
        if (s.isChecked() != checked) s.setChecked(checked);
        s.setOnCheckedChangeListener((v, now) -> onCheckedChange.invoke(now));
        composer.endWidget(s, (unnamed.Modifier) modifier);
    }
}
