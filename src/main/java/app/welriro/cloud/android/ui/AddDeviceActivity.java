/*
 * Screen that inflates activity_add_device through getLayoutResId, binds its views with
 * ButterKnife and reacts only to clicks. initView is empty, so nothing here gives the three
 * RecyclerViews an adapter or data.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Add-device screen (activity_add_device). Nothing in the app opens it; devices are added through
 * the SDK's activator screens. Only the back button does anything.
 */
public class AddDeviceActivity extends SimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_sszw)
    ImageView ivSszw;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_name)
    RecyclerView rvName;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until this call returns, and binding needs the content view
        // to be in place already.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.iv_back, R.id.iv_scan})
    public void onClick(View view) {
        // Dispatch is by view id and covers the two ids listed in @OnClick; ivSszw is bound but
        // has no click handler.
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing returns the user to the activity below this one in the back stack.
                finish();
                break;
            case R.id.iv_scan:
                // No scan target exists in the app.
                break;
        }
    }
}
