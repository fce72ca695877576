// Stand-in for the vendor UI bundles opened by route: shows the route name and its extras; "panelMore" also lists the app's menu items.
package com.tuya.smart.api.router;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.StandInScreenActivity;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.panel.usecase.panelmore.bean.IMenuBean;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreItemClickService;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreMenuService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispec.list.plug.text.TextBean;

import java.util.TreeSet;

public class StandInRouteActivity extends StandInScreenActivity {
    public static final String EXTRA_ROUTE = "standin_route";
    private LinearLayout menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout col = setColumnContent();
        String route = getIntent().getStringExtra(EXTRA_ROUTE);
        setTitle(route);
        addText(col, "route: " + route);
        Bundle extras = getIntent().getExtras();
        for (String key : new TreeSet<>(extras.keySet())) {
            if (!EXTRA_ROUTE.equals(key)) {
                addText(col, key + ": " + extras.get(key));
            }
        }
        if ("panelMore".equals(route)) {
            menu = new LinearLayout(this);
            menu.setOrientation(LinearLayout.VERTICAL);
            col.addView(menu);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (menu != null) {
            // Rebuilt on every resume: the app registers its menu services right after opening this route.
            String devId = getIntent().getStringExtra("extra_panel_dev_id");
            TuyaHomeSdk.newHomeInstance(HomeModel.getCurrentHome(this)).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    showMenu(devId, bean.getRole() == 2);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    showMenu(devId, false);
                }
            });
        }
    }

    /** One row per menu item the registered PanelMoreMenuService inserts; a tap goes to the click service. */
    private void showMenu(String devId, boolean isOwner) {
        menu.removeAllViews();
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        PanelMoreMenuService menuService = MicroServiceManager.getInstance()
                .findServiceByInterface(PanelMoreMenuService.class.getName());
        if (device == null || menuService == null) {
            return;
        }
        // Only one item, under a fixed key and position, is asked of the registered menu service,
        // while the vendor's device-settings page also lists its own built-in items.
        IMenuBean item = menuService.insertDevMenuItem(this, "c_test_number", isOwner, device, 0f);
        if (item == null) {
            return;
        }
        String value = item.getSubTitle() == null ? "" : item.getSubTitle();
        addText(menu, item.getTitle() + "    " + value).setOnClickListener(v -> {
            PanelMoreItemClickService clickService = MicroServiceManager.getInstance()
                    .findServiceByInterface(PanelMoreItemClickService.class.getName());
            if (clickService != null) {
                clickService.devClickItem(this, Integer.parseInt(item.getClickId()), new TextBean(), device, false);
            }
        });
    }
}
