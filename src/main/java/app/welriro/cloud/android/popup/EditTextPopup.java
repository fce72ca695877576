/*
 * Popup with a title, one text field and two on/off icons bound to is_biaoqian and is_time_sector.
 * Callers configure it through the setters, then read the switch values back through the getters
 * after the user has toggled them. Confirm trims the input and rejects empty text. When type is 0
 * it also requires exactly numberSize characters. Input that passes goes to the registered
 * EditTextPopupListener, after which the popup closes.
 */
package app.welriro.cloud.android.popup;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class EditTextPopup extends BasePopupWindow {

    EditText edit_content;
    TextView tv_cancel, tv_confirm, tv_title;
    ImageView iv_close, iv_neiBu, iv_24;
    RelativeLayout rl_24, rl_neiBu;
    EditTextPopupListener mEditTextPopupListener;

    int is_biaoqian;

    int is_time_sector;
    /**
     * Required length when type is 0; it stays 0 until setEditInPut is called. Empty input is
     * rejected first, so a type 0 popup without that call rejects every entry.
     */
    int numberSize = 0;
    int type = 0; //0限制 1不限制
    Context mContext;

    public int getIs_biaoqian() {
        return is_biaoqian;
    }

    /**
     * Views are bound in the constructor, so this may be called any time after it. 1 shows the on
     * icon and every other value shows the off icon, while the raw value is kept as given.
     */
    public void setIs_biaoqian(int is_biaoqian) {
        this.is_biaoqian = is_biaoqian;
        if (is_biaoqian == 1) {
            iv_neiBu.setImageResource(R.mipmap.switch_y);

        } else {
            iv_neiBu.setImageResource(R.mipmap.switch_n);
        }
    }

    /**
     * 是否打开时间扇区 1打开
     */
    public int getIs_time_sector() {
        return is_time_sector;
    }

    public void setIs_time_sector(int is_time_sector) {
        this.is_time_sector = is_time_sector;
        if (is_time_sector == 1) {
            iv_24.setImageResource(R.mipmap.switch_y);

        } else {
            iv_24.setImageResource(R.mipmap.switch_n);
        }
    }

    /**
     * 类型
     */

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 是否显示开关按钮
     */
    public void showBtn(boolean isShow) {
        // Hides the rows with GONE rather than INVISIBLE, so they take no space and the layout
        // closes up.
        if (isShow) {
            rl_24.setVisibility(View.VISIBLE);
            rl_neiBu.setVisibility(View.VISIBLE);
        } else {
            rl_24.setVisibility(View.GONE);
            rl_neiBu.setVisibility(View.GONE);
        }

    }

    public EditTextPopup(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.layout_edittext_popup);
        initView();
    }

    private void initView() {
        iv_neiBu = findViewById(R.id.iv_neiBu);
        rl_neiBu = findViewById(R.id.rl_neiBu);
        rl_24 = findViewById(R.id.rl_24);
        iv_24 = findViewById(R.id.iv_24);
        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        edit_content = findViewById(R.id.edit_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edit_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                if (type == 0) {
                    // Example: after setEditInPut(6), entering " 123 " trims to "123", fails this
                    // check and shows the message with 6, while "123456" passes.
                    if (content.length() != numberSize) {
                        ToastUtils.show(String.format("请输入%s位数编码", numberSize));
                        return;
                    }
                }

                // dismiss is inside this check, so with no listener a valid entry leaves the popup
                // open.
                if (mEditTextPopupListener != null) {
                    mEditTextPopupListener.onEditClick(content);
                    dismiss();
                }
            }
        });

        iv_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only the field and the icon and tells no listener, so the new value is
                // seen only through getIs_time_sector. A stored value such as 2 counts as off and
                // becomes 1 on the first tap.
                if (is_time_sector == 1) {
                    is_time_sector = 0;
                    iv_24.setImageResource(R.mipmap.switch_n);
                } else {
                    is_time_sector = 1;
                    iv_24.setImageResource(R.mipmap.switch_y);
                }
            }
        });
        iv_neiBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_biaoqian == 1) {
                    is_biaoqian = 0;
                    iv_neiBu.setImageResource(R.mipmap.switch_n);
                } else {
                    is_biaoqian = 1;
                    iv_neiBu.setImageResource(R.mipmap.switch_y);
                }
            }
        });
    }

    public void setTitle(String title, String editHint) {
        tv_title.setText(title);
        edit_content.setHint(editHint);
    }

    public void setContent(String text) {
        edit_content.setText(text);
    }

    /**
     * The LengthFilter stops typing past size characters and replaces any filters set before. With
     * the numeric input type, this limits entries to digits of at most the length that confirm
     * then checks exactly.
     */
    public void setEditInPut(int size) {
        numberSize = size;
        edit_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
        edit_content.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setEditTextPopupListener(EditTextPopupListener editTextPopupListener) {
        mEditTextPopupListener = editTextPopupListener;
    }

    public interface EditTextPopupListener {
        void onEditClick(String content);
    }
}
