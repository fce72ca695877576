/*
 * Shows the logged-in user's avatar, nickname and per-home user number, and lets the user change
 * each one. initView fills the avatar and nickname from the cached login user and asks the
 * presenter for the user-number list, whose answer arrives in showUserIdList. Saving a number also
 * goes through the presenter and returns in showSaveUserId, which fetches the list again. Avatar
 * and nickname changes call the Tuya user API directly and, on success, run updateUserInfo so
 * MyApplication's login user is replaced with the SDK's copy. currentHomeId and dataId are shared
 * between the list callback and the save popup.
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
import app.welriro.cloud.android.contract.UserCenterContract;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.popup.EditTextPopup;
import app.welriro.cloud.android.presenter.UserCenterPresenter;
import app.welriro.cloud.android.utils.CircleImageView;
import app.welriro.cloud.android.utils.GlideEngine;
import app.welriro.cloud.android.utils.GlideUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */

public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.UserCenterView{
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.ll_user_head)
    LinearLayout llUserHead;
    @BindView(R.id.tv_user_nike)
    TextView tvUserNike;
    @BindView(R.id.ll_user_nick)
    LinearLayout llUserNick;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.ll_user_time)
    LinearLayout llUserTime;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.ll_user_num)
    LinearLayout llUserNum;
    /**
     * Read once in initView and used only by updataUi for the first display; later changes are
     * written to the views directly.
     */
    User mUser;
    /**
     * Set in initView from HomeModel; the save popup treats 0 as having no home and refuses to
     * send a request.
     */
    long currentHomeId = 0;
    /**
     * Id of the user-number entry whose home matches currentHomeId, copied in showUserIdList; it
     * stays 0 until a matching entry arrives, and it is sent as the request id on every save.
     */
    int dataId = 0 ;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Must be read before the list request goes out, because showUserIdList compares each
        // entry's home id with this value.
        currentHomeId = HomeModel.getCurrentHome(this);
        headBarTitle.setText("个人中心");
        mUser = MyApplication.getLoginUser();
        updataUi();
        showDialog();
        // Only the uid is sent; the entry for the current home is picked on the client in
        // showUserIdList.
        UserNumReq req  = new UserNumReq();
        req.setUid( MyApplication.getLoginUser().getUid() );
        mPresenter.getUserIdList( req );

    }

    private void updataUi() {
        GlideUtil.loadCircleImage( this ,  mUser.getHeadPic() , civHead);
        tvUserNike.setText( mUser.getNickName() );
    }

    @OnClick({R.id.head_bar_back, R.id.ll_user_head, R.id.ll_user_nick, R.id.ll_user_num,R.id.ll_user_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.ll_user_head:
                // The picker bars take the app colour, and the picker allows one image and
                // compresses it, so the callback's compress path points at the compressed file.
                PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
                mPictureParameterStyle.pictureStatusBarColor = getResources().getColor(R.color.app_color);
                mPictureParameterStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.app_color);
                PictureSelector.create(UserCenterActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style) 
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // With maxSelectNum(1) the result holds at most one item, and only
                                // the first compressed path is uploaded.
                                List<String> compressPaths = new ArrayList<>();
                                for (int i = 0; i < result.size(); i++) {
                                    compressPaths.add(result.get(i).getCompressPath());
                                }
                                File file = new File(compressPaths.get(0));
                                uploadUserAvatar(file);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.ll_user_nick:
                // The nickname change is sent only from onEditClick, with the text the popup
                // reports.
                EditTextPopup popup = new EditTextPopup( this );
                popup.setTitle("修改昵称" , "请输入昵称");
                popup.setPopupGravity( Gravity.BOTTOM );
                popup.setType( 1 );
                popup.showBtn( false );
                popup.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                    @Override
                    public void onEditClick(String content) {
                        updateNickName( content );
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.ll_user_num:
                EditTextPopup numPopup = new EditTextPopup( this );
                numPopup.setTitle("修改用户编号" , "请输入用户编号");
                numPopup.setEditInPut( 3 );
                numPopup.setPopupGravity( Gravity.BOTTOM );
                numPopup.setType( 0 );
                // The current number is prefilled so the user edits it rather than retyping it.
                numPopup.setContent( tvUserNum.getText().toString() );
                numPopup.showBtn( false );
                numPopup.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                    @Override
                    public void onEditClick(String content) {
                        // Without a home there is no entry to tie the number to, so a toast is
                        // shown and no request is sent.
                        if( currentHomeId == 0 ){
                            ToastUtils.show( "请先创建或者加入一个家庭" );
                            return;
                        }
                        showDialog();
                        UserNumReq req  = new UserNumReq();
                        req.setUid( MyApplication.getLoginUser().getUid() );
                        req.setHome_id( currentHomeId+"" );
                        req.setUser_id( content );
                        req.setId( dataId );
                        mPresenter.saveUserId( req );
                    }
                });
                numPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Shows the loading dialog and uploads the file. On success it displays the local file at once
     * rather than waiting for a new URL, then refreshes the cached user. Errors hide the dialog
     * and show the SDK's code and message.
     */
    private void uploadUserAvatar(File file) {
        showDialog();
        TuyaHomeSdk.getUserInstance().uploadUserAvatar(file, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
                GlideUtil.loadCircleImage( UserCenterActivity.this ,  file.getAbsolutePath() , civHead);
                updateUserInfo();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMessage);
            }
        });
    }

    /**
     * The label changes only after the server accepts the name, and the cached user is then
     * refreshed so screens reading MyApplication see it.
     */
    private void updateNickName( final String nickName) {
        showDialog();
        TuyaHomeSdk.getUserInstance().updateNickName(nickName, new IReNickNameCallback() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
                ToastUtils.show( "修改成功" );
                tvUserNike.setText( nickName );
                updateUserInfo();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMessage);
            }
        });
    }

    /**
     * Opens its own loading dialog, so after an avatar or nickname change the dialog is hidden and
     * then shown once more. On success the SDK's current user replaces the login user held in
     * MyApplication.
     */
    private void updateUserInfo() {
        showDialog();

        TuyaHomeSdk.getUserInstance().updateUserInfo(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                showErrorToast(errorCode,errorMsg);
            }

            @Override
            public void onSuccess() {
                hideLoadingDialog();
                MyApplication.setLoginUser( TuyaHomeSdk.getUserInstance().getUser() );
            }
        });
    }

    @Override
    public void showSaveUserId() {
        ToastUtils.show( "修改成功" );
        UserNumReq req  = new UserNumReq();
        req.setUid( MyApplication.getLoginUser().getUid() );
        mPresenter.getUserIdList( req );
    }

    @Override
    public void showUserIdList(UserNumResp resp) {
        if( resp == null || resp.getData() == null  ){
            return;
        }
        for (int i = 0; i < resp.getData().size(); i++) {
            UserNumResp.UserNumRespDTO dto = resp.getData().get(i);
            if(dto.getHome_id().equals( currentHomeId+"")){
                MyApplication.setUserNumRespDTO( dto );
                dataId = dto.getId();
                tvUserNum.setText( dto.getUser_id() );
                return;
            }
        }
    }
}
