/*
 * Walks each row of the settings screen reached from the mine tab, checking its screens and
 * backend effects. These cover navigation, cache clearing, logout, the personal centre, password
 * change, account cancellation, privacy pages, about and updates, the alarm IP and firmware
 * upgrade. The helpers chain screens: settings signs in and keeps the main activity in main,
 * settingsOf opens settings from any main activity, and open clicks a row and returns the activity
 * that follows. A path such as settings, security, change password is therefore one nested call.
 * Assertions read toasts, started intents, SharedUtil preferences and StandInCloud state.
 * offerVersion rewrites the backend properties file and restarts the server.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.utils.SharedUtil;

import backend.BackendServer;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.android.user.bean.User;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.ota.service.StandInFirmwareActivity;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.umeng.message.PushAgent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Settings and the screens behind it, reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private static final String PHONE = "13800138000";
    private static final String PWD = "secret1";

    @Rule
    public AppFlow app = new AppFlow();

    /**
     * Set by settings and by the firmware test. Tests check whether it is finishing after logout,
     * password reset and cancellation, and reuse it to reopen settings.
     */
    private MainActivity main;

    /** Signs in and opens settings from the mine tab. */
    private Activity settings(String... homes) {
        main = signIn(PHONE, PWD, homes);
        idle(1000);
        return settingsOf(main);
    }

    private static Activity settingsOf(MainActivity main) {
        // The tab bar is the first child of comment_layout. Its child 4 is pressed before
        // iv_main_home_setting, which leads to settings.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.comment_layout)).getChildAt(0);
        click(tabs.getChildAt(4));
        click(main, R.id.iv_main_home_setting);
        return follow();
    }

    /**
     * Clicks a row and returns what follow() yields, so the row is expected to start an activity.
     */
    private static Activity open(Activity from, int row) {
        click(from, row);
        return follow();
    }

    private static Intent started() {
        // Each call takes one started intent off the queue, so calls must follow the clicks in the
        // same order.
        return shadowOf(context()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the shown input popup and confirms. */
    private static void confirm(String text) {
        // Fills edit_content and presses tv_confirm on the shown popup. When input is refused the
        // popup stays, so a test can call this again.
        View popup = popup();
        ((EditText) popup.findViewById(R.id.edit_content)).setText(text);
        click(popup.findViewById(R.id.tv_confirm));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheCacheIsCleared() throws Exception {
        // A 3 KiB cache file makes the size label read 3.0KB before clearing; after clearing it
        // reads 0K, and both strings are asserted exactly.
        File cached = new File(context().getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        Activity settings = settings("我的家");
        assertEquals("3.0KB", text(settings, R.id.tv_huncun));
        int[] rows = {R.id.rl_setting_ziliao, R.id.rl_setting_anquan, R.id.rl_setting_shengji,
                R.id.rl_setting_ip, R.id.rl_setting_guanyu, R.id.rl_setting_yinsi_guanli};
        Class<?>[] screens = {UserCenterActivity.class, SecurityActivity.class, DevUpDataActivity.class,
                IpActivity.class, AboutActivity.class, YinsiActivity.class};
        // rows and screens are parallel arrays, and each row click must start the class at the
        // same index.
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
        // This row opens the system app-details screen for this package rather than an app
        // activity.
        click(settings, R.id.rl_setting_yinsi_shezhi);
        Intent permissions = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        assertEquals("package:" + context().getPackageName(), permissions.getDataString());

        click(settings, R.id.rl_setting_huancun);
        assertEquals("0K", text(settings, R.id.tv_huncun));
        assertEquals("清除成功", toast());
        // Clearing the cache deletes the file, not only the label value.
        assertFalse(cached.exists());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextLaunchAsksToSignIn() {
        Activity settings = settings("我的家");
        // Signing in registered a push alias under this alias type; logout must remove it.
        assertNotNull(PushAgent.getInstance(context()).getAlias("TUYA_SMART"));
        click(settings, R.id.rl_setting_tuichu);
        assertNull(PushAgent.getInstance(context()).getAlias("TUYA_SMART"));
        // Logout clears the current user, the current home (0) and the stored password, which is
        // what stops the next launch signing in by itself.
        assertNull(StandInCloud.currentUser());
        assertEquals(0, HomeModel.getCurrentHome(context()));
        assertEquals("", SharedUtil.getString(context(), "login_pwd"));
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries FLAG_ACTIVITY_CLEAR_TASK, and both main and settings are
        // finishing.
        assertNotEquals(0, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(main.isFinishing() && settings.isFinishing());

        launch(StartActivity.class);
        idle(1600);
        assertEquals(LoginActivity.class, follow().getClass());
    }

    @Test
    public void personalCentreChangesAvatarNicknameAndUserNumber() throws Exception {
        Activity settings = settings("我的家");
        Activity user = open(settings, R.id.rl_setting_ziliao);
        // The default nickname is 用户 followed by the last four digits of PHONE, here 8000.
        assertEquals("用户8000", text(user, R.id.tv_user_nike));

        // the gallery opens; the picked, compressed image comes back as the picker delivers it
        click(user, R.id.ll_user_head);
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), started().getComponent().getClassName());
        File photo = new File(context().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[64]);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // Hands the picker's static result listener one compressed item, the way the picker
        // delivers a choice.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        idle();
        // The chosen file's absolute path becomes the user's head picture.
        assertEquals(photo.getAbsolutePath(), StandInCloud.currentUser().getHeadPic());
        Object shown = user.findViewById(R.id.civ_head).getTag(R.id.glide_custom_view_target_tag);
        // Glide keeps its request in the view's tag; the tag's text naming the photo path shows
        // the new avatar was loaded into civ_head.
        assertTrue(String.valueOf(shown).contains("model=" + photo.getAbsolutePath()));

        click(user, R.id.ll_user_nick);
        confirm("小王");
        assertEquals("修改成功", toast());
        assertEquals("小王", text(user, R.id.tv_user_nike));
        assertEquals("小王", StandInCloud.currentUser().getNickName());

        click(user, R.id.ll_user_num);
        confirm("123");
        assertEquals("修改成功", toast());
        assertEquals("123", text(user, R.id.tv_user_num));
        // read back from the backend on the next visit
        assertEquals("123", text(open(settings, R.id.rl_setting_ziliao), R.id.tv_user_num));
    }

    @Test
    public void personalCentreRefusesEmptyNameWrongNumberAndNoHome() {
        Activity user = open(settings(), R.id.rl_setting_ziliao);
        click(user, R.id.ll_user_nick);
        // An empty nickname is refused before any save.
        confirm("");
        assertEquals("请输入内容", toast());
        click(user, R.id.ll_user_num);
        // Two digits fail the three-digit check. Three pass it but are then refused because this
        // account has no home, and the label stays empty.
        confirm("12");
        assertEquals("请输入3位数编码", toast());
        confirm("123");
        assertEquals("请先创建或者加入一个家庭", toast());
        assertEquals("", text(user, R.id.tv_user_num));
    }

    @Test
    public void changePasswordResetsItAndReturnsToLogin() {
        // Opens the security row, then its change-password row.
        Activity change = open(open(settings("我的家"), R.id.rl_setting_anquan), R.id.rl_security_xiu);
        assertEquals(PHONE, text(change, R.id.tv_phone));
        click(change, R.id.tv_phone_code);
        assertEquals("验证码发送成功", toast());
        // StandInCloud.verifyCode gives the code sent to PHONE, so the reset passes the code
        // check.
        type(change, R.id.edit_regist_smsCode, StandInCloud.verifyCode(PHONE));
        type(change, R.id.edit_regist_password, "newpass2");
        type(change, R.id.edit_regist_password_again, "newpass2");
        click(change, R.id.tv_goToLogin);
        assertEquals("重置密码成功,请重新登录", toast());
        // The stored password is cleared and main finishes; the last login proves the backend now
        // holds newpass2.
        assertEquals("", SharedUtil.getString(context(), "login_pwd"));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, follow().getClass());
        assertNotNull(StandInCloud.login("86", PHONE, "newpass2"));
    }

    @Test
    public void changePasswordChecksCodeAndPasswords() {
        Activity change = open(open(settings("我的家"), R.id.rl_setting_anquan), R.id.rl_security_xiu);
        // field to fill (0: none), its text, the toast expected on confirming
        Object[][] steps = {{0, "", "验证码不能为空"}, {R.id.edit_regist_smsCode, "000000", "密码不能为空"},
                {R.id.edit_regist_password, "abc123", "确认密码不能为空"},
                {R.id.edit_regist_password_again, "abc124", "两次输入的密码不一致"},
                {R.id.edit_regist_password_again, "abc123", "验证码错误或已失效"}};
        // Each step adds one field to what earlier steps typed, so each toast names the first
        // check still failing. In the last step everything is valid except the code 000000.
        for (Object[] step : steps) {
            if ((int) step[0] != 0) {
                type(change, (int) step[0], (String) step[1]);
            }
            click(change, R.id.tv_goToLogin);
            assertEquals(step[2], toast());
        }
        // Failed attempts leave the stored password as it was.
        assertEquals(PWD, SharedUtil.getString(context(), "login_pwd"));
        // a username without "-" (an account made by email) is shown whole, and is no phone number
        User user = MyApplication.getLoginUser();
        // With an email as the username the screen shows it whole, and confirming is refused for
        // the phone number before the empty-code check.
        MyApplication.setLoginUser(new User(user.getUid(), "someone@example.com", user.getNickName(), user.getHeadPic()));
        change = open(open(settingsOf(main), R.id.rl_setting_anquan), R.id.rl_security_xiu);
        assertEquals("someone@example.com", text(change, R.id.tv_phone));
        click(change, R.id.tv_goToLogin);
        assertEquals("请输入正确的手机号", toast());
    }

    @Test
    public void cancelAccountRemovesItAndTheAppLeaves() {
        Activity settings = settings("我的家");
        Activity cancel = open(open(settings, R.id.rl_setting_anquan), R.id.rl_security_zhu);
        // The shown date is seven days from now, formatted yyyy-MM-dd in the China locale. The
        // trailing L makes the millisecond product a long.
        String inAWeek = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L));
        assertTrue(text(cancel, R.id.tv_time).startsWith(inAWeek));

        click(cancel, R.id.tv_goToLogin);
        // The confirm popup must be accepted before anything is removed.
        click(popup().findViewById(R.id.tv_confirm));
        assertNull(StandInCloud.currentUser());
        // The account is gone, so logging in with its old password throws.
        assertThrows(StandInCloud.Failure.class, () -> StandInCloud.login("86", PHONE, PWD));
        // All three stored credentials are emptied.
        for (String key : new String[] {"user_token", "login_pwd", "login_name"}) {
            assertEquals("", SharedUtil.getString(context(), key));
        }
        // Cancelling kills the process and finishes every open screen.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(main.isFinishing() && settings.isFinishing() && cancel.isFinishing());
    }

    @Test
    public void privacyRowsOpenTheAgreementAndThePolicy() {
        // Each privacy row opens H5WebViewActivity with a url extra ending in that page's file
        // name.
        Activity privacy = open(settings("我的家"), R.id.rl_setting_yinsi_guanli);
        Activity agreement = open(privacy, R.id.rl_xieyi);
        assertEquals(H5WebViewActivity.class, agreement.getClass());
        assertTrue(agreement.getIntent().getStringExtra("url").endsWith("/user_agreement.html"));
        Activity policy = open(privacy, R.id.rl_yinsi);
        assertEquals(H5WebViewActivity.class, policy.getClass());
        assertTrue(policy.getIntent().getStringExtra("url").endsWith("/privacy_policy.html"));
    }

    @Test
    public void aboutShowsTheVersionChecksForUpdatesAndDials() throws Exception {
        Activity about = open(settings("我的家"), R.id.rl_setting_guanyu);
        assertEquals("v1.0.0 Release", text(about, R.id.tv_about_banben));
        // the backend's default offer (1.0.1) is newer than the app
        click(about, R.id.tv_about_gengxin);
        assertEquals("发现新版本，是否更新?", ((TextView) popup().findViewById(R.id.tv_tips_title)).getText().toString());
        // tv_tips_wait closes the offer without updating.
        click(popup().findViewById(R.id.tv_tips_wait));

        // With the backend offering the same version, the check on ll_user_nick reports up to date
        // and rewrites the update button's text.
        offerVersion("1.0.0");
        click(about, R.id.ll_user_nick);
        assertEquals("已是最新版本", toast());
        assertEquals("已是最新版本", text(about, R.id.tv_about_gengxin));

        click(about, R.id.ll_user_phone);
        Intent dial = started();
        // The phone row opens the dialer with the number filled in, without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-123-456", dial.getDataString());
    }

    /** Restarts the backend replacement with another version in its settings file. */
    private void offerVersion(String version) throws Exception {
        Path file = Paths.get("stubs/backend/backend.properties");
        byte[] saved = Files.readAllBytes(file);
        try {
            // Replaces the rest of the newversion line, then restarts the server on the same port
            // so the address the app uses stays valid.
            Files.write(file, new String(saved, UTF_8).replaceAll("newversion=.*", "newversion=" + version).getBytes(UTF_8));
            int port = app.backend.port();
            app.backend.stop();
            app.backend = BackendServer.start(port);
        } finally {
            // Restores the original bytes even if the restart fails, so later tests see the
            // default offer again.
            Files.write(file, saved);
        }
    }

    @Test
    public void alarmIpIsSavedAndReadBack() {
        Activity settings = settings("我的家");
        Activity ip = open(settings, R.id.rl_setting_ip);
        // The alarm IP is empty before anything is saved.
        assertEquals("", text(ip, R.id.edit_ip));
        type(ip, R.id.edit_ip, "10.0.0.5");
        type(ip, R.id.edit_port, "7001");
        click(ip, R.id.tv_save);
        assertEquals("保存成功", toast());
        // A successful save closes the screen.
        assertTrue(ip.isFinishing());

        Activity again = open(settings, R.id.rl_setting_ip);
        assertEquals("10.0.0.5", text(again, R.id.edit_ip));
        assertEquals("7001", text(again, R.id.edit_port));
        // a new start of the app: the main screen fetches it again
        MyApplication.setIpResp(null);
        launch(StartActivity.class);
        idle(1600);
        assertEquals(MainActivity.class, follow().getClass());
        assertEquals("10.0.0.5", MyApplication.getIpResp().getIp());
        assertEquals("7001", MyApplication.getIpResp().getPort());
    }

    @Test
    public void alarmIpNeedsAddressPortAndTheOwner() {
        Activity ip = open(settings("我的家"), R.id.rl_setting_ip);
        // Validation order: the address first, then the port.
        click(ip, R.id.tv_save);
        assertEquals("请输入IP地址", toast());
        type(ip, R.id.edit_ip, "10.0.0.5");
        click(ip, R.id.tv_save);
        assertEquals("请输入端口号", toast());

        // a second user joins the home with an invitation and starts the app
        String[] invitation = new String[1];
        // The owner's invitation text is captured in the callback; the idle after it lets the
        // callback run before invitation[0] is read.
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(HomeModel.getCurrentHome(context()),
                new ITuyaDataCallback<InviteMessageBean>() {
                    public void onSuccess(InviteMessageBean result) {
                        invitation[0] = result.getInvitationMsgContent();
                    }

                    public void onError(String code, String message) {
                    }
                });
        idle();
        account("13900139000", PWD);
        // Logging in as the second user makes it the current user, so joinHomeByInviteCode joins
        // on its behalf.
        StandInCloud.login("86", "13900139000", PWD);
        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(invitation[0], new IResultCallback() {
            public void onError(String code, String error) {
                fail(error);
            }

            public void onSuccess() {
            }
        });
        idle();
        // Storing name and password makes the next launch sign in as the member without the login
        // page.
        SharedUtil.putString(context(), "login_name", "13900139000");
        SharedUtil.putString(context(), "login_pwd", PWD);
        launch(StartActivity.class);
        idle(1600);
        Activity memberIp = open(settingsOf((MainActivity) follow()), R.id.rl_setting_ip);
        type(memberIp, R.id.edit_ip, "10.0.0.6");
        type(memberIp, R.id.edit_port, "7002");
        click(memberIp, R.id.tv_save);
        // The member is refused with the not-owner toast and, unlike the owner, stays on the
        // screen.
        assertEquals("您不是家庭所有者，请勿添加!", toast());
        assertFalse(memberIp.isFinishing());
    }

    @Test
    public void firmwareUpgradeListsTheHomesDevices() {
        main = signIn(PHONE, PWD, "我的家");
        idle(1000);
        long home = HomeModel.getCurrentHome(context());
        StandInCloud.pairDevice(home); // a gateway: upgradable
        StandInCloud.pairDevice(home); // a door sensor: not
        Activity upgrade = open(settingsOf(main), R.id.rl_setting_shengji);
        RecyclerView list = upgrade.findViewById(R.id.rv_dev);
        // measure(0, 0) passes unspecified specs; the full-screen layout then binds both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("智能网关", ((TextView) list.getChildAt(0).findViewById(R.id.iv_device_name)).getText());
        assertEquals("门窗传感器", ((TextView) list.getChildAt(1).findViewById(R.id.iv_device_name)).getText());

        click(list.getChildAt(0));
        // The upgradable gateway opens StandInFirmwareActivity, and the door sensor only gets a
        // toast.
        assertEquals(StandInFirmwareActivity.class, follow().getClass());
        click(list.getChildAt(1));
        assertEquals("当前设备不支持固件升级", toast());
    }
}
