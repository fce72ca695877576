/*
 * ImageView subclass whose onDraw clips the canvas to a circle before the normal image drawing, so
 * any drawable, including one set later by an image loader, appears round. The path is rebuilt on
 * every draw from the current size and padding, so size changes need no extra handling. Only
 * onDraw is clipped; the background, drawn before it, stays rectangular.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its drawable clipped to the largest circle fitting inside the padding.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused across draws so no Path is allocated per frame; reset() empties it before each use.
     */
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        mClipPath.reset();
        // Traced: a 100x80 view with 10 padding on every side has an 80x60 area, centre (50,40)
        // and radius 30.
        mClipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restore confine the clip to this call, so drawing done after onDraw, such as
        // the foreground, is not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
