/*
 * Lets a home owner view and change an IP address and port kept per home. initView reads the
 * current home id and starts two independent requests: the home detail from TuyaHomeSdk, which
 * fills role, and the presenter's address lookup, which answers through showIpList to fill the two
 * fields. The save click only goes ahead when role is 2 and both fields are filled. It sends the
 * values through the presenter, and showSaveIpStatus then caches them in MyApplication and closes
 * the screen. role is the shared state between the asynchronous home-detail callback and the save
 * button.
 */
package app.welriro.cloud.android.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.IPContract;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.presenter.IPPresenter;
import app.welriro.cloud.android.utils.LogMdf;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

/**
 * IP地址
 */
public class IpActivity extends BaseActivity<IPPresenter> implements IPContract.IPView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_ip)
    EditText edit_ip;
    @BindView(R.id.edit_port)
    EditText edit_port;
    /**
     * Stays 0 when no current home is set; initView then makes neither request, so the fields stay
     * empty and role keeps its sentinel.
     */
    long currentHomeId = 0;
    /**
     * Sentinel that is never 2, so saving is refused until getHomeDetail succeeds: a tap before
     * the callback, or after an error, is rejected.
     */
    int role = -999;

    @Override
    public void initView() {
        currentHomeId = HomeModel.getCurrentHome(IpActivity.this);

        headBarTitle.setText("IP地址");

        if (currentHomeId != 0) {
            // The role lookup and the address lookup run at the same time, and nothing fixes which
            // reply arrives first.
            getHomeDetail(currentHomeId);

            DeviceReq deviceReq = new DeviceReq();
            deviceReq.setHome_id(currentHomeId);
            // Expects MyApplication to hold a logged-in user; its uid ties the lookup to that user
            // as well as to the home.
            deviceReq.setUid(MyApplication.getLoginUser().getUid());
            mPresenter.getIpList(deviceReq);
        }
    }

    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;

            case R.id.tv_save:
                // only the home owner (role 2) may change the address
                if (role != 2) {
                    ToastUtils.show("您不是家庭所有者，请勿添加!");
                    return;
                }

                // Trimmed, so input made only of spaces counts as empty and is rejected below.
                String ip = edit_ip.getText().toString().trim();
                String port = edit_port.getText().toString().trim();

                if (TextUtils.isEmpty(ip)) {
                    ToastUtils.show("请输入IP地址");
                    return;
                }

                if (TextUtils.isEmpty(port)) {
                    ToastUtils.show("请输入端口号");
                    return;
                }

                showDialog();
                // The same IpResp type that describes the lookup reply is reused as the save
                // request body.
                IpResp ipResp = new IpResp();
                ipResp.setIp(ip);
                ipResp.setPort(port);
                // The home id goes as text built by concatenation, e.g. 12345 becomes "12345",
                // while the lookup request carries it as a number.
                ipResp.setHome_id("" + currentHomeId);
                ipResp.setUid(MyApplication.getLoginUser().getUid());
                mPresenter.saveIp(ipResp);
                break;
        }
    }

    @Override
    public void showSaveIpStatus() {
        ToastUtils.show("保存成功");

        // The fields are read again rather than taken from the server reply, so the cache gets
        // whatever the fields hold when success arrives.
        String ip = edit_ip.getText().toString().trim();
        String port = edit_port.getText().toString().trim();

        IpResp.DataDTO dataDTO = new IpResp.DataDTO();
        dataDTO.setIp(ip);
        dataDTO.setPort(port);
        // The app-wide copy is updated only on this success path; a failed save leaves the earlier
        // cached address in place.
        MyApplication.setIpResp(dataDTO);

        finish();
    }

    @Override
    public void showIpList(IpResp ipListResp) {

        // A reply with no data means nothing is stored for this home, so the fields keep their
        // layout defaults.
        if (ipListResp.getData() != null) {
            edit_ip.setText(ipListResp.getData().getIp());
            edit_port.setText(ipListResp.getData().getPort());
        }

    }

    /**
     * Loads the home detail only to learn the user's role in it; the loading dialog is hidden on
     * both the success and the error path.
     */
    private void getHomeDetail(long homeId) {
        showDialog();
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                hideLoadingDialog();
                LogMdf.LogE("房间信息=" + new Gson().toJson(bean));
                // This is the only place role changes, so the save check in onClick depends on
                // this call having succeeded.
                role = bean.getRole();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMsg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // Layout whose ids must include every view IpActivity_ViewBinding looks up.
        return R.layout.activity_ip;
    }
}
