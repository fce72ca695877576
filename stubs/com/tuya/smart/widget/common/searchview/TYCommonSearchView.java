// Stand-in for the vendor common search view: an input and a cancel button in a row.
package com.tuya.smart.widget.common.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a row: a single-line ClearEditText filling spare width, then a cancel TextView; the
 * listener methods attach to these.
 */
public class TYCommonSearchView extends LinearLayout {
    private final ClearEditText editText;
    private final TextView cancel;

    public TYCommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new ClearEditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(24, 16, 24, 16);
        addView(cancel);
    }

    public ClearEditText getCommonClearEditText() {
        return editText;
    }

    public void addEditTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
