/*
 * Walks the device flows through the real screens: sign in, open the device tab, pair devices
 * through StandInCloud, and compare what the grid and detail screens show with the records the
 * backend replacement holds. post() and backendDevices() read the backend over HTTP with the
 * signed-in user's uid, so every test signs in first. Most steps idle 1100 ms before reading
 * views, and a pull to refresh idles 2000 ms. grid() measures and lays out the RecyclerView by
 * hand so that its rows exist as child views.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.router.StandInRouteActivity;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.tuyasmart_device_detail.api.StandInDeviceDetailActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    @Test
    public void addingDevicesSavesThemAtTheBackendAndReloadsTheHome() throws Exception {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        openDeviceTab(main);
        click(main, R.id.tv_addDevice); // the empty view's add button
        idle(1100);
        // The "+" button pairs a second device, a sensor.
        click(main, R.id.iv_main_home_add);
        idle(1100);
        // names() reads the laid-out rows, so this is also the order in which they are shown.
        assertEquals(Arrays.asList("智能网关", "门窗传感器"), names(grid(main)));
        JsonArray saved = backendDevices();
        assertEquals(2, saved.size());
        // Record 0 is the first device saved, which is the gateway.
        String gatewayId = saved.get(0).getAsJsonObject().get("dev_id").getAsString();
        assertEquals(1, saved.get(0).getAsJsonObject().get("is_gateway").getAsInt());
        // gateway_mac holds the paired gateway's own mac, as read from its cloud device bean.
        assertEquals(StandInCloud.deviceBean(gatewayId).getMac(),
                saved.get(0).getAsJsonObject().get("gateway_mac").getAsString());
        assertEquals(0, saved.get(1).getAsJsonObject().get("is_gateway").getAsInt());
        // The backend returns home_id as a string, so the long home id is turned into text before
        // comparing.
        assertEquals("" + HomeModel.getCurrentHome(main), saved.get(1).getAsJsonObject().get("home_id").getAsString());
    }

    @Test
    public void deviceTabHasAllDevicesAndOneTabPerRoomRebuiltOnHomeSwitch() {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        // A second home with a single room, used only for the switch at the end.
        StandInCloud.createHome("别墅", 0, 0, "", Arrays.asList("书房"));
        StandInCloud.pairDevice(HomeModel.getCurrentHome(main));
        openDeviceTab(main);
        // A leading all-devices tab plus one tab per room of the current home; the other home's
        // room is not listed.
        assertEquals(Arrays.asList("全部设备", "客厅", "主卧"), tabs(main));
        assertEquals(Arrays.asList("智能网关"), names(grid(main)));
        ViewPager pages = main.findViewById(R.id.jiuyuan_vp);
        pages.setCurrentItem(1); // 客厅, where the pairing put the device
        idle(1100);
        // Page child 1 holds the room's own grid, which is laid out by hand in the same way as
        // grid().
        RecyclerView room = pages.getChildAt(1).findViewById(R.id.rv_device_son);
        room.measure(0, 0);
        room.layout(0, 0, 1080, 1920);
        assertEquals(Arrays.asList("智能网关"), names(room));
        click(main, R.id.tv_main_home_name);
        // find() picks the popup row whose text starts with the other home's name.
        click(find(popup(), "别墅"));
        idle(1100);
        // The tabs are rebuilt from the new home's single room.
        assertEquals(Arrays.asList("全部设备", "书房"), tabs(main));
        // The new home has no devices, so the no-data view shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void gridShowsStateAndNumbersRefreshesAndOpensThePanel() throws Exception {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        long home = HomeModel.getCurrentHome(main);
        openDeviceTab(main);
        click(main, R.id.tv_addDevice);
        idle(1100);
        // The gateway is the backend's first record.
        String gateway = backendDevices().get(0).getAsJsonObject().get("dev_id").getAsString();
        // Writes a number straight into the backend record without going through the app, so only
        // a reload can show it.
        post("saveDevice", "\"dev_id\":\"" + gateway + "\",\"dev_number\":\"123456\"");
        String sensor = StandInCloud.pairDevice(home); // paired elsewhere: shows after a pull
        idle(1100);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // A pull to refresh gets a longer idle before the grid is read.
        idle(2000);
        RecyclerView grid = grid(main);
        assertEquals(Arrays.asList("智能网关", "门窗传感器"), names(grid));
        View gatewayRow = grid.getChildAt(0);
        assertEquals("设备在线", text(gatewayRow, R.id.tv_device_item_status));
        assertEquals("123456", text(gatewayRow, R.id.tv_dev_no));
        // The sensor's number area is shown even though no number has been set for it.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.ll_dev_no).getVisibility());
        click(grid.getChildAt(0));
        // Clicking the gateway row stores its number app-wide before its screen opens.
        assertEquals("123456", MyApplication.getInstance().getDev_number());
        // Discards the gateway's started screen so that the next read returns the sensor's.
        shadowOf(context()).getNextStartedActivity();
        click(grid.getChildAt(1));
        Intent panel = shadowOf(context()).getNextStartedActivity();
        assertEquals(StandInDeviceDetailActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals(sensor, panel.getStringExtra(StandInDeviceDetailActivity.EXTRA_DEV_ID));
        // The sensor has no number, so the stored value becomes empty.
        assertEquals("", MyApplication.getInstance().getDev_number());
    }

    @Test
    public void numberPopupChecksItsInput() {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        pairGatewayAndSensor(main);
        // Row 0 is the gateway.
        click(grid(main).getChildAt(0).findViewById(R.id.ll_dev_no));
        click(popup().findViewById(R.id.tv_confirm));
        // Confirming with no input is refused.
        assertEquals("请输入内容", toast());
        typeAndConfirm("123");
        // The gateway row requires six digits, so three are refused.
        assertEquals("请输入6位数编码", toast());
        click(grid(main).getChildAt(1).findViewById(R.id.ll_dev_no));
        typeAndConfirm("12");
        // The sensor row requires three digits, so two are refused.
        assertEquals("请输入3位数编码", toast());
    }

    @Test
    public void numberSavedFromTheGridRowWithItsSwitches() throws Exception {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        openDeviceTab(main);
        click(main, R.id.tv_addDevice);
        idle(1100);
        click(grid(main).getChildAt(0).findViewById(R.id.ll_dev_no));
        // Toggling iv_neiBu before confirming stores is_biaoqian as 1, while is_time_sector stays
        // 0.
        click(popup().findViewById(R.id.iv_neiBu));
        typeAndConfirm("654321");
        idle(1100);
        // The grid reloads and shows the new number.
        assertEquals("654321", text(grid(main).getChildAt(0), R.id.tv_dev_no));
        JsonObject saved = backendDevices().get(0).getAsJsonObject();
        assertEquals(1, saved.get("is_biaoqian").getAsInt());
        assertEquals(0, saved.get("is_time_sector").getAsInt());
    }

    @Test
    public void numberSavedFromTheDeviceDetailCell() throws Exception {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        pairGatewayAndSensor(main);
        click(grid(main).getChildAt(1));
        // follow() builds the screen that the click started.
        Activity detail = follow();
        click(find(detail.getWindow().getDecorView(), "设备编码"));
        typeAndConfirm("042");
        // Confirming the number closes the detail screen.
        assertTrue(detail.isFinishing());
        idle(1100);
        assertEquals("042", text(grid(main).getChildAt(1), R.id.tv_dev_no));
        // Record 1 is the sensor.
        assertEquals("042", backendDevices().get(1).getAsJsonObject().get("dev_number").getAsString());
    }

    @Test
    public void gatewayScreenListsSubDevicesOpensMenuSavesNumberAndDropsRemoved() throws Exception {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        pairGatewayAndSensor(main);
        click(grid(main).getChildAt(0));
        Intent open = shadowOf(context()).getNextStartedActivity();
        assertEquals(DeviceSonActivity.class.getName(), open.getComponent().getClassName());
        // Builds the gateway screen from the intent that the main screen started, keeping its
        // controller for the recreate below.
        ActivityController<DeviceSonActivity> screen = Robolectric.buildActivity(DeviceSonActivity.class, open).setup();
        idle();
        Activity gateway = screen.get();
        assertEquals("智能网关", text(gateway.getWindow().getDecorView(), R.id.tv_dev_name));
        assertEquals("设备在线", text(gateway.getWindow().getDecorView(), R.id.tv_device_status_txt));
        RecyclerView subs = gateway.findViewById(R.id.rv_dev);
        // The only sub-device of the gateway is the sensor.
        assertEquals(1, subs.getAdapter().getItemCount());
        assertEquals("门窗传感器", text(subs.getChildAt(0), R.id.iv_device_name));
        click(subs.getChildAt(0));
        Activity menu = follow();
        assertTrue(menu instanceof StandInRouteActivity);
        // The label has trailing spaces; find() matches it because it tests for a prefix.
        click(find(menu.getWindow().getDecorView(), "设备编码    "));
        typeAndConfirm("777");
        assertTrue(menu.isFinishing());
        idle(1100);
        JsonObject saved = backendDevices().get(1).getAsJsonObject();
        assertEquals("777", saved.get("dev_number").getAsString());
        assertEquals("777", text(grid(main).getChildAt(1), R.id.tv_dev_no)); // the grid's save reloads the home
        // The head bar's query button opens the gateway's own menu.
        click(gateway, R.id.head_bar_query);
        View gatewayRow = find(follow().getWindow().getDecorView(), "设备编码");
        // The label appears alone with nothing appended, because the gateway's number was never
        // set.
        assertEquals("设备编码    ", ((TextView) gatewayRow).getText().toString()); // the gateway's own, none
        screen.recreate(); // the old screen's listeners go, the new one's come: the home screen's and its own
        idle();
        subs = screen.get().findViewById(R.id.rv_dev);
        // A count of exactly two on the sensor's id shows that the recreate left neither a missing
        // nor an extra listener.
        assertEquals(2, StandInCloud.devListenerCount(saved.get("dev_id").getAsString()));
        // Removing the device in the cloud drops its backend record and empties the recreated
        // screen's list.
        StandInCloud.removeDevice(saved.get("dev_id").getAsString());
        idle();
        assertEquals(1, backendDevices().size());
        assertEquals(0, subs.getAdapter().getItemCount());
    }

    @Test
    public void addDeviceScreenHoldsItsViewsAndBackClosesIt() {
        AddDeviceActivity add = launch(AddDeviceActivity.class);
        for (int id : new int[]{R.id.iv_scan, R.id.iv_sszw, R.id.rv_type, R.id.rv_name, R.id.rv_device}) {
            assertNotNull(add.findViewById(id));
        }
        click(add, R.id.iv_back);
        assertTrue(add.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the device tab and pairs a gateway (empty view's button) and a sensor ("+"). */
    private static void pairGatewayAndSensor(MainActivity main) {
        openDeviceTab(main);
        click(main, R.id.tv_addDevice);
        idle(1100);
        click(main, R.id.iv_main_home_add);
        idle(1100);
    }

    /**
     * Clicks the second item of the bottom tab layout's first child. It idles before the click so
     * the main screen has settled, and after it so the tab has loaded.
     */
    private static void openDeviceTab(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.comment_layout);
        idle(1100);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        idle(1100);
    }

    /**
     * Reads the titles of all tabs, in order.
     */
    private static List<String> tabs(MainActivity main) {
        SlidingTabLayout tabs = main.findViewById(R.id.slidingTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        return titles;
    }

    /** The grid of the shown device page. */
    private static RecyclerView grid(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.rv_device_son);
        // A 1080 by 1920 box makes the RecyclerView create child views for its rows; rows beyond
        // that height would be missing from names().
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /**
     * Reads the name of each laid-out child, not of each adapter item.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(text(grid.getChildAt(i), R.id.tv_device_item_name));
        }
        return names;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fills the text field of the popup currently shown, then confirms.
     */
    private static void typeAndConfirm(String number) {
        ((EditText) popup().findViewById(R.id.edit_content)).setText(number);
        click(popup().findViewById(R.id.tv_confirm));
    }

    /** The clickable view holding the text in the tree that starts with the given text. */
    private static View find(View root, String text) {
        // The search is depth-first with children in order, so the first match in tree order wins;
        // the given text is a prefix.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            View row = root;
            // Climbs from the matching text to its nearest clickable ancestor so that the click
            // reaches the row's handler.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in the subtree matches.
        return null;
    }

    /** The uid's device records at the backend replacement, in saving order. */
    private static JsonArray backendDevices() throws Exception {
        return post("deviceList", "").getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Posts {uid, ...fields} to the backend replacement's api/user/<api>. */
    private static JsonObject post(String api, String fields) throws Exception {
        // The URL is the base_url string resource, then api/user/, then the api name.
        HttpURLConnection c = (HttpURLConnection) new URL(context().getString(R.string.base_url)
                + "api/user/" + api).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // fields is spliced in raw, so callers must pass ready-formed JSON members; an empty
            // string sends only the uid. The uid comes from the logged-in user, so a sign-in must
            // come first.
            out.write(("{\"uid\":\"" + MyApplication.getLoginUser().getUid() + "\""
                    + (fields.isEmpty() ? "" : "," + fields) + "}").getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
