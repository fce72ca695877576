/*
 * Shows a centred dialog that cannot be closed by tapping outside it. It holds a long consent text
 * in which two character ranges are clickable, and each passes a page address to
 * H5WebViewActivity.jumpToH5. The host registers a YHXYListener. The agree and disagree buttons
 * act only when a listener is set: each closes the popup and then calls it. Agreeing first stores
 * false under the first_into_app key through SharedUtil.
 */
package app.welriro.cloud.android.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.ui.H5WebViewActivity;
import app.welriro.cloud.android.utils.SharedUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 用户协议
 */
public class AgreementPopup extends BasePopupWindow implements View.OnClickListener {

    TextView tv_agreement_Y, tv_agreement_N;
    TextView tvYhxyPopup;
    YHXYListener mYHXYListener;

    public AgreementPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_agreement_popup);
        initView();
    }

    private void initView() {
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);

        tv_agreement_Y = findViewById(R.id.tv_agreement_Y);
        tv_agreement_N = findViewById(R.id.tv_agreement_N);
        tvYhxyPopup = findViewById(R.id.tv_yhxy_popup);

        tv_agreement_Y.setOnClickListener(this);
        tv_agreement_N.setOnClickListener(this);
        setLayout();
    }

    private void setLayout() {
        // Without LinkMovementMethod the ClickableSpans below would be drawn but would never
        // receive taps.
        tvYhxyPopup.setMovementMethod(LinkMovementMethod.getInstance());
        // The spans set below use fixed character offsets into this text, 66 to 74 and 75 to 83,
        // end exclusive. Editing any wording before or inside the two bracketed titles moves the
        // clickable ranges, so the offsets must be updated together with the text.
        SpannableStringBuilder builder = new SpannableStringBuilder(" 请你务必认真阅读、充分理解“用户服务协议”和“用户隐私政策”各条款，包括但不限于：\n为了向你提供服务所要获取的权限信息。你可以阅读《用户服务协议》和《用户隐私政策》了解详细信息。\n 注意：为确保本应用能正常使用连接智能家居功能，本应用须使用自启动功能初始化智能家居SDK（仅本次），在征得您的明确同意后，会自动启动APP一次。在未征得您同意的情况下，则不会有自启动操作。\n如您同意，请点击“同意”开始接受我们的服务。");
        //设置“《隐私政策》”可点击
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.jumpToH5(getContext(), 1, "http://server.vendor.example/template/privacy_policy.html");
            }

            // Only the colour is set and super is not called, so the link keeps the normal text
            // style and gets no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.app_color));//设置文字颜色
            }
        }, 75, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置“《用户协议》”可点击
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.jumpToH5(getContext(), 0, "http://server.vendor.example/template/user_agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.app_color));
            }
        }, 66, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvYhxyPopup.setText(builder);
        //设置“《用户协议》”“《隐私政策》”高亮颜色为透明
        tvYhxyPopup.setHighlightColor(Color.parseColor("#00ff00ff"));

    }

    @Override
    public void onClick(View v) {
        // Both branches do nothing while no listener is set. Because outside taps cannot close the
        // popup either, it then stays open until it is dismissed in code.
        switch (v.getId()) {
            //不同意
            case R.id.tv_agreement_N:
                if (mYHXYListener != null) {
                    dismiss();
                    mYHXYListener.onClickDisListener();
                }
                break;
            //同意
            case R.id.tv_agreement_Y:
                if (mYHXYListener != null) {
                    dismiss();
                    // The flag is written after dismiss and before the callback, so the listener
                    // already sees first_into_app as false.
                    SharedUtil.putBoolean(getContext(), "first_into_app", false);
                    mYHXYListener.onClickOkListener();
                }
                break;
        }
    }

    public void setYHXYListener(YHXYListener listener) {
        mYHXYListener = listener;
    }

    public interface YHXYListener {
        void onClickOkListener();//点击确定

        void onClickDisListener();//点击取消
    }
}
