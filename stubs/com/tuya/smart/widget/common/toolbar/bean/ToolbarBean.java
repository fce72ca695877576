// Stand-in for the vendor toolbar: one action (type, text, style, click).
package com.tuya.smart.widget.common.toolbar.bean;

import android.view.View;

public class ToolbarBean {
    public final ToolbarActionType type;
    public final String text;
    public final TextType textType;
    public final View.OnClickListener onClick;

    public ToolbarBean(ToolbarActionType type, String text, TextType textType, View.OnClickListener onClick) {
        this.type = type;
        this.text = text;
        this.textType = textType;
        this.onClick = onClick;
    }
}
