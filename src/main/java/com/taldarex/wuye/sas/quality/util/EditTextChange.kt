/*
 * All three TextWatcher callbacks have empty bodies, so a subclass overrides only the ones it uses
 * and the rest do nothing.
 */
package com.taldarex.wuye.sas.quality.util

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose subclasses only override afterTextChanged.
 */
abstract class EditTextChange : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
