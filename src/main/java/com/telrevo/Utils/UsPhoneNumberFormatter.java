/*
 * On every change, afterTextChanged keeps at most the first ten digits, rebuilds them with a
 * bracket, a space and a dash, and writes the result back only when it differs. That write
 * triggers this watcher again, and the mFormatting flag makes the nested call return at once. The
 * field is held weakly so the watcher does not keep it alive.
 */
package com.telrevo.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Formats the digits typed into a phone field as a US number: (xxx) xxx-xxxx, at most ten digits.
 */
public class UsPhoneNumberFormatter implements TextWatcher {

    private WeakReference<EditText> mWeakEditText;
    private boolean mFormatting;

    public UsPhoneNumberFormatter(WeakReference<EditText> weakEditText) {
        this.mWeakEditText = weakEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 10) {
            digits = digits.substring(0, 10);
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // For example, 5551234567 becomes (555) 123-4567, and 5551 becomes (555) 1.
            if (i == 0) {
                formatted.append("(");
            } else if (i == 3) {
                formatted.append(") ");
            } else if (i == 6) {
                formatted.append("-");
            }
            formatted.append(digits.charAt(i));
        }
        // Deleting only a separator leaves the same digits, so the text is rebuilt exactly as
        // before.
        if (!formatted.toString().equals(s.toString())) {
            mFormatting = true;
            s.replace(0, s.length(), formatted.toString());
            mFormatting = false;
            EditText editText = mWeakEditText.get();
            if (editText != null) {
                editText.setSelection(editText.getText().length());
            }
        }
    }
}
