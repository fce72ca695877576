// Stand-in for the vendor search view's input: an EditText with a hint setter.
package com.tuya.smart.widget.common.searchview;

import android.content.Context;
import android.widget.EditText;

public class ClearEditText extends EditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public void setEditHint(String hint) {
        setHint(hint);
    }
}
