package unnamed

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

/**
 * The web view that hosts the POS page. The page may draw its own keypad and turn the system
 * keyboard off (setSystemKeyboard); then a focused field opens no input method.
 */
class PrinterWebView(context: Context) : WebView(context) {
    var systemKeyboardEnabled: Boolean = true
        private set

    fun setSystemKeyboardEnabled(enabled: Boolean) {
        systemKeyboardEnabled = enabled
    }

    override fun onCheckIsTextEditor(): Boolean = systemKeyboardEnabled && super.onCheckIsTextEditor()

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        if (systemKeyboardEnabled) super.onCreateInputConnection(outAttrs) else null
}
