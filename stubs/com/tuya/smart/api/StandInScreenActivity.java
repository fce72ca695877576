// Stand-in for the vendor UI bundles' screens: plain base for the stand-in screens, built in code.
package com.tuya.smart.api;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class StandInScreenActivity extends Activity {
    /** Open stand-in screens, newest last (EventSender.closeBeforeActivity finishes the newest). */
    private static final Deque<Activity> OPEN = new ArrayDeque<>();
    protected LinearLayout column;

    /** Finishes the newest open stand-in screen, if any. */
    public static void finishTop() {
        Activity top = OPEN.peekLast();
        if (top != null) {
            top.finish();
        }
    }

    public static Activity getTop() {
        return OPEN.peekLast();
    }

    /** Sets a scrolling vertical column as the content and remembers this screen as open. */
    protected LinearLayout setColumnContent() {
        OPEN.remove(this);
        OPEN.addLast(this);
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
        return column;
    }

    protected TextView addText(LinearLayout parent, CharSequence text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(0, 12, 0, 12);
        parent.addView(tv);
        return tv;
    }

    protected Button addButton(LinearLayout parent, CharSequence text, View.OnClickListener click) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(click);
        parent.addView(b);
        return b;
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }
}
