/*
 * Runs the presenters against the backend replacement that the AppFlow rule starts, often saving
 * through one presenter and reading back through another. Every presenter attaches to the same
 * Views recorder, so a callback from any of them lands in the same maps. Presenter calls only
 * queue requests: idle() must run before a result is read, and several calls may be queued before
 * one idle(). Records are keyed by uid and home id, and a home id of 0 or null widens a lookup to
 * everything the uid owns.
 */
package app.welriro.cloud.android.presenter;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.contract.*;
import app.welriro.cloud.android.model.req.*;
import app.welriro.cloud.android.model.resp.*;

import com.tuya.smart.android.user.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each presenter against the running backend replacement: what is saved comes back to its view. */
@RunWith(RobolectricTestRunner.class)
public class PresenterBackendTest {
    @Rule
    public AppFlow app = new AppFlow();

    /**
     * JUnit creates a fresh test instance for each test method, so the recorder starts empty every
     * time.
     */
    private final Views view = new Views();

    @Test
    public void devicesAreSavedRenamedDeletedAndListed() {
        DevicePresenter device = new DevicePresenter();
        device.attachView(view);
        MainPresenter main = new MainPresenter();
        main.attachView(view);
        device.saveDevice(device("u1", 7, "gw1", "网关", "0001", "1", "AA:BB"));
        device.saveDevice(device("u1", 7, "s1", "门磁", "0002", "0", null));
        main.saveDevice(device("u1", 7, "s2", "烟感", "0003", "0", null));
        // This device is saved to home 8, so it appears only when listing without a home.
        device.saveDevice(device("u1", 8, "s3", "别家", "0004", "0", null));
        main.editDevice(edit("u1", "7", "s1", "前门"));
        // Deleting by device id with home 0 still removes s2 from home 7.
        main.delDevice(device("u1", 0, "s2", null, null, null, null));
        idle();
        assertEquals(1, view.count("showEditDeviceStatus"));
        assertEquals(1, view.count("showDelDeviceStatus"));
        // DevicePresenter and MainPresenter both report saves to the shared view, which gives
        // four.
        assertEquals(4, view.count("showSaveDeviceStatus"));

        device.deviceList(device("u1", 7, null, null, null, null, null));
        idle();
        List<DeviceResp.ListDTO> list = ((DeviceResp) view.got("showDeviceList")).getList();
        assertEquals(2, list.size());
        DeviceResp.ListDTO gw = list.get(0), door = list.get(1);
        // The fields are joined into one string so a single assertion shows them all; the trailing
        // 1|1 comes from device() setting is_biaoqian and is_time_sector for gateway "1".
        assertEquals("gw1|网关|0001|AA:BB|7|1|1", gw.getDev_id() + "|" + gw.getDev_name() + "|" + gw.getDev_number()
                + "|" + gw.getGateway_mac() + "|" + gw.getHome_id() + "|" + gw.getIs_biaoqian() + "|" + gw.getIs_time_sector());
        // s1 was saved with a null mac, yet its home_gateway reads back the home gateway's mac,
        // and its name is the one from the earlier edit.
        assertEquals("s1|前门|0002|AA:BB", door.getDev_id() + "|" + door.getDev_name() + "|" + door.getDev_number()
                + "|" + door.getHome_gateway());

        device.delDevice(device("u1", 7, "s1", null, null, null, null));
        // Home 0 lists the uid's devices from every home in saving order: gw1 from home 7, then s3
        // from home 8.
        device.deviceList(device("u1", 0, null, null, null, null, null));
        idle();
        // The earlier count reset the tally, so this counts only the second delete.
        assertEquals(1, view.count("showDelDeviceStatus"));
        list = ((DeviceResp) view.got("showDeviceList")).getList();
        assertEquals("gw1", list.get(0).getDev_id());
        assertEquals("s3", list.get(1).getDev_id());
        assertEquals(2, list.size());
    }

    @Test
    public void alarmAddressIsSavedPerHomeAndListed() {
        IPPresenter ip = new IPPresenter();
        ip.attachView(view);
        MainPresenter main = new MainPresenter();
        main.attachView(view);
        ip.saveIp(ip("u1", "7", "192.168.1.9", "7001"));
        ip.saveIp(ip("u1", "8", "10.0.0.2", "7002"));
        idle();
        assertEquals(2, view.count("showSaveIpStatus"));

        ip.getIpList(device("u1", 7, null, null, null, null, null));
        idle();
        IpResp.DataDTO saved = ((IpResp) view.got("showIpList")).getData();
        // Home 7 reads back the first save, not the later one made for home 8.
        assertEquals("192.168.1.9:7001", saved.getIp() + ":" + saved.getPort());
        // without a home: the uid's latest address
        main.getIpList(device("u1", 0, null, null, null, null, null));
        idle();
        assertEquals("10.0.0.2", ((IpResp) view.got("showIpList")).getData().getIp());
        ip.getIpList(device("u2", 9, null, null, null, null, null));
        idle();
        // An unknown uid still triggers showIpList, with null data rather than an error.
        assertNull(((IpResp) view.got("showIpList")).getData());
    }

    @Test
    public void armingStatusGatewayAndUserNumberOfAHome() {
        HomeFgPresenter home = new HomeFgPresenter();
        home.attachView(view);
        UserCenterPresenter user = new UserCenterPresenter();
        user.attachView(view);
        MainPresenter main = new MainPresenter();
        main.attachView(view);

        home.get_device_uid(3, device("u1", 7, null, null, null, null, null));
        idle();
        // The position given to get_device_uid comes back unchanged with the reply.
        assertEquals(3, view.got("position"));
        DeviceUidResp none = (DeviceUidResp) view.got("showDeviceUid");
        // Before any save, both parts of the reply are null.
        assertNull(none.getDevice_info());
        assertNull(none.getUser_code_info());

        main.saveDevice(device("u1", 7, "gw1", "网关", "0001", "1", "AA:BB"));
        home.get_device_uid(4, device("u1", 7, null, null, null, null, null));
        idle();
        DeviceUidResp.DeviceInfoDTO gw = ((DeviceUidResp) view.got("showDeviceUid")).getDevice_info();
        assertEquals("u1|gw1|0001|1|AA:BB|7", gw.getApp_uid() + "|" + gw.getDev_id() + "|" + gw.getDev_number()
                + "|" + gw.getIs_gateway() + "|" + gw.getGateway_mac() + "|" + gw.getHome_id());
        // This is still null because no user id has been saved for the home yet.
        assertNull(((DeviceUidResp) view.got("showDeviceUid")).getUser_code_info());

        user.saveUserId(number("u1", "7", "0101"));
        user.saveUserId(number("u1", "8", "0202"));
        home.get_device_uid(5, device("u1", 7, null, null, null, null, null));
        idle();
        assertEquals(2, view.count("showSaveUserId"));
        // After 0101 is saved for home 7, the home's reply includes user code info.
        assertNotNull(((DeviceUidResp) view.got("showDeviceUid")).getUser_code_info());
        // A null home id lists the uid's numbers across homes in saving order, home 7 and then
        // home 8.
        user.getUserIdList(number("u1", null, null));
        idle();
        List<UserNumResp.UserNumRespDTO> numbers = ((UserNumResp) view.got("showUserIdList")).getData();
        assertEquals("7:0101,8:0202", numbers.get(0).getHome_id() + ":" + numbers.get(0).getUser_id() + ","
                + numbers.get(1).getHome_id() + ":" + numbers.get(1).getUser_id());
        // saving again for a home changes its record
        user.saveUserId(number("u1", "7", "0303"));
        main.getUserIdList(number("u1", null, null));
        idle();
        numbers = ((UserNumResp) view.got("showUserIdList")).getData();
        // There are still two records, with home 7's first and now holding the new number.
        assertEquals(2, numbers.size());
        // The record read back carries a positive id.
        assertTrue(numbers.get(0).getId() > 0);
        assertEquals("0303", numbers.get(0).getUser_id());

        HomeStatusReq status = new HomeStatusReq();
        status.setHome_id("7");
        status.setStatus(3);
        home.setHomeStatus(status);
        HomeStatusReq ask = new HomeStatusReq();
        ask.setHome_id("7");
        home.getHomeStatus(true, ask);
        idle();
        assertEquals(1, view.count("showSetHomeStatus"));
        // The refresh flag given to getHomeStatus is passed to the view unchanged.
        assertEquals(true, view.got("refresh"));
        // The status of 3 set above is read back.
        assertEquals(3, ((HomeStatusResp) view.got("showGetHomeStatus")).getStatus());
    }

    @Test
    public void loginIsReportedAndVersionRead() {
        LoginPresenter login = new LoginPresenter();
        login.attachView(view);
        AboutPresenter about = new AboutPresenter();
        about.attachView(view);
        MainPresenter main = new MainPresenter();
        main.attachView(view);
        User user = new User("u1", "13800138000", "nick", "");
        LoginUserReq req = new LoginUserReq();
        req.setUid("u1");
        req.setPhoneNumber("13800138000");
        login.requestLogin(req, user);
        about.get_version(new VersionReq());
        idle();
        // On success the view receives the same User object that was passed to requestLogin.
        assertSame(user, view.got("showLoginStatus"));
        VersionResp version = (VersionResp) view.got("showVersion");
        assertEquals("1.0.1", version.getNewversion());
        assertEquals("http://127.0.0.1:18080/download/update.apk", version.getDownloadurl());
        // MainPresenter reads the same version record as AboutPresenter.
        main.get_version(new VersionReq());
        idle();
        assertEquals("1.0.1", ((VersionResp) view.got("showVersion")).getNewversion());
    }

    @Test
    public void refusedRequestShowsTheServersMessage() {
        LoginPresenter login = new LoginPresenter();
        login.attachView(view);
        // The backend refuses an empty request with a message.
        login.requestLogin(new LoginUserReq(), new User());
        idle();
        // The toast shows the server's message as it was sent.
        assertEquals("uid不能为空", toast());
        // showLoginStatus is still called on a refusal, but with null; containsKey tells this
        // apart from a callback that never came, which got() cannot.
        assertTrue(view.calls.containsKey("showLoginStatus"));
        assertNull(view.got("showLoginStatus"));
        // The loading indicator is hidden exactly once.
        assertEquals(1, view.count("hideLoading"));
    }

    /**
     * Builds a DeviceReq. is_biaoqian and is_time_sector become 1 only when gateway is "1", and 0
     * for any other value, including null.
     */
    private static DeviceReq device(String uid, long home, String id, String name, String number,
                                    String gateway, String mac) {
        DeviceReq req = new DeviceReq();
        req.setUid(uid);
        req.setHome_id(home);
        req.setDev_id(id);
        req.setDev_name(name);
        req.setDev_number(number);
        req.setIs_gateway(gateway);
        req.setGateway_mac(mac);
        req.setIs_biaoqian("1".equals(gateway) ? 1 : 0);
        req.setIs_time_sector("1".equals(gateway) ? 1 : 0);
        return req;
    }

    private static EditDeviceReq edit(String uid, String home, String id, String name) {
        EditDeviceReq req = new EditDeviceReq();
        req.setUid(uid);
        req.setHome_id(home);
        req.setDev_id(id);
        req.setDev_name(name);
        return req;
    }

    /**
     * IpResp doubles as the request body for saveIp.
     */
    private static IpResp ip(String uid, String home, String ip, String port) {
        IpResp req = new IpResp();
        req.setUid(uid);
        req.setHome_id(home);
        req.setIp(ip);
        req.setPort(port);
        return req;
    }

    private static UserNumReq number(String uid, String home, String userId) {
        UserNumReq req = new UserNumReq();
        req.setUid(uid);
        req.setHome_id(home);
        req.setUser_id(userId);
        return req;
    }

    /** Every presenter's view: records the last value of each callback and how often it came. */
    static class Views implements LoginContract.LoginView, IPContract.IPView, UserCenterContract.UserCenterView,
            AboutContract.AboutView, DeviceContract.DeviceView, HomeFgContract.HomeFgView, MainContract.MainView {
        /**
         * calls keeps only the last value for each callback name; counts tallies calls until
         * count() takes the tally.
         */
        final Map<String, Object> calls = new HashMap<>();
        final Map<String, Integer> counts = new HashMap<>();

        void put(String name, Object value) {
            calls.put(name, value);
            // merge starts a new name at 1 and adds 1 to an existing one.
            counts.merge(name, 1, Integer::sum);
        }

        /**
         * Returns null both for a callback that never came and for one that came with null.
         */
        Object got(String name) {
            return calls.get(name);
        }

        /** Times the callback came since last asked. */
        int count(String name) {
            // Removing the entry resets the tally. For example, two saves followed by count gives
            // 2, and one more save followed by count gives 1.
            Integer n = counts.remove(name);
            return n == null ? 0 : n;
        }

        public void hideLoading() { put("hideLoading", null); }
        public void showLoginStatus(User user) { put("showLoginStatus", user); }
        public void showSaveIpStatus() { put("showSaveIpStatus", null); }
        public void showIpList(IpResp resp) { put("showIpList", resp); }
        public void showSaveUserId() { put("showSaveUserId", null); }
        public void showUserIdList(UserNumResp resp) { put("showUserIdList", resp); }
        public void showVersion(VersionResp resp) { put("showVersion", resp); }
        public void showSaveDeviceStatus() { put("showSaveDeviceStatus", null); }
        public void showDeviceList(DeviceResp resp) { put("showDeviceList", resp); }
        public void showDelDeviceStatus() { put("showDelDeviceStatus", null); }
        public void showEditDeviceStatus() { put("showEditDeviceStatus", null); }
        public void showSetHomeStatus() { put("showSetHomeStatus", null); }

        public void showGetHomeStatus(boolean refresh, HomeStatusResp resp) {
            // Each call records two entries: the refresh flag under its own key, and the reply.
            put("refresh", refresh);
            put("showGetHomeStatus", resp);
        }

        public void showDeviceUid(int position, DeviceUidResp resp) {
            // The position is recorded under its own key, beside the reply.
            put("position", position);
            put("showDeviceUid", resp);
        }
    }
}
