/*
 * Turns off the pager's own touch handling; pages change only through code such as setCurrentItem.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes: the main screen changes pages only from its bottom tabs (the
 * pages hold their own horizontal pagers and a web page).
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager never consumes a drag that reaches it.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting passes every touch, horizontal drags included, on to the children.
        return false;
    }
}
