/*
 * getItemOffsets reserves a gap after every item but the last, sized from the divider drawable,
 * and onDraw paints the drawable into those gaps for the children currently on screen. Both do
 * nothing until setDivider has supplied a drawable.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as the divider between the items of a list: below each row for a vertical
 * list (orientation RecyclerView.VERTICAL = 1), right of each column for a horizontal one. The
 * last item gets no divider.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final int mOrientation;
    /**
     * Null until setDivider; while null, no item gets a gap and nothing is drawn.
     */
    private Drawable mDivider;

    public SpacesItemDecoration(Context context, int orientation) {
        mContext = context;
        mOrientation = orientation;
    }

    public void setDivider(@DrawableRes int drawableId) {
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // Only the bottom grows; e.g. a divider with intrinsic height 2 adds 2 px under each
            // row.
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, dividerWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only attached children are visited, so dividers are drawn for the visible items only.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.VERTICAL) {
                // Translation is added so the divider follows rows while item animations move
                // them; e.g. bottom 200, bottom margin 8 and translation 0 give a divider from 208
                // to 210 for height 2.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + dividerWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so with an
        // item count of 0 such a view counts as last and gets no divider.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    /**
     * Drawables without a size (plain colours) are drawn 1 px thick.
     */
    private int dividerHeight() {
        // getIntrinsicHeight is -1 for such drawables, so the result is 1.
        return Math.max(1, mDivider.getIntrinsicHeight());
    }

    private int dividerWidth() {
        return Math.max(1, mDivider.getIntrinsicWidth());
    }
}
