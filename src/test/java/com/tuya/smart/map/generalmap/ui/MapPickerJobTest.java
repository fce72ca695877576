/*
 * Drives the map location picker and its search screen under Robolectric through TuyaMapStarter,
 * collecting every TuyaMapResult the starter's callback delivers. start() fills the starter
 * options, takes the activity that the start led to and idles so the map settles. The helpers then
 * read views by id, find toolbar buttons by their text and feed raw touch sequences to the map and
 * to the geofence circle. The tests cover confirming with and without a position, the address
 * after drags and after the location button, the radius limits of the circle handle, and search
 * with history, paging and a picked result sent back to the map.
 */
package com.tuya.smart.map.generalmap.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.map.bean.TuyaMapResult;
import com.tuya.smart.map.generalmap.R;
import com.tuya.smart.map.starter.TuyaMapStarter;
import com.tuya.smart.widget.common.searchview.TYCommonSearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map location picker and its address search, started as the map starter starts them (no backend needed). */
@RunWith(RobolectricTestRunner.class)
public class MapPickerJobTest {
    /**
     * Filled by the callback given to the starter; JUnit creates a new test instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<TuyaMapResult> results = new ArrayList<>();

    /** Starts the picker at 人民广场 (or nowhere when lat is 0), as the map starter would. */
    private Activity start(double lat, double lon, String name, boolean geofence, int radius) {
        TuyaMapStarter.Options o = new TuyaMapStarter.Options();
        o.setLatitude(lat);
        o.setLongitude(lon);
        o.setLocationName(name);
        o.setSetGeofence(geofence);
        o.setGeofenceRadiusMeters(radius);
        o.setConfirmButtonText("保存");
        o.setTitle("家庭位置");
        // results::add is the result callback; follow() returns the activity the start led to, and
        // the idle lets the map's posted work finish before anything is read.
        TuyaMapStarter.start(context(), o, results::add);
        Activity map = follow();
        idle(100);
        return map;
    }

    private Activity start() {
        // The empty name makes the picker show the address it finds for these coordinates, which
        // movingTheMapUpdatesAddressAndRadius relies on.
        return start(31.2304, 121.4737, "", true, 500);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String radius(Activity map) {
        // The radius label is the circle view's fourth child (index 3), while dragHandle treats
        // index 2 as the handle; reordering those children breaks both helpers.
        return ((TextView) ((ViewGroup) map.findViewById(R.id.geofenceCircleView)).getChildAt(3)).getText().toString();
    }

    /**
     * Only direct children are searched, so a button nested deeper inside the toolbar is not found
     * and the helper throws.
     */
    private static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A finger going down at (x, y), moving by dx, dy and lifting. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        // All four events share the down time t and are spaced 50 ms apart; the last MOVE and the
        // UP both land at x+dx, y+dy, so the view ends exactly at the full offset.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(100);
    }

    /** Drags the geofence circle's handle sideways by dx. */
    private static void dragHandle(Activity map, float dx) {
        ViewGroup circle = map.findViewById(R.id.geofenceCircleView);
        View handle = circle.getChildAt(2);
        // The gesture starts at the handle's centre in circle coordinates and is dispatched to the
        // circle, so the handle is reached through ViewGroup dispatch by position.
        drag(circle, handle.getLeft() + handle.getWidth() / 2f, handle.getTop() + handle.getHeight() / 2f, dx, 0);
    }

    /** The rows of the address list: names of places, texts of the buttons. */
    private static List<String> rows(Activity search) {
        // Idles first so the adapter has laid out its rows; only rows currently attached as
        // children are read.
        idle(100);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.ty_map_search_address_item_name);
            // A row without the address-name view, such as the more-results or clear-history row,
            // contributes its own text, which requires that row to be a TextView itself.
            rows.add(((TextView) (name != null ? name : row)).getText().toString());
        }
        return rows;
    }

    @Test
    public void pickerShowsItsExtrasAndConfirmHandsBackTheLocation() {
        Activity map = start(31.2304, 121.4737, "我的家", true, 500);
        assertNotNull(withText(map.findViewById(R.id.toolbar), "家庭位置"));
        assertEquals("我的家", text(map, R.id.searchView));
        assertEquals("我的家", text(map, R.id.markerInfoWindow));
        assertEquals("500m", radius(map));

        click(withText(map.findViewById(R.id.toolbar), "保存"));
        assertEquals(1, results.size());
        // Compared with equals: start received latitude 31.2304 first, yet the result holds
        // longitude 121.4737 before latitude 31.2304, followed by the radius of 500.
        assertEquals(new TuyaMapResult("我的家", 121.4737, 31.2304, 500), results.get(0));
        assertTrue(map.isFinishing());
    }

    @Test
    public void confirmBeforeAnyPositionSaysItCannotLocate() {
        // With no start position, confirming must not deliver anything: the test expects a toast,
        // an empty results list and an activity that is still open.
        Activity map = start(0, 0, "", false, 0);
        click(withText(map.findViewById(R.id.toolbar), "保存"));
        assertEquals("无法获取当前位置", toast());
        assertTrue(results.isEmpty());
        assertFalse(map.isFinishing());
    }

    @Test
    public void movingTheMapUpdatesAddressAndRadius() {
        Activity map = start();
        assertEquals("上海市黄浦区人民大道人民广场", text(map, R.id.searchView));
        assertEquals("500m", radius(map));

        View mapView = ((ViewGroup) map.findViewById(R.id.mapContainer)).getChildAt(0);
        // Dragging the map 150 px down moves its centre; the assertion fixes only the prefix of
        // the new text, and the info window must echo the search field.
        drag(mapView, 100, 100, 0, 150);
        String moved = text(map, R.id.searchView);
        assertTrue(moved, moved.startsWith("上海市 31.2"));
        assertEquals(moved, text(map, R.id.markerInfoWindow));

        // the location button moves the map to the device (中央大街, further north: a metre spans more pixels)
        shadowOf(context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fine-location permission is granted before the click, and the following idle lets
        // the map move to the device position.
        click(map, R.id.locationFab);
        idle(100);
        assertEquals("黑龙江省哈尔滨市道里区中央大街中央大街", text(map, R.id.searchView));
        // The circle keeps its size on screen, so the metres it covers scale with cos(latitude):
        // 500 × cos 45.7732° / cos 31.2304° ≈ 500 × 0.698 / 0.855 ≈ 408 m, with ±2 m allowed for
        // rounding.
        double expected = 500 * Math.cos(Math.toRadians(45.7732)) / Math.cos(Math.toRadians(31.2304));
        int shown = Integer.parseInt(radius(map).replace("m", ""));
        assertEquals(expected, shown, 2.0);
    }

    @Test
    public void draggingTheCircleHandleSetsTheRadiusBetween50mAnd10km() {
        Activity map = start();
        // A -1000 px drag goes far past the low end, so the radius is clamped at 50m.
        dragHandle(map, -1000);
        assertEquals("50m", radius(map));

        List<String> shown = new ArrayList<>();
        // Twelve drags of +1000 px each: the first must still show whole metres, at least one must
        // show a 1 to 9 km value with optional decimals, and the last must sit at the 10km cap.
        for (int i = 0; i < 12; i++) {
            dragHandle(map, 1000);
            shown.add(radius(map));
        }
        assertTrue(shown.toString(), shown.get(0).matches("\\d+m"));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("[1-9](\\.\\d+)?km")));
        assertEquals("10km", shown.get(shown.size() - 1));

        click(withText(map.findViewById(R.id.toolbar), "保存"));
        // The cap is handed back as 10000 metres, so the km label is only how the value is
        // displayed.
        assertEquals(10000, results.get(0).getRadiusMeters());
    }

    @Test
    public void searchListsHistorySearchesLoadsMoreAndReturnsThePickedAddress() {
        Activity map = start(31.2304, 121.4737, "", false, 0);
        // Tapping the search field opens the search screen, which has no history rows on the first
        // visit.
        click(map, R.id.searchView);
        Activity search = follow();
        assertTrue(rows(search).isEmpty());

        ((TYCommonSearchView) search.findViewById(R.id.searchView)).getCommonClearEditText().setText("上海");
        assertEquals(List.of("人民广场", "外滩", "陆家嘴", "更多搜索结果"), rows(search));
        // Clicking the more row loads two more places after the first three, and the more row
        // itself is gone.
        click(withText(search.findViewById(R.id.recyclerView), "更多搜索结果"));
        assertEquals(List.of("人民广场", "外滩", "陆家嘴", "静安寺", "徐家汇"), rows(search));

        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Index 1 is the second attached row, 外滩.
        click(list.getChildAt(1));
        assertTrue(search.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own, so the test
        // passes the search screen's result code and intent to the map through its shadow.
        shadowOf(map).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle(100);
        assertEquals("上海市黄浦区中山东一路外滩", text(map, R.id.searchView));

        // the picked address comes first next time, and can be cleared
        click(map, R.id.searchView);
        search = follow();
        // The earlier pick comes first as history, followed by the clear-history row; clicking
        // that row must leave no rows at all.
        assertEquals(List.of("外滩", "清空历史记录"), rows(search));
        click(withText(search.findViewById(R.id.recyclerView), "清空历史记录"));
        assertTrue(rows(search).isEmpty());
    }
}
