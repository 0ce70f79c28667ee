/*
 * Each watcher finds its own box in the shared array by identity and moves focus from there. The
 * array must list the boxes in display order, and if current isn't in it the watcher does nothing.
 */
package com.obmelin.imobility.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * One per OTP box: a typed digit moves focus to the next box, a delete moves it back.
 */
public class OTPTextWatcher implements TextWatcher {
    private final EditText current;
    private final EditText[] editTexts;

    public OTPTextWatcher(EditText current, EditText[] editTexts) {
        this.current = current;
        this.editTexts = editTexts;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < editTexts.length; i++) {
            if (editTexts[i] == current) {
                // Length 1 means a digit was typed, and every box but the last passes focus
                // forward. Length 0 means a delete, and every box but the first passes focus back.
                // Longer text, such as a paste, moves nothing.
                if (s.length() == 1 && i < editTexts.length - 1) {
                    editTexts[i + 1].requestFocus();
                } else if (s.length() == 0 && i > 0) {
                    editTexts[i - 1].requestFocus();
                }
                return;
            }
        }
    }
}
