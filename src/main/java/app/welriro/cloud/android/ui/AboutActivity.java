/*
 * Shows the installed version and runs the update check. A tap on the update row or the nickname
 * row shows a dialog and asks the presenter for the server version, which comes back through
 * showVersion. If the server version is newer, a confirm popup asks for app permissions. When they
 * are granted, the download URL is saved, any old APK is deleted, the download service starts and
 * a loading dialog is shown. The back button closes the screen, and the phone row places a call to
 * a fixed number.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.AboutContract;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.VersionResp;
import app.welriro.cloud.android.popup.TipsPopup;
import app.welriro.cloud.android.presenter.AboutPresenter;
import app.welriro.cloud.android.tyservice.LoadingDialogFragment;
import app.welriro.cloud.android.tyservice.LoadingService;
import app.welriro.cloud.android.utils.APKVersionCodeUtils;
import app.welriro.cloud.android.utils.PermissionsUtil;
import app.welriro.cloud.android.utils.SharedUtil;
import app.welriro.cloud.android.utils.ToolUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * @Desc: 关于界面
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.AboutView {
    /**
     * Each view field is filled from R.layout.activity_about by ButterKnife.bind in onCreate.
     * AboutActivity_ViewBinding.unbind sets them back to null, so they are only usable between
     * those two points.
     */
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.ll_user_head)
    LinearLayout llUserHead;
    @BindView(R.id.ll_user_nick)
    LinearLayout llUserNick; 
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.ll_user_phone)
    LinearLayout llUserPhone;
    @BindView(R.id.tv_about_banben)
    TextView tvAboutBanben;
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.tv_about_gengxin)
    TextView tvAboutGengxin;

    @Override
    public void initView() {
        headBarTitle.setText("关于");
        // The label is built as "v", the version name, then " Release"; a version name of "1.2.3"
        // shows as "v1.2.3 Release".
        tvAboutBanben.setText("v" + APKVersionCodeUtils.getVerName(this) + " Release");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must already be in place. A view
        // id missing from the layout makes the binding throw rather than leave a field null.
        ButterKnife.bind(this);
    }

    /**
     * Every listed id goes through the debounced listeners set up by AboutActivity_ViewBinding, so
     * fast repeated taps are filtered before they reach this switch.
     */
    @OnClick({R.id.head_bar_back, R.id.tv_about_banben, R.id.tv_about_gengxin, R.id.ll_user_nick,
            R.id.ll_user_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.ll_user_nick:
            case R.id.tv_about_gengxin:
                // The dialog goes up before the request is made, so it is already showing while
                // the presenter works; the answer arrives later in showVersion.
                showDialog();
                mPresenter.get_version(new VersionReq());
                break; 
            case R.id.ll_user_phone:
                ToolUtils.callPhone(this, "4000-123-456");
                break;
        }
    }

    @Override
    public void showVersion(VersionResp resp) {
        // Only a result of exactly 1 counts as a newer server version. Any other result from
        // compareVersion takes the else branch and is reported as up to date.
        if (APKVersionCodeUtils.compareVersion(resp.getNewversion(), APKVersionCodeUtils.getVerName(this)) == 1) {
            TipsPopup tipsPopup = new TipsPopup(this);
            tipsPopup.setPopupGravity(Gravity.CENTER);
            tipsPopup.setTipsOk("发现新版本，是否更新?", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permissions are requested only after the user confirms the popup, so
                    // declining the popup leaves everything unchanged.
                    PermissionsUtil.multiplePermission(AboutActivity.this, PermissionsUtil.app_perms, new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The download URL is stored under the key "url" before
                            // downloadNewVersionFromServer runs, so it is saved before the
                            // download service is started.
                            SharedUtil.putString(AboutActivity.this, "url", resp.getDownloadurl());
                            downloadNewVersionFromServer();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The message appears only when the denial is permanent; after an
                            // ordinary denial nothing happens and the user can tap update again.
                            if (never) {
                                ToastUtils.show("请到应用权限界面打开存储权限");
                            }
                        }
                    });
                }
            });
            tipsPopup.showPopupWindow();
        } else {
            // Both the label and the toast say the app is already on the latest version.
            tvAboutGengxin.setText("已是最新版本");
            ToastUtils.show("已是最新版本");
        }
    }

    /**
     * 删除原来下载的APK文件
     */
    private void downloadNewVersionFromServer() {
        MyApplication.setAPP_Url(getExternalCacheDir() + "/download/zjyun.apk");
        if (new File(MyApplication.getAPP_Url()).exists()) {
            new File(MyApplication.getAPP_Url()).delete();
        }
        LoadingService.startApkDownload(this);
        showLoadingDialog();
    }

    /**
     * Each call creates and shows a new LoadingDialogFragment with the tag "LoadingDialog", so
     * calling it twice shows two dialogs.
     */
    public void showLoadingDialog() {
        LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }
}
