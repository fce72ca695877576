// Stand-in for the vendor common toolbar: a row with a back button, the title and text actions at the right.
package com.tuya.smart.widget.common.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.widget.common.toolbar.bean.TextType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;

/**
 * Builds a row whose weighted title takes spare width; a back action is inserted at index 0 and
 * right actions appended, as padded TextViews.
 */
public class TYCommonToolbar extends LinearLayout {
    private final TextView title;

    public TYCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(17);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void addBackAction(View.OnClickListener onClick) {
        TextView back = action("<");
        back.setOnClickListener(onClick);
        addView(back, 0);
    }

    public void addRightAction(ToolbarBean bean) {
        TextView action = action(bean.text);
        if (bean.textType == TextType.Bold) {
            action.setTypeface(Typeface.DEFAULT_BOLD);
        }
        action.setOnClickListener(bean.onClick);
        addView(action);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    private TextView action(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(24, 16, 24, 16);
        return view;
    }
}
