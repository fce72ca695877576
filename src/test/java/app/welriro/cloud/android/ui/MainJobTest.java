/*
 * Tests MainActivity after signIn: the five bottom tabs with their icons and toolbar, switching
 * homes through the popup, device changes reaching the backend, push alias registration, the shop
 * WebView with the back key, and the links on the last tab. The helpers tab, text, shown and back
 * wrap view lookups and key presses. backend posts JSON straight to the port of the server that
 * AppFlow runs, so a test can read or change state the app also sees. Most actions are followed by
 * idle(1100) so that posted work and delayed callbacks finish before assertions run.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.router.StandInRouteActivity;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.umeng.message.PushAgent;
import com.vivo.push.PushClient;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    static void tab(MainActivity main, int i) {
        CommonTabLayout tabs = main.findViewById(R.id.comment_layout);
        // The CommonTabLayout's first child holds one view per tab, so child i is tab i. The 1100
        // ms idle lets the tab switch settle before callers inspect the toolbar.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
        idle(1100);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        // isShown is true only when the view and every ancestor are visible, so hiding rl_toobar
        // also makes the add and bell checks false.
        return activity.findViewById(id).isShown();
    }

    /** Posts JSON to the backend replacement and returns its "data". */
    static JsonObject backend(AppFlow app, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + app.backend.port() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection throws from getInputStream, so a failing request
        // fails the test here instead of returning a value.
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject o = JsonParser.parseString(reply).getAsJsonObject();
        // Returns null when the reply has no "data" member. Callers chain getAsJsonArray on the
        // result, so a missing member ends in a NullPointerException.
        return o.has("data") ? o.getAsJsonObject("data") : null;
    }

    @Test
    public void tabsIconsToolbarAndHomeName() {
        MainActivity main = signIn("13800138001", "secret1", "我的家");
        idle(1100);
        assertEquals("我的家", text(main, R.id.tv_main_home_name));
        CommonTabLayout tabs = main.findViewById(R.id.comment_layout);
        String[] titles = {"安防", "设备", "场景", "商城", "我的"};
        int[] on = {R.mipmap.main_anfang_y, R.mipmap.main_shebei_y, R.mipmap.main_changjing_y,
                R.mipmap.main_shangcheng_y, R.mipmap.main_wode_y};
        int[] off = {R.mipmap.main_anfang_n, R.mipmap.main_shebei_n, R.mipmap.main_changjing_n,
                R.mipmap.main_shangcheng_n, R.mipmap.main_wode_n};
        // toolbar, "+", bell per tab
        boolean[][] bar = {{true, false, true}, {true, true, true}, {true, true, false}, {false, false, false}, {false, false, false}};
        // Walking from tab 4 down to tab 0 makes every click select a tab different from the one
        // selected before it.
        for (int i = 4; i >= 0; i--) {
            tab(main, i);
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
            for (int j = 0; j < 5; j++) {
                // getCreatedFromResId reports which mipmap the icon was loaded from. Exactly one
                // tab, the selected one, must carry its _y icon, and all others their _n icon.
                int icon = shadowOf(tabs.getIconView(j).getDrawable()).getCreatedFromResId();
                assertEquals(j == i ? on[j] : off[j], icon);
            }
            assertEquals(bar[i][0], shown(main, R.id.rl_toobar));
            assertEquals(bar[i][1], shown(main, R.id.iv_main_home_add));
            assertEquals(bar[i][2], shown(main, R.id.iv_main_home_tixing));
        }
    }

    @Test
    public void homesPopupSwitchesEveryTab() throws Exception {
        // No home names are passed, so the account starts without a home; this is what the
        // empty-home toast and the refused add tap rely on.
        MainActivity main = signIn("13800138002", "secret1");
        idle(1100);
        assertEquals("家庭数据为空，请到家庭管理创建家庭信息", toast());
        click(main, R.id.iv_main_home_add);
        assertEquals("请先创建或加入一个家庭", toast());
        click(main, R.id.iv_main_home_tixing);
        // The bell works even without a home and opens the route named messageCenter.
        assertEquals("messageCenter", follow().getIntent().getStringExtra(StandInRouteActivity.EXTRA_ROUTE));

        StandInCloud.createHome("一号家", 0, 0, "", Arrays.asList("客厅"));
        HomeBean second = StandInCloud.createHome("二号家", 0, 0, "", Arrays.asList("书房", "车库"));
        // The second home gets status 3 at the backend before the app reloads its homes.
        backend(app, "api/user/set_home_status", "{\"home_id\":\"" + second.getHomeId() + "\",\"status\":3}");
        idle(1100); // the first new home became the current one
        assertEquals("一号家", text(main, R.id.tv_main_home_name));
        click(main, R.id.tv_main_home_name);
        RecyclerView list = popup().findViewById(R.id.tv_home_name);
        // Measuring and laying out the RecyclerView by hand makes it create its row views, so
        // getChildCount and getChildAt can see both homes.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        assertEquals("二号家", ((TextView) list.getChildAt(1).findViewById(R.id.tv_home_popup_name)).getText().toString());
        click(list.getChildAt(1));
        idle(1100);

        assertEquals("二号家", text(main, R.id.tv_main_home_name));
        assertEquals(second.getHomeId(), HomeModel.getCurrentHome(main));
        // device tab: the new home's rooms; security tab: its arming status
        SlidingTabLayout rooms = main.findViewById(R.id.slidingTabLayout);
        // 二号家 has two rooms but the layout shows three tabs, so one tab comes before the rooms.
        // Title 1 is therefore the first room, 书房.
        assertEquals(3, rooms.getTabCount());
        assertEquals("书房", rooms.getTitleView(1).getText().toString());
        // The arming indicator on the security tab reflects the switched-to home through its
        // shape_oval_red background.
        assertEquals(R.drawable.shape_oval_red, shadowOf(main.findViewById(R.id.rl_home_wcbf).getBackground()).getCreatedFromResId());
    }

    @Test
    public void removedAndRenamedDevicesReachTheBackend() throws Exception {
        MainActivity main = signIn("13800138003", "secret1", "我的家");
        idle(1100);
        tab(main, 1);
        click(main, R.id.iv_main_home_add); // pairs a gateway, saved at the backend
        idle(1100);
        // The logged-in user's uid scopes the deviceList query, so only this account's devices
        // come back.
        String uid = MyApplication.getLoginUser().getUid();
        String query = "{\"uid\":\"" + uid + "\"}";
        JsonArray saved = backend(app, "api/user/deviceList", query).getAsJsonArray("list");
        assertEquals(1, saved.size());
        // The dev_id the backend saved is then used to drive the rename and removal through
        // StandInCloud.
        String devId = saved.get(0).getAsJsonObject().get("dev_id").getAsString();

        StandInCloud.renameDevice(devId, "客厅网关");
        idle(1100);
        saved = backend(app, "api/user/deviceList", query).getAsJsonArray("list");
        assertEquals("客厅网关", saved.get(0).getAsJsonObject().get("dev_name").getAsString());
        // each home load, and another tap on add, replaces the screen's listeners; destroying it drops them
        assertEquals(1, StandInCloud.devListenerCount(devId));
        click(main, R.id.iv_main_home_add);
        idle(1100);
        // The second add tap leaves one active listener instead of two, which shows the earlier
        // listener was replaced.
        assertEquals(1, StandInCloud.activeListenerCount());
        main.recreate();
        idle(1100);
        // Recreating the activity drops the active listener, while the device's own listener count
        // stays at 1.
        assertEquals(0, StandInCloud.activeListenerCount());
        assertEquals(1, StandInCloud.devListenerCount(devId));

        StandInCloud.removeDevice(devId);
        idle(1100);
        // Removing the device in StandInCloud empties the backend's list for this uid.
        assertEquals(0, backend(app, "api/user/deviceList", query).getAsJsonArray("list").size());
    }

    @Test
    public void pushRegisteredAtStart() {
        // The manufacturer is set before signIn so that start-up also registers with PushClient,
        // which the last two assertions check.
        ShadowBuild.setManufacturer("vivo");
        signIn("13800138004", "secret1", "我的家");
        idle(1100);
        String uid = MyApplication.getLoginUser().getUid();
        // The alias registered with each push service is the logged-in uid, and StandInCloud
        // stores the same uid as the token for each channel.
        assertEquals(uid, PushAgent.getInstance(context()).getAlias("TUYA_SMART"));
        assertEquals(uid, StandInCloud.pushToken("umeng"));
        assertEquals(uid, PushClient.getInstance(context()).getAlias());
        assertEquals(uid, StandInCloud.pushToken("vivo"));
    }

    @Test
    public void shopPageAndBackKey() {
        MainActivity main = signIn("13800138005", "secret1", "我的家");
        idle(1100);
        tab(main, 3);
        BridgeWebView web = main.findViewById(R.id.JsBridgeWebView);
        // The shop tab (index 3) loads the URL from R.string.shop_url.
        assertEquals(context().getString(R.string.shop_url), shadowOf(web).getLastLoadedUrl());
        // the user follows a link in the page
        shadowOf(web).pushEntryToHistory(context().getString(R.string.shop_url));
        shadowOf(web).pushEntryToHistory(context().getString(R.string.shop_url) + "/item");
        // First back press: the WebView returns to the shop URL and no exit prompt appears. The
        // second press shows the exit prompt and the third finishes the activity.
        back(main);
        assertEquals(context().getString(R.string.shop_url), web.getOriginalUrl());
        assertNotEquals("再按一次退出程序", toast());
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    static void back(Activity activity) {
        // Calls onKeyDown directly instead of dispatching the event, then idle() runs whatever the
        // handler posted.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void mineShowsUserAndOpensScreens() {
        MainActivity main = signIn("13800138006", "secret1", "我的家");
        idle(1100);
        tab(main, 4);
        // The displayed name joins 用户 with the phone's last four digits, 8006 from 13800138006.
        assertEquals("用户8006", text(main, R.id.tv_mine_name));
        assertEquals("13800138006", text(main, R.id.tv_mine_phone));
        // Clearing the queue makes each getNextStartedActivity in the loop return the activity
        // started by the click just made.
        shadowOf(context()).clearNextStartedActivities();
        int[] rows = {R.id.civ_mine_head, R.id.iv_main_home_setting, R.id.rl_mine_jtgl, R.id.rl_mine_xxzx};
        // Indexes match rows: clicking rows[i] must start screens[i].
        Class<?>[] screens = {UserCenterActivity.class, SettingActivity.class, HomeManageActivity.class, StandInRouteActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent next = shadowOf(context()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
