/*
 * Runs the homepage family blocks under Robolectric through the logic service that MicroContext
 * finds. A block is added with addLogic, the boolean blocks it feeds are found by name and owning
 * page, and startAutoBlocks or executeBlock drives it. The first test signs in with two homes
 * through AppFlow and checks the manager and dashboard flags. It then gives every home in
 * StandInCloud a location and runs the list block again by name. The second test registers
 * recording blocks and checks that each info-complete and leave observer runs the block of its own
 * name.
 */
package com.tuya.smart.homepage.common.block.common.family;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.ui.MainActivity;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService;
import com.tuya.smart.homepage.api.BaseLogicBlock;
import com.tuya.smart.homepage.api.StandInHomeCommonLogicService;
import com.tuya.smart.homepage.block.common.CommonBooleanBlock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The homepage's family blocks, run as the homepage runs them. */
@RunWith(RobolectricTestRunner.class)
public class HomeFamilyBlockJobTest {
    /**
     * JUnit applies this rule around each test, while signIn, waitFor and the other helpers come
     * from AppFlow's static members.
     */
    @Rule
    public AppFlow app = new AppFlow();

    /**
     * The service is looked up by the interface's name but held as StandInHomeCommonLogicService,
     * whose blocksNamed, isAutoStart and executeBlock the tests call.
     */
    private final StandInHomeCommonLogicService service =
            MicroContext.findServiceByInterface(AbsHomeCommonLogicService.class.getName());

    /** The boolean block of that name the homepage page registered. */
    private CommonBooleanBlock flag(LifecycleOwner page, String name) {
        // Several blocks can share a name, one per page, so a match also needs this page as
        // lifecycle owner and the boolean block type; the first such block is returned.
        for (BaseLogicBlock b : service.blocksNamed(name)) {
            if (b.getLifecycleOwner() == page && b instanceof CommonBooleanBlock) {
                return (CommonBooleanBlock) b;
            }
        }
        // Throwing turns a missing block into a test failure here, instead of a null that would
        // only fail later in the assertions.
        throw new AssertionError("no block " + name);
    }

    @Test
    public void familyListBlockShowsManagerAndDashboardFromTheFamilies() throws Exception {
        MainActivity home = signIn("13800138001", "secret1", "我的家", "公司");
        // The block is added before startAutoBlocks is called, so the auto start includes it.
        service.addLogic(new HomeFamilyListBlock(home, home));
        CommonBooleanBlock manager = flag(home, "home_family_state_changed");
        CommonBooleanBlock dashboard = flag(home, "home_dashboard_changed");

        service.startAutoBlocks();
        // The flags are filled after startAutoBlocks returns, so the test polls until both have a
        // value rather than asserting at once.
        waitFor(() -> manager.getValue() != null && dashboard.getValue() != null);
        assertEquals(true, manager.getValue());      // two families to manage
        assertEquals(false, dashboard.getValue());   // no family has a location yet
        // Once it has run, the list block is no longer marked for auto start, so the refresh below
        // has to go through executeBlock by name.
        assertFalse(service.isAutoStart("home_family_list"));

        // The updates are made while holding the StandInCloud class monitor, so any code
        // synchronized on that class sees them all together.
        synchronized (StandInCloud.class) {
            for (HomeBean h : StandInCloud.homeList()) {
                // Every home keeps its id and name and gets the same coordinates and address, so
                // each family now has a location.
                StandInCloud.updateHome(h.getHomeId(), h.getName(), 121.4737, 31.2304, "上海市黄浦区人民大道");
            }
        }
        // A null bundle is passed; this run must read the updated homes and turn the dashboard
        // flag true.
        service.executeBlock("home_family_list", null);
        waitFor(() -> dashboard.getValue());
        assertEquals(true, dashboard.getValue());
    }

    @Test
    public void familyObserversRunTheInfoCompleteAndLeaveBlocks() {
        // A bare activity serves as the lifecycle owner, so these recording blocks are not tied to
        // MainActivity.
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> runs = new ArrayList<>();
        for (String name : new String[] {"home_family_info_complete", "home_leave_family"}) {
            // Each anonymous block appends its own name when run, so the list records which block
            // each observer triggered and in what order.
            service.addLogic(new BaseLogicBlock(page, name) {
                @Override
                public void run(Bundle bundle) {
                    runs.add(name);
                }
            });
        }
        // Each observer is obtained through INSTANCE.invoke(); only the block it runs is checked,
        // not what it does with the family id 1 or the other arguments.
        HomeFamilyBlockInfoCompleteObserver.INSTANCE.invoke().onFamilyComplete(1L, "我的家", "", 0, 0, null);
        HomeFamilyBlock2InfoCompleteObserver.INSTANCE.invoke().onFamilyComplete(1L, "我的家", "", 0, 0, null);
        HomeFamilyBlockLeaveObserver.INSTANCE.invoke().onLeaveFamily(1L);
        HomeFamilyBlock2LeaveObserver.INSTANCE.invoke().onLeaveFamily(1L);
        // Four calls give four entries with duplicates kept: the two info-complete observers run
        // home_family_info_complete, then the two leave observers run home_leave_family.
        assertEquals(List.of("home_family_info_complete", "home_family_info_complete",
                "home_leave_family", "home_leave_family"), runs);
    }
}
