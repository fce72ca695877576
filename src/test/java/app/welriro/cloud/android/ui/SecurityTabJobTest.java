/*
 * Drives the security tab of the main screen through the three arming buttons and the camera list.
 * It checks the popups, toasts, backend records and scene state that each step leaves behind. The
 * arm helper presses a button, checks and confirms the question popup, waits, and returns the
 * title of the popup that follows. That reduces each arming case to one call plus its
 * expectations. Backend rows are written through MainJobTest.backend and scenes through
 * StandInCloud. The AppFlow rule's backend is read for the posts the app makes.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static app.welriro.cloud.android.ui.MainJobTest.backend;
import static app.welriro.cloud.android.ui.MainJobTest.tab;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;

import com.google.gson.JsonObject;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.router.StandInRouteActivity;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTabJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    /** Presses an arming button and confirms the "是否执行…?" question; returns the next popup's title. */
    private static String arm(MainActivity main, int button, String question) {
        click(main, button);
        assertEquals(question, popupTitle());
        click(popup().findViewById(R.id.tv_tips_out));
        // The wait lets the reply to the confirmed question come in before the title is read.
        // Callers that only care about side effects ignore the returned title.
        idle(1100);
        return popupTitle();
    }

    private static String popupTitle() {
        // Shared by arm and the direct assertions, so every popup check reads the same title view.
        return ((TextView) popup().findViewById(R.id.tv_tips_title)).getText().toString();
    }

    private static int background(MainActivity main, int id) {
        // Returns the drawable resource the background was inflated from. This lets the test
        // compare against R.drawable ids and tell the armed red, idle white and disarmed green
        // states apart.
        return shadowOf(main.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void armingAsksForGatewayAndUserNumberThenRunsTheScene() throws Exception {
        MainActivity main = signIn("13800138011", "secret1", "我的家");
        idle(1100);
        // The home id and uid are needed to build the backend rows that unlock each later arming
        // step.
        long home = HomeModel.getCurrentHome(main);
        String uid = MyApplication.getLoginUser().getUid();

        // no numbered gateway: 确定 goes to the device tab
        assertEquals("请设置网关设备编码", arm(main, R.id.rl_home_wcbf, "是否执行外出布防?"));
        // 确定 on the follow-up popup switches the view pager to page 1; tab(main, 0) returns to the
        // security tab for the next case.
        click(popup().findViewById(R.id.tv_tips_out));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPage_main)).getCurrentItem());
        tab(main, 0);

        // a numbered gateway but no user number: 确定 opens the personal centre
        backend(app, "api/user/saveDevice", "{\"uid\":\"" + uid + "\",\"dev_id\":\"gw1\",\"dev_name\":\"网关\","
                + "\"dev_number\":\"123456\",\"home_id\":" + home + ",\"is_gateway\":\"1\",\"gateway_mac\":\"aa:bb\"}");
        assertEquals("请到我的-设置-个人资料中设置用户编号", arm(main, R.id.rl_home_wcbf, "是否执行外出布防?"));
        // Clears earlier starts so getNextStartedActivity returns only the activity this 确定 press
        // launches.
        shadowOf(context()).clearNextStartedActivities();
        click(popup().findViewById(R.id.tv_tips_out));
        Intent next = shadowOf(context()).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());

        // Saving user number 001 for this uid and home fills the last gap, so later arming gets
        // past both prompts.
        backend(app, "api/user/saveUserId", "{\"uid\":\"" + uid + "\",\"home_id\":\"" + home + "\",\"user_id\":\"001\"}");
        // both present, no sensor scenes yet: no arming scene runs, so no status is recorded
        arm(main, R.id.rl_home_jjbf, "是否执行居家布防?");
        assertEquals(0, backend(app, "api/user/get_home_status", "{\"home_id\":\"" + home + "\"}").get("status").getAsInt());
        // both present, sensor scenes 门窗 and 红外 exist: the arming scenes are made and 外出布防 runs
        List<SceneCondition> when = new ArrayList<>(Collections.singletonList(new SceneCondition()));
        for (String name : new String[]{"门窗", "红外"}) {
            NormalScene sensor = new NormalScene();
            sensor.setName(name);
            sensor.setConditions(when);
            sensor.setActions(new ArrayList<>(List.of(new SceneAction())));
            StandInCloud.saveScene(home, sensor);
        }
        arm(main, R.id.rl_home_wcbf, "是否执行外出布防?");
        // The app's post to the "app" endpoint is recorded later than the confirm click, so the
        // test waits for it before reading scenes and status.
        waitFor(() -> !app.backend.posts("app").isEmpty());
        List<String> names = new ArrayList<>();
        String armId = null;
        // Collects names and the 外出布防 id to prove all three arming scenes were created and only
        // that one was executed.
        for (NormalScene s : StandInCloud.scenes(home)) {
            names.add(s.getName());
            if (s.getName().equals("外出布防")) armId = s.getId();
        }
        assertTrue(names.containsAll(List.of("外出布防", "居家布防", "撤防")));
        assertEquals(List.of(armId), StandInCloud.executions());
        // 外出布防 gives status 3 in the stored home status and as the text of the first post. That
        // post also carries the home id as a string.
        assertEquals(3, backend(app, "api/user/get_home_status", "{\"home_id\":\"" + home + "\"}").get("status").getAsInt());
        JsonObject post = app.backend.posts("app").get(0);
        assertEquals("3", post.get("text").getAsString());
        assertEquals("" + home, post.get("home_id").getAsString());
        assertEquals(R.drawable.shape_oval_red, background(main, R.id.rl_home_wcbf));
        assertEquals(R.drawable.shape_oval_white, background(main, R.id.rl_home_cf));

        // A second press while armed gives a toast instead of the question popup.
        click(main, R.id.rl_home_wcbf);
        assertEquals("提示请勿重复布防。", toast());
        arm(main, R.id.rl_home_cf, "是否执行撤防?");
        assertEquals(R.drawable.shape_oval_green, background(main, R.id.rl_home_cf));
        for (NormalScene s : StandInCloud.scenes(home)) { // 撤防 turns the sensor scenes off
            // The message is the scene name. Scenes with conditions, the sensor ones, must now be
            // disabled, while the arming scenes, which have none, stay enabled.
            assertEquals(s.getName(), s.getConditions() == null, s.isEnabled());
        }
        click(main, R.id.rl_home_cf);
        assertEquals("提示请勿重复撤防。", toast());
    }

    @Test
    public void camerasListedAndOpenTheirPanel() {
        MainActivity main = signIn("13800138012", "secret1", "我的家");
        idle(1100);
        // With no camera in the home, the empty placeholder is shown.
        assertTrue(main.findViewById(R.id.ll_nodata).isShown());
        tab(main, 1);
        for (int i = 0; i < 3; i++) { // the stand-in pairs a gateway, a sensor, then a camera
            click(main, R.id.iv_main_home_add);
            idle(1100);
        }
        tab(main, 0);
        assertFalse(main.findViewById(R.id.ll_nodata).isShown());
        RecyclerView list = main.findViewById(R.id.rv_ipc);
        // Measuring and laying out the list by hand makes it bind its rows, so getChildCount
        // counts them.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // Of the three paired devices only the camera gets a row.
        assertEquals(1, list.getChildCount());
        shadowOf(context()).clearNextStartedActivities();
        click(list.getChildAt(0));
        Intent panel = shadowOf(context()).getNextStartedActivity();
        // The row starts the route activity with the camera panel route and the id of the device
        // at index 2, the third one paired.
        assertEquals("camera_panel_2", panel.getStringExtra(StandInRouteActivity.EXTRA_ROUTE));
        String camera = StandInCloud.homeDetail(HomeModel.getCurrentHome(main)).getDeviceList().get(2).getDevId();
        assertEquals(camera, panel.getStringExtra("extra_camera_uuid"));
    }
}
