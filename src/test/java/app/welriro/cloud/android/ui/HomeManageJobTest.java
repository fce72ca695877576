/*
 * Follows the home-management screens from the main screen: listing homes, creating one with
 * chosen rooms, viewing members, inviting, renaming and joining by code. Each step checks both the
 * screens and the homes StandInCloud holds. Screens started by a click are built through follow(),
 * or through followController() when the test must pause and resume them later. row() lays lists
 * out 10000 pixels tall so that every adapter position has a view holder before it is read.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;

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
public class HomeManageJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    @Test
    public void homeListShowsHomesAndOpensHomeInfo() {
        Activity manage = openHomeManage(signIn("13800138001", "secret1", "我的家", "老房子"));
        assertEquals(Arrays.asList("我的家", "老房子"), texts(manage, R.id.rv_home_mange, R.id.tv_home_popup_name));
        // With homes present, the no-data image is gone.
        assertEquals(View.GONE, manage.findViewById(R.id.iv_nodata).getVisibility());
        // Row 1 is the second home.
        click(row(manage.findViewById(R.id.rv_home_mange), 1));
        Activity info = follow();
        assertTrue(info instanceof HomeInfoActivity);
        assertEquals("老房子", text(info, R.id.tv_home_info_name));
    }

    @Test
    public void createHomeWithRoomsShowsItEverywhere() {
        MainActivity main = signIn("13800138002", "secret1");
        ActivityController<?> manageCtl = followController(main, R.id.rl_mine_jtgl);
        Activity manage = manageCtl.get();
        // This user signed in without a home name, and the no-data image shows.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.iv_nodata).getVisibility());
        click(manage, R.id.tv_home_manger_add);
        Activity create = follow();
        // The create screen offers these default rooms in this order.
        assertEquals(Arrays.asList("客厅", "主卧", "次卧", "餐厅", "厨房", "书房"),
                texts(create, R.id.rv_creat_home, R.id.tv_room_name_item));
        RecyclerView rooms = create.findViewById(R.id.rv_creat_home);
        // The sixth room is ticked by default, and clicking its row unticks it.
        assertEquals(R.mipmap.icon_duihao_y, tick(rooms, 5));
        click(row(rooms, 5));
        // Idling lets the adapter rebind the row before its icon is read.
        idle();
        assertEquals(R.mipmap.icon_duihao_n, tick(rooms, 5));

        click(create, R.id.tv_creat_home_other);
        Activity room = follow();
        click(room, R.id.tv_creat_home_ok);
        // Confirming with an empty room name is refused, and the screen stays open.
        assertEquals("请输入房间名称", toast());
        type(room, R.id.edit_creat_home_name, "阳台");
        click(room, R.id.tv_creat_home_ok);
        assertTrue(room.isFinishing());
        idle();
        // The added room is appended as the seventh entry.
        assertEquals("阳台", texts(create, R.id.rv_creat_home, R.id.tv_room_name_item).get(6));

        click(create, R.id.tv_creat_home_ok);
        // Creating a home without a name is refused.
        assertEquals("请填写家庭名称", toast());
        type(create, R.id.edit_creat_home_name, "新家");
        click(create, R.id.tv_creat_home_ok);
        assertEquals("创建成功", toast());
        assertTrue(create.isFinishing());
        List<HomeBean> homes = StandInCloud.homeList();
        assertEquals("新家", homes.get(0).getName());
        // Six rooms: the six defaults minus the unticked sixth, plus the added one.
        assertEquals(6, homes.get(0).getRooms().size());

        // Pausing and resuming the management screen brings the new home into its list.
        manageCtl.pause().resume();
        idle();
        assertEquals(Arrays.asList("新家"), texts(manage, R.id.rv_home_mange, R.id.tv_home_popup_name));

        // main screen: the new home became the current one; the home popup lists it, and picking
        // it gives the device tab its rooms
        idle(1100);
        assertEquals("新家", ((TextView) main.findViewById(R.id.tv_main_home_name)).getText().toString());
        assertEquals(homes.get(0).getHomeId(), HomeModel.getCurrentHome(main));
        click(main, R.id.tv_main_home_name);
        RecyclerView popupRows = popup().findViewById(R.id.tv_home_name);
        // The home popup lists the new home first.
        assertEquals("新家", ((TextView) row(popupRows, 0).findViewById(R.id.tv_home_popup_name)).getText().toString());
        click(row(popupRows, 0));
        // A short idle before the room tabs are read.
        idle(600);
        SlidingTabLayout tabs = main.findViewById(R.id.slidingTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        // The tabs follow the created rooms in order: the unticked room is absent and the added
        // one comes last.
        assertEquals(Arrays.asList("全部设备", "客厅", "主卧", "次卧", "餐厅", "厨房", "阳台"), titles);
    }

    @Test
    public void homeInfoShowsMembersInvitesAndRenames() {
        Activity manage = openHomeManage(signIn("13800138003", "secret1", "我的家"));
        click(row(manage.findViewById(R.id.rv_home_mange), 0));
        Activity info = follow();
        assertEquals("我的家", text(info, R.id.tv_home_info_name));
        // The signed-in user's home has two rooms.
        assertEquals("2个房间", text(info, R.id.tv_home_info_room));
        View member = row(info.findViewById(R.id.rv_creat_home), 0);
        assertEquals("用户8003", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800138003", ((TextView) member.findViewById(R.id.tv_phone)).getText().toString());
        // The signed-in user is listed as the home's owner.
        assertEquals("家庭所有者", ((TextView) member.findViewById(R.id.tv_role)).getText().toString());

        click(info, R.id.tv_creat_home_other);
        // Inviting copies text to the clipboard and creates exactly one invitation for the home.
        assertEquals("邀请码已复制到剪切板", toast());
        ClipboardManager cm = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        String invitation = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(1, StandInCloud.invitations(StandInCloud.homeList().get(0).getHomeId()).size());
        // The copied text names the home and carries the code label.
        assertTrue(invitation.contains("我的家") && invitation.contains("邀请码："));

        click(info, R.id.tv_home_info_name);
        // Clicking the name opens a popup, and the typed text renames the home.
        typeInPopup("新名字");
        idle();
        assertEquals("新名字", text(info, R.id.tv_home_info_name));
        // The rename reaches the cloud's home record as well as the screen.
        assertEquals("新名字", StandInCloud.homeList().get(0).getName());
    }

    @Test
    public void joinHomeByInvitationCode() {
        // The owner logs in to the cloud directly, outside the app, to create and share a home.
        account("13800138004", "owner1");
        StandInCloud.login("86", "13800138004", "owner1");
        HomeBean home = StandInCloud.createHome("朋友家", 0, 0, "", Arrays.asList("客厅"));
        // what the owner's invite button copies for sharing
        String shared = StandInCloud.invite(home.getHomeId()).getInvitationMsgContent();

        // A second user signs in through the app with no home.
        Activity manage = openHomeManage(signIn("13800138005", "secret1"));
        click(manage, R.id.tv_home_manger_join);
        typeInPopup("12345");
        // A code that matches no invitation is refused.
        assertEquals("邀请码无效", toast());
        click(manage, R.id.tv_home_manger_join);
        typeInPopup(shared);
        // Joining adds the home to the list and makes two members: the owner and the joiner.
        assertEquals(Arrays.asList("朋友家"), texts(manage, R.id.rv_home_mange, R.id.tv_home_popup_name));
        assertEquals(2, StandInCloud.members(home.getHomeId()).size());
    }

    /**
     * Clicks the main screen's rl_mine_jtgl entry and builds the screen it starts.
     */
    private static Activity openHomeManage(MainActivity main) {
        click(main, R.id.rl_mine_jtgl);
        return follow();
    }

    /** Clicks the view and builds the screen it starts, keeping its controller (to pause/resume it). */
    private static ActivityController<?> followController(Activity from, int id) {
        click(from, id);
        // Robolectric records the started activity instead of launching it, so the screen is built
        // here from that intent.
        Intent intent = shadowOf(context()).getNextStartedActivity();
        try {
            ActivityController<?> ctl = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            idle();
            return ctl;
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    private static void typeInPopup(String text) {
        View popup = popup();
        ((TextView) popup.findViewById(R.id.edit_content)).setText(text);
        click(popup.findViewById(R.id.tv_confirm));
        // Idles after confirming so that the result of the request shows before the test goes on.
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // 10000 pixels is tall enough for every row in these tests to get a holder; a row past
        // that height would give null from findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static int tick(RecyclerView rooms, int position) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the icon can
        // be compared with mipmap ids.
        return shadowOf(((ImageView) row(rooms, position).findViewById(R.id.iv_room_name_item))
                .getDrawable()).getCreatedFromResId();
    }
}
