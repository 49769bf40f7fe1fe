/*
 * An EditText built in code with its starting text, the cursor placed after that text, and an
 * optional maximum length.
 */
package com.melvavex.maintenance2.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

@SuppressLint("ViewConstructor")
public class EditTextCustom extends EditText {
    public EditTextCustom(Context context, String value, int length) {
        super(context);
        setText(value);
        // For empty or null text the cursor goes to 0; otherwise it goes after the last character.
        setSelection(TextUtils.isEmpty(value) ? 0 : value.length());
        // A length of 0 or less leaves the input unlimited.
        if (length > 0)
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
