// Stand-in for the vendor SDK's cloud: the stand-in cloud's in-memory state (accounts, homes, devices, scenes, invitations, push tokens) and the jobs the facades run on it.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.tuya.sdk.home.bean.InviteListResponseBean;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.activator.plug.mesosphere.api.ITuyaDeviceActiveListener;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaHomeChangeListener;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * All state lives here, in this process, and is lost when it ends. The facade classes call run():
 * the job works on the state at once (under the class lock) and its result, or its Failure, is
 * delivered to the app's callback on the main thread.
 */
public final class StandInCloud {
    public static final String TAG = "StandInCloud";
    private static final String ICON_BASE = "http://127.0.0.1:18080/icon/";

    /** A refused request: code and message go to the callback's onError. */
    public static final class Failure extends RuntimeException {
        public final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Job<T> {
        T run();
    }

    private static final class Account {
        String countryCode;
        String phone;
        String password;
        User user;
    }

    private static final class Home {
        long id;
        String name;
        String geoName;
        double lon;
        double lat;
        String ownerUid;
        final List<String> memberUids = new ArrayList<>();
        final List<RoomBean> rooms = new ArrayList<>();
        final List<InviteListResponseBean> invitations = new ArrayList<>();
    }

    private static final class Device {
        DeviceBean bean;
        long homeId;
        String gatewayId;
    }

    private static final class Scene {
        long homeId;
        NormalScene scene;
    }

    private static final Random random = new Random();
    private static final Gson gson = new Gson();
    private static final Map<String, Account> accounts = new LinkedHashMap<>();     // "<cc>-<phone>"
    private static final Map<String, String> codes = new HashMap<>();               // "<phone>#<type>" -> code
    private static final Map<String, String> lastCodes = new HashMap<>();           // phone -> code
    private static final Map<Long, Home> homes = new LinkedHashMap<>();
    private static final Map<String, Device> devices = new LinkedHashMap<>();
    private static final Map<String, List<IDevListener>> devListeners = new HashMap<>();
    private static final List<ITuyaDeviceActiveListener> activeListeners = new ArrayList<>();
    private static final List<ITuyaHomeChangeListener> homeListeners = new ArrayList<>();
    private static final Map<String, Scene> scenes = new LinkedHashMap<>();
    private static final List<String> executions = new ArrayList<>();
    private static final Map<String, Long> invitationCodes = new HashMap<>();      // code -> home id
    private static final Map<String, String> pushTokens = new HashMap<>();          // provider -> token
    private static Account current;
    private static long nextId = newIdBase();
    private static int pairCount;

    private StandInCloud() {
    }

    // ---------------------------------------------------------------- control (other stand-ins, tests)

    /** Clears everything (tests). */
    public static synchronized void reset() {
        accounts.clear();
        codes.clear();
        lastCodes.clear();
        homes.clear();
        devices.clear();
        devListeners.clear();
        activeListeners.clear();
        homeListeners.clear();
        scenes.clear();
        executions.clear();
        invitationCodes.clear();
        pushTokens.clear();
        current = null;
        nextId = newIdBase();
        pairCount = 0;
    }

    /** The last verification code sent to this phone (any type), or null. */
    public static synchronized String verifyCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Removes a device (and a gateway's sub-devices); their registered IDevListeners get onRemoved. */
    public static synchronized boolean removeDevice(String devId) {
        if (!devices.containsKey(devId)) {
            return false;
        }
        List<String> gone = new ArrayList<>();
        gone.add(devId);
        for (Map.Entry<String, Device> e : devices.entrySet()) {
            if (devId.equals(e.getValue().gatewayId)) {
                gone.add(e.getKey());
            }
        }
        for (String id : gone) {
            Device d = devices.remove(id);
            for (RoomBean room : homes.get(d.homeId).rooms) {
                room.getDeviceList().remove(d.bean);
            }
            List<IDevListener> listeners = devListeners.remove(id);
            if (listeners != null) {
                for (IDevListener l : listeners) {
                    post(() -> l.onRemoved(id));
                }
            }
        }
        return true;
    }

    /** Renames a device; its registered IDevListeners get onDevInfoUpdate. */
    public static synchronized boolean renameDevice(String devId, String name) {
        Device d = devices.get(devId);
        if (d == null) {
            return false;
        }
        d.bean.setName(name);
        for (IDevListener l : listeners(devId)) {
            post(() -> l.onDevInfoUpdate(devId));
        }
        return true;
    }

    /** Ids of the scenes executed so far, oldest first. */
    public static synchronized List<String> executions() {
        return new ArrayList<>(executions);
    }

    /** The push token last registered for this provider ("umeng", "huawei", "vivo"), or null. */
    public static synchronized String pushToken(String provider) {
        return pushTokens.get(provider);
    }

    // ---------------------------------------------------------------- delivery

    /** Runs job now and delivers its result (or Failure) on the main thread. */
    public static <T> void run(Job<T> job, Consumer<T> onSuccess, BiConsumer<String, String> onError) {
        final T result;
        try {
            synchronized (StandInCloud.class) {
                result = job.run();
            }
        } catch (Failure f) {
            post(() -> onError.accept(f.code, f.getMessage()));
            return;
        }
        post(() -> onSuccess.accept(result));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---------------------------------------------------------------- jobs (call them through run(), which holds the lock)

    // accounts

    public static Void sendCode(String phone, String countryCode, int type) {
        if (empty(phone)) {
            throw new Failure("PHONE_EMPTY", "手机号不能为空");
        }
        // Unlike the real cloud, which sends the verification code to the phone by SMS, this stub
        // only logs the code and keeps it in memory, where checkCode compares against it and
        // verifyCode() reads it back.
        String code = digits(6);
        codes.put(phone + "#" + type, code);
        lastCodes.put(phone, code);
        Log.i(TAG, "verify code for " + countryCode + "-" + phone + " (type " + type + "): " + code);
        return null;
    }

    public static User register(String countryCode, String phone, String password, String code) {
        checkCode(phone, 1, code);
        String key = countryCode + "-" + phone;
        if (accounts.containsKey(key)) {
            throw new Failure("USER_EXISTS", "该手机号已注册");
        }
        if (empty(password)) {
            throw new Failure("PASSWORD_EMPTY", "密码不能为空");
        }
        Account a = new Account();
        a.countryCode = countryCode;
        a.phone = phone;
        a.password = password;
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        a.user = new User("sc" + UUID.randomUUID().toString().replace("-", "").substring(0, 18), key, "用户" + tail, "");
        accounts.put(key, a);
        codes.remove(phone + "#1");
        return a.user;
    }

    public static Void resetPassword(String countryCode, String phone, String code, String newPassword) {
        Account a = accounts.get(countryCode + "-" + phone);
        if (a == null) {
            throw new Failure("USER_NOT_EXISTS", "该手机号未注册");
        }
        checkCode(phone, 3, code);
        if (empty(newPassword)) {
            throw new Failure("PASSWORD_EMPTY", "密码不能为空");
        }
        a.password = newPassword;
        codes.remove(phone + "#3");
        return null;
    }

    public static User login(String countryCode, String phone, String password) {
        Account a = accounts.get(countryCode + "-" + phone);
        if (a == null) {
            throw new Failure("USER_NOT_EXISTS", "账号不存在，请先注册");
        }
        if (!a.password.equals(password)) {
            throw new Failure("PASSWORD_ERROR", "密码错误");
        }
        current = a;
        return a.user;
    }

    public static Void logout() {
        current = null;
        return null;
    }

    /** Removes the logged-in account, the homes it owns and its memberships. */
    public static Void cancelAccount() {
        String uid = requireUser().getUid();
        accounts.values().remove(current);
        for (Home h : new ArrayList<>(homes.values())) {
            h.memberUids.remove(uid);
            if (uid.equals(h.ownerUid)) {
                homes.remove(h.id);
                homeChanged(h.id, false);
                devices.values().removeIf(d -> d.homeId == h.id);
                scenes.values().removeIf(s -> s.homeId == h.id);
                invitationCodes.values().removeIf(id -> id == h.id);
            }
        }
        current = null;
        return null;
    }

    public static synchronized User currentUser() {
        return current == null ? null : current.user;
    }

    public static Void updateNickName(String nickName) {
        User u = requireUser();
        if (empty(nickName)) {
            throw new Failure("NICKNAME_EMPTY", "昵称不能为空");
        }
        u.setNickName(nickName);
        return null;
    }

    public static Void uploadAvatar(File file) {
        User u = requireUser();
        if (file == null || !file.isFile()) {
            throw new Failure("FILE_NOT_FOUND", "头像文件不存在");
        }
        // Unlike the real cloud, which uploads the avatar image, this stub only records the file's
        // local absolute path as the user's head picture.
        u.setHeadPic(file.getAbsolutePath());
        return null;
    }

    public static Void updateUserInfo() {
        requireUser();
        return null;
    }

    // homes and members

    public static HomeBean createHome(String name, double lon, double lat, String geoName, List<String> rooms) {
        User u = requireUser();
        if (empty(name)) {
            throw new Failure("HOME_NAME_EMPTY", "家庭名称不能为空");
        }
        Home h = new Home();
        h.id = nextId++;
        h.name = name;
        h.lon = lon;
        h.lat = lat;
        h.geoName = geoName;
        h.ownerUid = u.getUid();
        if (rooms != null) {
            for (String roomName : rooms) {
                RoomBean room = new RoomBean();
                room.setRoomId(nextId++);
                room.setName(roomName);
                h.rooms.add(room);
            }
        }
        homes.put(h.id, h);
        homeChanged(h.id, true);
        return homeBean(h);
    }

    /** The homes the logged-in user owns or joined. */
    public static List<HomeBean> homeList() {
        String uid = requireUser().getUid();
        List<HomeBean> list = new ArrayList<>();
        for (Home h : homes.values()) {
            if (isMember(h, uid)) {
                list.add(homeBean(h));
            }
        }
        return list;
    }

    public static HomeBean homeDetail(long homeId) {
        return homeBean(home(homeId));
    }

    public static Void updateHome(long homeId, String name, double lon, double lat, String geoName) {
        Home h = home(homeId);
        if (empty(name)) {
            throw new Failure("HOME_NAME_EMPTY", "家庭名称不能为空");
        }
        h.name = name;
        h.lon = lon;
        h.lat = lat;
        h.geoName = geoName;
        return null;
    }

    /** Owner first (role 2), then joined members (role 0). */
    public static List<MemberBean> members(long homeId) {
        Home h = home(homeId);
        List<MemberBean> list = new ArrayList<>();
        addMember(list, h.ownerUid, 2);
        for (String uid : h.memberUids) {
            addMember(list, uid, 0);
        }
        return list;
    }

    /** Issues a 6-digit invitation code for the home and remembers it. */
    public static InviteMessageBean invite(long homeId) {
        Home h = home(homeId);
        String code;
        do {
            code = digits(6);
        } while (invitationCodes.containsKey(code));
        invitationCodes.put(code, homeId);
        h.invitations.add(new InviteListResponseBean(code, homeId));
        return new InviteMessageBean(code, "邀请你加入家庭「" + h.name + "」，邀请码：" + code
                + "。请在 家庭管理-加入家庭 中输入邀请码。");
    }

    public static List<InviteListResponseBean> invitations(long homeId) {
        return new ArrayList<>(home(homeId).invitations);
    }

    /** Adds the logged-in user to the home of an issued code (the input may also be the whole invitation text). */
    public static Void joinHome(String input) {
        String uid = requireUser().getUid();
        String text = input == null ? "" : input.trim();
        Long homeId = invitationCodes.get(text);
        for (Map.Entry<String, Long> e : invitationCodes.entrySet()) {
            if (homeId == null && !text.isEmpty() && text.contains(e.getKey())) {
                homeId = e.getValue();
            }
        }
        Home h = homeId == null ? null : homes.get(homeId);
        if (h == null) {
            throw new Failure("INVITATION_CODE_INVALID", "邀请码无效");
        }
        if (isMember(h, uid)) {
            throw new Failure("ALREADY_MEMBER", "你已是该家庭成员");
        }
        h.memberUids.add(uid);
        homeChanged(h.id, true);
        return null;
    }

    public static synchronized void addHomeChangeListener(ITuyaHomeChangeListener listener) {
        homeListeners.add(listener);
    }

    public static synchronized void removeHomeChangeListener(ITuyaHomeChangeListener listener) {
        homeListeners.remove(listener);
    }

    private static void homeChanged(long homeId, boolean added) {
        for (ITuyaHomeChangeListener l : new ArrayList<>(homeListeners)) {
            post(() -> {
                if (added) {
                    l.onHomeAdded(homeId);
                } else {
                    l.onHomeRemoved(homeId);
                }
            });
        }
    }

    // devices

    public static synchronized void addActiveListener(ITuyaDeviceActiveListener listener) {
        activeListeners.add(listener);
    }

    public static synchronized void removeActiveListener(ITuyaDeviceActiveListener listener) {
        activeListeners.remove(listener);
    }

    /** How many pairing listeners are added (tests). */
    public static synchronized int activeListenerCount() {
        return activeListeners.size();
    }

    /**
     * "Pairs" a new device into the home: in turn a gateway (wg), a door/window sensor (mcs, attached
     * to the home's first gateway) and a camera (sp). Every activator listener then gets onDevicesAdd.
     * Returns the new id, or null when the home is missing or not the logged-in user's.
     */
    public static synchronized String pairDevice(long homeId) {
        try {
            home(homeId);
        } catch (Failure f) {
            Log.w(TAG, "pairing refused: " + f.getMessage());
            return null;
        }
        String[][] kinds = {{"wg", "智能网关"}, {"mcs", "门窗传感器"}, {"sp", "摄像头"}};
        String[] kind = kinds[pairCount++ % kinds.length];
        Device d = new Device();
        d.homeId = homeId;
        String devId = "sd" + hex(18);
        String nodeId = null;
        if (kind[0].equals("mcs")) {
            nodeId = hex(4);
            for (Map.Entry<String, Device> e : devices.entrySet()) {
                if (d.gatewayId == null && e.getValue().homeId == homeId
                        && e.getValue().bean.getDeviceCategory().contains("wg")) {
                    d.gatewayId = e.getKey();
                }
            }
        }
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            mac.append(i == 0 ? "" : ":").append(hex(2));
        }
        d.bean = new DeviceBean(devId, kind[1], ICON_BASE + kind[0] + ".png", true, kind[0], nodeId, mac.toString());
        devices.put(devId, d);
        // the pairing puts the device in the home's first room
        List<RoomBean> rooms = homes.get(homeId).rooms;
        if (!rooms.isEmpty()) {
            rooms.get(0).getDeviceList().add(d.bean);
        }
        List<String> ids = new ArrayList<>();
        ids.add(devId);
        post(() -> {
            List<ITuyaDeviceActiveListener> copy;
            synchronized (StandInCloud.class) {
                copy = new ArrayList<>(activeListeners);
            }
            for (ITuyaDeviceActiveListener l : copy) {
                l.onDevicesAdd(new ArrayList<>(ids));
            }
        });
        return devId;
    }

    public static synchronized DeviceBean deviceBean(String devId) {
        Device d = devices.get(devId);
        return d == null ? null : d.bean;
    }

    public static List<DeviceBean> subDevices(String gatewayId) {
        Device g = devices.get(gatewayId);
        if (g == null) {
            throw new Failure("DEVICE_NOT_EXIST", "设备不存在");
        }
        home(g.homeId);
        List<DeviceBean> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (gatewayId.equals(d.gatewayId)) {
                list.add(d.bean);
            }
        }
        return list;
    }

    /** Keeps every registered listener until it is unregistered or its device is removed. */
    public static synchronized void registerDevListener(String devId, IDevListener listener) {
        devListeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
    }

    public static synchronized void unRegisterDevListener(String devId, IDevListener listener) {
        List<IDevListener> list = devListeners.get(devId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** How many listeners are registered for this device (tests). */
    public static synchronized int devListenerCount(String devId) {
        return listeners(devId).size();
    }

    // scenes

    public static List<NormalScene> scenes(long homeId) {
        home(homeId);
        List<NormalScene> list = new ArrayList<>();
        for (Scene s : scenes.values()) {
            if (s.homeId == homeId) {
                list.add(copy(s.scene));
            }
        }
        return list;
    }

    /** Stores a copy; a scene without id gets a new one (enabled), otherwise the scene with that id is replaced. */
    public static NormalScene saveScene(long homeId, NormalScene scene) {
        home(homeId);
        if (scene == null || empty(scene.getName())) {
            throw new Failure("SCENE_NAME_EMPTY", "场景名称不能为空");
        }
        NormalScene stored = copy(scene);
        if (empty(stored.getId())) {
            stored.setId("sc" + hex(16));
            stored.setEnabled(true);
        }
        if (empty(stored.getDisplayColor())) {
            stored.setDisplayColor("6498FD");
        }
        Scene s = new Scene();
        s.homeId = homeId;
        s.scene = stored;
        scenes.put(stored.getId(), s);
        return copy(stored);
    }

    public static Boolean setSceneEnabled(String sceneId, boolean enabled) {
        scene(sceneId).setEnabled(enabled);
        return true;
    }

    /** Records the execution and applies its rule actions (ruleEnable / ruleDisable of another scene). */
    public static Void executeScene(NormalScene scene) {
        NormalScene stored = scene(scene == null ? null : scene.getId());
        executions.add(stored.getId());
        if (stored.getActions() != null) {
            for (SceneAction action : stored.getActions()) {
                if (action.getAction() == null) {
                    continue;
                }
                Scene target = scenes.get(action.getAction().getEntityId());
                String executor = action.getAction().getActionExecutor();
                if (target != null && "ruleEnable".equals(executor)) {
                    target.scene.setEnabled(true);
                } else if (target != null && "ruleDisable".equals(executor)) {
                    target.scene.setEnabled(false);
                }
            }
        }
        return null;
    }

    /** The same scenes as legacy beans. */
    public static List<SceneBean> sceneBeans(long homeId) {
        List<SceneBean> list = new ArrayList<>();
        for (NormalScene s : scenes(homeId)) {
            List<SceneTask> tasks = new ArrayList<>();
            if (s.getActions() != null) {
                for (SceneAction a : s.getActions()) {
                    Object icon = a.getExt() == null ? null : a.getExt().get("defaultIconUrl");
                    tasks.add(new SceneTask(icon == null ? null : icon.toString()));
                }
            }
            list.add(new SceneBean(s.getId(), s.getName(), s.isEnabled(), s.getConditions(), tasks));
        }
        return list;
    }

    // push

    public static Void registerPush(String token, String provider) {
        requireUser();
        if (empty(token)) {
            throw new Failure("TOKEN_EMPTY", "推送令牌为空");
        }
        pushTokens.put(provider, token);
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static User requireUser() {
        if (current == null) {
            throw new Failure("USER_NOT_LOGIN", "用户未登录");
        }
        return current.user;
    }

    /** The home, if it exists and the logged-in user owns or joined it. */
    private static Home home(long homeId) {
        String uid = requireUser().getUid();
        Home h = homes.get(homeId);
        if (h == null || !isMember(h, uid)) {
            throw new Failure("HOME_NOT_EXIST", "家庭不存在或无权访问");
        }
        return h;
    }

    private static NormalScene scene(String sceneId) {
        Scene s = sceneId == null ? null : scenes.get(sceneId);
        if (s == null) {
            throw new Failure("SCENE_NOT_EXIST", "场景不存在");
        }
        home(s.homeId);
        return s.scene;
    }

    private static boolean isMember(Home h, String uid) {
        return uid.equals(h.ownerUid) || h.memberUids.contains(uid);
    }

    private static HomeBean homeBean(Home h) {
        List<DeviceBean> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.homeId == h.id) {
                list.add(d.bean);
            }
        }
        int role = current.user.getUid().equals(h.ownerUid) ? 2 : 0;
        return new HomeBean(h.id, h.name, h.geoName, h.lon, h.lat, role, new ArrayList<>(h.rooms), list);
    }

    private static void addMember(List<MemberBean> list, String uid, int role) {
        for (Account a : accounts.values()) {
            if (a.user.getUid().equals(uid)) {
                list.add(new MemberBean(uid, a.phone, a.user.getNickName(), a.user.getHeadPic(), role));
            }
        }
    }

    private static List<IDevListener> listeners(String devId) {
        List<IDevListener> list = devListeners.get(devId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static void checkCode(String phone, int type, String code) {
        String expected = codes.get(phone + "#" + type);
        if (expected == null || !expected.equals(code)) {
            throw new Failure("VERIFY_CODE_ERROR", "验证码错误或已失效");
        }
    }

    private static NormalScene copy(NormalScene scene) {
        return gson.fromJson(gson.toJson(scene), NormalScene.class);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString().toLowerCase(Locale.US);
    }

    private static long newIdBase() {
        return 10_000_000L + random.nextInt(80_000_000);
    }
}
