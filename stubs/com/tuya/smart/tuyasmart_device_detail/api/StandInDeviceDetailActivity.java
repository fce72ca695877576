// Stand-in for the vendor device-detail screen: device name, the app's registered cells, rename and remove.
package com.tuya.smart.tuyasmart_device_detail.api;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.api.StandInScreenActivity;
import com.tuya.smart.archer.api.cell.IArcherCell;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class StandInDeviceDetailActivity extends StandInScreenActivity {
    public static final String EXTRA_DEV_ID = "devId";
    private static final List<Class<? extends IArcherCell>> CELL_TYPES = new CopyOnWriteArrayList<>();
    private static String currentDevId;
    private final List<IArcherCell> cells = new ArrayList<>();
    private String devId;
    private TextView nameView;

    /** Registers a cell type; every device-detail screen creates one instance of each. */
    public static void registerCell(Class<? extends IArcherCell> cellType) {
        if (!CELL_TYPES.contains(cellType)) {
            CELL_TYPES.add(cellType);
        }
    }

    /** The device the (most recently shown) detail screen shows. */
    public static String getCurrentDevId() {
        return currentDevId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        currentDevId = devId;
        LinearLayout col = setColumnContent();
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        nameView = addText(col, device != null ? device.getName() : devId);
        nameView.setTextSize(20);
        setTitle(nameView.getText());
        for (Class<? extends IArcherCell> type : CELL_TYPES) {
            IArcherCell cell;
            try {
                cell = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cell needs a public no-arg constructor: " + type, e);
            }
            cell.onCreate(this);
            if (Boolean.FALSE.equals(cell.show(NO_RESUME))) {
                continue;
            }
            if (savedInstanceState != null) {
                cell.onRestoreInstanceState(savedInstanceState);
            }
            View view = cell.onCreateView(col);
            if (view != null) {
                col.addView(view);
                cell.onBindView(view);
            }
            cells.add(cell);
        }
        EditText nameEdit = new EditText(this);
        nameEdit.setHint("设备名称");
        col.addView(nameEdit);
        addButton(col, "重命名", v -> {
            String name = nameEdit.getText().toString().trim();
            if (!name.isEmpty()) {
                StandInCloud.renameDevice(devId, name);
                nameView.setText(name);
                setTitle(name);
            }
        });
        addButton(col, "移除设备", v -> {
            StandInCloud.removeDevice(devId);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentDevId = devId;
        for (IArcherCell cell : cells) {
            cell.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (IArcherCell cell : cells) {
            cell.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (IArcherCell cell : cells) {
            cell.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (IArcherCell cell : cells) {
            cell.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (IArcherCell cell : cells) {
            cell.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IArcherCell cell : cells) {
            cell.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (IArcherCell cell : cells) {
            cell.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Continuation for show(): a cell that suspends is shown (its later answer is ignored). */
    private static final Continuation<Boolean> NO_RESUME = new Continuation<Boolean>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };
}
