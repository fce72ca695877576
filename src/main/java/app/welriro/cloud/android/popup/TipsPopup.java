/*
 * Confirmation popup with a title and two buttons. The wait button only closes it, while the out
 * button closes it and then runs the action passed to setTipsOk. Outside taps and the back key are
 * turned off in initView, so only a button press closes it.
 */
package app.welriro.cloud.android.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import razerdp.basepopup.BasePopupWindow;

/**
 *
 *
 * 提示确认框
 *
 */
public class TipsPopup extends BasePopupWindow {

    TextView tv_tips_title_fu;
    TextView tv_tips_title;
    TextView tv_tips_out;
    TextView tv_tips_wait;

    View.OnClickListener mOnClickListener;

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    public TipsPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_tips_popup);
        initView();
    }


    private void initView() {
        setOutSideDismiss(false);
        setBackPressEnable(false);
        tv_tips_title_fu = findViewById(R.id.tv_tips_title_fu);
        tv_tips_title = findViewById(R.id.tv_tips_title);
        tv_tips_out = findViewById(R.id.tv_tips_out);
        tv_tips_wait = findViewById(R.id.tv_tips_wait);
        tv_tips_wait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Each call replaces the out button's click handler. onClickListener must be non-null, because
     * it is invoked directly after dismiss.
     */
    public void setTipsOk(String title, String out, String wait, View.OnClickListener onClickListener) {

        tv_tips_title.setText(title);
        tv_tips_out.setText(out);
        tv_tips_wait.setText(wait);

        tv_tips_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the caller's action runs, so the action starts
                // with this popup already closing.
                dismiss();
                onClickListener.onClick(v);
            }
        });
    }
}
