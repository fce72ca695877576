// Stand-in for the vendor map module's map view: a plain surface that tells its presenter when it
// has its size and pans the camera while a finger drags over it.
package com.tuya.smart.map.mvp.presenter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class StandInMapFragment extends Fragment {
    MapFragmentPresenter presenter;
    private float lastX;
    private float lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View map = new View(inflater.getContext());
        map.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        map.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (map.getWidth() > 0) {
                    map.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    presenter.onMapLaidOut();
                }
            }
        });
        map.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    presenter.panBy(event.getX() - lastX, event.getY() - lastY);
                    break;
                case MotionEvent.ACTION_UP:
                    presenter.cameraMoved();
                    break;
                default:
                    break;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        });
        return map;
    }
}
