// Stand-in for the vendor device-detail cell API: a cell hosted by the device-detail screen.
package com.tuya.smart.archer.api.cell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.archer.api.bean.ITYBaseData;

import kotlin.coroutines.Continuation;

public interface IArcherCell {
    void onCreate(Context context);

    View onCreateView(ViewGroup parent);

    ITYBaseData onBindView(View view);

    /** Whether to show the cell (a Kotlin suspend function: returns a Boolean or COROUTINE_SUSPENDED). */
    Object show(Continuation<? super Boolean> continuation);

    void onRestoreInstanceState(Bundle bundle);

    void onSaveInstanceState(Bundle bundle);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
