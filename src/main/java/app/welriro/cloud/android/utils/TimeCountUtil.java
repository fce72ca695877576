/*
 * The timer drives the button through onTick and onFinish only after start() is called; the
 * constructor captures the button's text colours so onFinish can restore them.
 */
package app.welriro.cloud.android.utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Countdown on the "get verification code" button: while it runs the button is disabled, shows
 * the seconds left and takes the given colour; at the end it is enabled again with its old
 * colour.
 */
public class TimeCountUtil extends CountDownTimer {

    private final Activity mActivity;
    private final TextView mButton;
    private final int mCountingColor;
    private final ColorStateList mNormalColors;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView button,
                         @ColorRes int countingColor) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        mButton = button;
        mCountingColor = countingColor;
        mNormalColors = button.getTextColors();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setClickable(false);
        // Integer division floors the remainder: 59,999 ms left shows 59.
        mButton.setText(millisUntilFinished / 1000 + "s后重新获取");
        // The colour resource is resolved again on every tick.
        mButton.setTextColor(ContextCompat.getColor(mActivity, mCountingColor));
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setClickable(true);
        mButton.setText("重新获取验证码");
        mButton.setTextColor(mNormalColors);
    }
}
