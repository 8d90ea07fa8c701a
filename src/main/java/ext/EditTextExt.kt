/*
 * Clears this field's focus, then asks InputMethodManager to hide the keyboard tied to the field's
 * window.
 */
package ext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Takes the focus off this field and closes the soft keyboard it may have opened.
 */
fun EditText.clearFocuse() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard however it was opened.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
