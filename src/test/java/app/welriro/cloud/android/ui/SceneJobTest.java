/*
 * Tests the scene tab of MainActivity (bottom tab 2). Its first page lists tap-to-run scenes and
 * its second lists automations. The tests cover adding scenes through the editor activity, running
 * them, switching automations on and off, and the arming scenes derived from conditional scenes.
 * Scenes are seeded straight into StandInCloud with seed and read back with scenes and actions.
 * Rows are located by their displayed text through find and clickRow, since they are built from
 * data. saveInEditor completes the editor round trip by delivering its result and then pausing and
 * resuming main.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.ui.fragment.SceneFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.scene.business.api.StandInSceneEditActivity;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SceneJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    @Test
    public void sceneTabAddsToShownPageAndReloadsOnHomeSwitch() {
        // Two homes are created; 家一, the first, is current after sign-in.
        MainActivity main = signIn("13800138001", "secret1", "家一", "家二");
        View tab = openScenes(main);
        assertNotNull(find(tab, "一键执行"));
        assertNotNull(find(tab, "自动化"));
        // The add button on the scene tab opens the editor, and saveInEditor consumes that start.
        click(main, R.id.iv_main_home_add);
        saveInEditor(main, "回家", false);
        // A scene saved without a trigger lands in the tap-to-run list on page 0 without any
        // manual refresh.
        assertNotNull(find(tab.findViewById(R.id.rv_device_son_yjzx), "回家"));
        clickTab(tab.findViewById(R.id.slidingTabLayout), 1);
        click(main, R.id.iv_main_home_add);
        // With the timer picked, the scene becomes an automation and appears on page 1.
        saveInEditor(main, "夜间", true);
        assertNotNull(find(tab.findViewById(R.id.rv_scene_son), "夜间"));
        List<NormalScene> stored = StandInCloud.scenes(HomeModel.getCurrentHome(main));
        // Stored order follows save order: 回家 has no conditions, while 夜间 has the 定时 timer
        // condition.
        assertNull(stored.get(0).getConditions());
        assertEquals("定时", stored.get(1).getConditions().get(0).getEntityName());

        // switch to 家二: both pages show its (empty) lists
        idle(1100);
        click(main, R.id.tv_main_home_name);
        clickRow(popup(), "家二");
        idle(1100);
        assertEquals("家二", ((TextView) main.findViewById(R.id.tv_main_home_name)).getText().toString());
        // 家二 has no scenes, so both pages show their empty-state views.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_nodata_yjzx).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void tapToRunScenesRunAndEdit() {
        MainActivity main = signIn("13800138002", "secret1", "家一");
        long home = HomeModel.getCurrentHome(main);
        NormalScene leave = seed(home, "离家", false);
        View tab = openScenes(main);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout_yjzx)).autoRefresh();
        idle(3000);
        View grid = tab.findViewById(R.id.rv_device_son_yjzx);
        clickRow(grid, "离家");
        // Tapping a row asks for confirmation with the scene name, and tv_tips_out confirms.
        assertEquals("是否执行离家?", text(popup(), R.id.tv_tips_title));
        click(popup().findViewById(R.id.tv_tips_out));
        assertEquals("执行，一键执行成功", toast());
        // Exactly one execution is recorded, and it carries the seeded scene's id.
        assertEquals(Collections.singletonList(leave.getId()), StandInCloud.executions());

        // the info icon opens the editor for that scene
        click(((View) find(grid, "离家").getParent()).findViewById(R.id.iv_yjzx_item_tanhao));
        Activity editor = follow();
        assertEquals(leave.getId(), editor.getIntent().getStringExtra(StandInSceneEditActivity.EXTRA_SCENE_ID));
        assertEquals("离家", ((TextView) find(editor.getWindow().getDecorView(), "离家")).getText().toString());

        // running fails once the session is gone
        clickRow(grid, "离家");
        // The session ends after the confirmation popup opens but before confirming, so the run
        // fails with the not-logged-in toast.
        StandInCloud.logout();
        click(popup().findViewById(R.id.tv_tips_out));
        assertEquals("执行，一键执行失败，=用户未登录", toast());
    }

    @Test
    public void addingWithoutHomeAsksForOne() {
        MainActivity main = signIn("13800138003", "secret1");
        View tab = openScenes(main);
        click(tab.findViewById(R.id.tv_addDevice_yjzx));
        assertEquals("请先创建或加入一个家庭", toast());
        clickTab(tab.findViewById(R.id.slidingTabLayout), 1);
        click(tab.findViewById(R.id.tv_addDevice));
        assertEquals("请先创建或加入一个家庭", toast());
        // Neither add button starts an activity when there is no home.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void armingScenesAreMadeForConditionalScenes() {
        MainActivity main = signIn("13800138004", "secret1", "家一");
        long home = HomeModel.getCurrentHome(main);
        // Two conditional scenes are seeded. After the refresh the store holds 5 scenes: these 2
        // plus the three arming scenes.
        String door = seed(home, "门窗", true).getId();
        String smoke = seed(home, "烟雾", true).getId();
        View tab = openScenes(main);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout_yjzx)).autoRefresh();
        idle(3000);
        View grid = tab.findViewById(R.id.rv_device_son_yjzx);
        assertNotNull(find(grid, "外出布防"));
        assertNotNull(find(grid, "居家布防"));
        assertNotNull(find(grid, "撤防"));
        assertEquals(5, StandInCloud.scenes(home).size());
        // Each arming scene has one action per conditional scene, in seed order. 外出布防 enables
        // both, 居家布防 disables 门窗 and keeps 烟雾 enabled, and 撤防 disables both.
        assertEquals("ruleEnable " + door + ",ruleEnable " + smoke, actions(home, "外出布防"));
        assertEquals("ruleDisable " + door + ",ruleEnable " + smoke, actions(home, "居家布防"));
        assertEquals("ruleDisable " + door + ",ruleDisable " + smoke, actions(home, "撤防"));
    }

    @Test
    public void automationsSwitchAndEdit() {
        MainActivity main = signIn("13800138005", "secret1", "家一");
        long home = HomeModel.getCurrentHome(main);
        NormalScene night = seed(home, "夜间", true);
        seed(home, "回家", false);
        View tab = openScenes(main);
        clickTab(tab.findViewById(R.id.slidingTabLayout), 1);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        idle(3000);
        View list = tab.findViewById(R.id.rv_scene_son);
        // A scene without conditions never appears in the automation list.
        assertNull(find(list, "回家"));
        View row = (View) find(list, "夜间").getParent();
        click(row.findViewById(R.id.iv_scene_zd_item_switch));
        idle();
        assertEquals("禁用成功", toast());
        // Index 0 is 夜间 because it was seeded first.
        assertFalse(StandInCloud.scenes(home).get(0).isEnabled());
        // The row is looked up again after the toggle, so the icon check reads the view currently
        // showing 夜间.
        row = (View) find(list, "夜间").getParent();
        ImageView sw = row.findViewById(R.id.iv_scene_zd_item_switch);
        assertEquals(R.mipmap.switch_n, shadowOf(sw.getDrawable()).getCreatedFromResId());
        click(sw);
        idle();
        assertEquals("启用成功", toast());
        assertTrue(StandInCloud.scenes(home).get(0).isEnabled());

        // Tapping the row body, rather than the switch, opens the editor with that scene's id.
        click(row);
        Activity editor = follow();
        assertEquals(night.getId(), editor.getIntent().getStringExtra(StandInSceneEditActivity.EXTRA_SCENE_ID));
    }

    // ---------------------------------------------------------------- helpers

    /** Shows the 场景 tab and returns its view. */
    private static View openScenes(MainActivity main) {
        clickTab(main.findViewById(R.id.comment_layout), 2);
        idle(500);
        // Returns the root view of the first SceneFragment among main's fragments, and fails the
        // test if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SceneFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no scene tab");
    }

    /** Clicks tab i of a CommonTabLayout / SlidingTabLayout (their first child holds the tabs). */
    private static void clickTab(View tabLayout, int i) {
        click(((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i));
    }

    /** In the editor the app started: types the name, picks the trigger, saves; then returns to main. */
    private static void saveInEditor(MainActivity main, String name, boolean timer) {
        // The for-result request is taken first because receiveResult needs that intent to route
        // the editor's result back to main.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity editor = follow();
        // The name field is the second child of the column that holds the 保存 button.
        ViewGroup col = (ViewGroup) find(editor.getWindow().getDecorView(), "保存").getParent();
        ((TextView) col.getChildAt(1)).setText(name);
        if (timer) {
            click(find(col, "定时执行（并发送通知）"));
        }
        click(find(col, "保存"));
        assertTrue(editor.isFinishing());
        // The editor's result code and intent go to main's result handling. Activity's pause and
        // resume steps are then invoked by reflection, with false and "back" as resume arguments,
        // so main runs its resume path as on a return.
        shadowOf(main).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle(500);
    }

    private static NormalScene seed(long home, String name, boolean conditional) {
        NormalScene s = new NormalScene();
        s.setName(name);
        if (conditional) {
            // A conditional scene gets one timer condition named 定时 and one action whose ext holds
            // defaultIconUrl. A plain scene gets neither.
            s.setConditions(Collections.singletonList(new SceneCondition("timer", "定时", null)));
            SceneAction push = new SceneAction();
            push.setExt(Collections.<String, Object>singletonMap("defaultIconUrl", "push.png"));
            s.setActions(Collections.singletonList(push));
        }
        return StandInCloud.saveScene(home, s);
    }

    /** "executor entity" of each action of the named stored scene. */
    private static String actions(long home, String name) {
        // Builds "executor entityId" for each action of every scene with this name, joined by
        // commas, for example "ruleEnable a,ruleDisable b". Returns an empty string when no scene
        // matches.
        List<String> list = new ArrayList<>();
        for (NormalScene s : StandInCloud.scenes(home)) {
            if (s.getName().equals(name)) {
                for (SceneAction a : s.getActions()) {
                    list.add(a.getAction().getActionExecutor() + " " + a.getAction().getEntityId());
                }
            }
        }
        return String.join(",", list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    private static View find(View root, String text) {
        // Depth-first search in child order with exact text equality, so the first match in layout
        // order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the list row that shows this text. */
    private static void clickRow(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched label to the direct child of the RecyclerView, which is the
        // whole row. The text must be present inside a RecyclerView row for this to work.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }
}
