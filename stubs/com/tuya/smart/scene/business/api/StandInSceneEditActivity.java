// Stand-in for the vendor scene editor screen: a name field and, for a new scene, a trigger choice; saving stores a
// tap-to-run scene or an automation (timer condition, notification action), or renames the edited one.
package com.tuya.smart.scene.business.api;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.tuya.smart.api.StandInScreenActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.scene.api.IResultCallback;
import com.tuya.smart.scene.base.bean.SmartSceneBean;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.action.SceneActionDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInSceneEditActivity extends StandInScreenActivity {
    public static final String EXTRA_HOME_ID = "homeId";
    public static final String EXTRA_SCENE_ID = "sceneId";
    public static final String EXTRA_NAME = "name";
    /** Colour of new scenes (hex without '#'). */
    static final String NEW_SCENE_COLOR = "F46F6F";
    private static final String ICON_BASE = "http://127.0.0.1:18080/icon/";
    private EditText nameEdit;
    private RadioButton timerChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout col = setColumnContent();
        boolean editing = getIntent().getStringExtra(EXTRA_SCENE_ID) != null;
        setTitle(editing ? "编辑场景" : "添加场景");
        addText(col, editing ? "编辑场景" : "添加场景");
        nameEdit = new EditText(this);
        nameEdit.setHint("场景名称");
        nameEdit.setText(getIntent().getStringExtra(EXTRA_NAME));
        col.addView(nameEdit);
        if (!editing) {
            // Trigger: none (tap-to-run) or a daily timer (automation).
            RadioGroup trigger = new RadioGroup(this);
            RadioButton manual = new RadioButton(this);
            manual.setText("手动执行");
            timerChoice = new RadioButton(this);
            timerChoice.setText("定时执行（并发送通知）");
            trigger.addView(manual);
            trigger.addView(timerChoice);
            manual.setChecked(true);
            col.addView(trigger);
        }
        addButton(col, "保存", v -> save());
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入场景名称", Toast.LENGTH_SHORT).show();
            return;
        }
        long homeId = getIntent().getLongExtra(EXTRA_HOME_ID, 0);
        String sceneId = getIntent().getStringExtra(EXTRA_SCENE_ID);
        if (sceneId == null) {
            NormalScene scene = new NormalScene();
            scene.setConditions(null);
            scene.setActions(new ArrayList<SceneAction>());
            if (timerChoice.isChecked()) {
                scene.setConditions(Collections.singletonList(new SceneCondition("timer", "定时", ICON_BASE + "timer.png")));
                SceneActionDetail detail = new SceneActionDetail();
                detail.setActionExecutor("appPushTrigger");
                detail.setEntityId("appPushTrigger");
                SceneAction push = new SceneAction();
                push.setAction(detail);
                push.setExt(Collections.<String, Object>singletonMap("defaultIconUrl", ICON_BASE + "push.png"));
                scene.getActions().add(push);
            }
            scene.setDisplayColor(NEW_SCENE_COLOR);
            scene.setName(name);
            store(homeId, scene);
            return;
        }
        // Editing: rename the stored scene, keeping everything else.
        TuyaHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(homeId, new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> scenes) {
                for (NormalScene scene : scenes) {
                    if (sceneId.equals(scene.getId())) {
                        scene.setName(name);
                        store(homeId, scene);
                        return;
                    }
                }
                onError("scene_not_found", "场景不存在");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(StandInSceneEditActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void store(long homeId, NormalScene scene) {
        TuyaHomeSdk.getSceneServiceInstance().baseService().saveScene(homeId, scene, new IResultCallback<NormalScene>() {
            @Override
            public void onSuccess(NormalScene saved) {
                setResult(RESULT_OK, new Intent().putExtra("SmartSceneBean", new SmartSceneBean(saved.getId(), saved.getName())));
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(StandInSceneEditActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
