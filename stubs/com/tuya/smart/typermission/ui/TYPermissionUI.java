// Stand-in for the vendor permission prompt: answers from the permissions the app holds (no system dialog here).
package com.tuya.smart.typermission.ui;

import android.app.Activity;

import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.tyutils.typermission.TYPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TYPermissionUI {
    private final Builder builder;

    private TYPermissionUI(Builder builder) {
        this.builder = builder;
    }

    public void showPermissionUI() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : builder.permissions) {
            (TYPermission.hasPermissions(builder.activity, p) ? granted : denied).add(p);
        }
        if (builder.listener == null) {
            return;
        }
        if (!granted.isEmpty()) {
            builder.listener.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            builder.listener.onDenied(denied);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();
        private PermissionUIListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addPermissions(String... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public Builder setListener(PermissionUIListener listener) {
            this.listener = listener;
            return this;
        }

        public TYPermissionUI create() {
            return new TYPermissionUI(this);
        }
    }
}
