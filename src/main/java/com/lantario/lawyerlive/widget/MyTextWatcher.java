package com.lantario.lawyerlive.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty bodies: override only the callback needed.
 */
public class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
