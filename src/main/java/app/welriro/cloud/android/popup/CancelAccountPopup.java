/*
 * Confirmation popup whose cancel button only closes it. The confirm button does nothing until
 * setOkBtn supplies a listener.
 */
package app.welriro.cloud.android.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import razerdp.basepopup.BasePopupWindow;

public class CancelAccountPopup extends BasePopupWindow {

    TextView tv_cancel, tv_confirm;

    public CancelAccountPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_cancel_account_popup);
        initView();
    }

    private void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Each call replaces the previous confirm handler. The popup is dismissed before the listener
     * runs. The listener must be non-null, because it is invoked without a check.
     */
    public void setOkBtn(View.OnClickListener listener) {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

    }
}
