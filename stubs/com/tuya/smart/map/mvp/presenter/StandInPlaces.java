// Stand-in for the vendor map module's place data: a small list of known places, the device's own
// location, and the distance and address answers the map and the address search give from them.
package com.tuya.smart.map.mvp.presenter;

import com.tuya.smart.map.bean.TuyaMapAddress;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class StandInPlaces {
    /** A place answers for a map centre within this distance of it. */
    static final double NEAR_METERS = 100;

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final double latitude;
        public final double longitude;

        Place(String name, String address, String city, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("人民广场", "上海市黄浦区人民大道", "上海市", 31.2304, 121.4737),
            new Place("外滩", "上海市黄浦区中山东一路", "上海市", 31.2400, 121.4900),
            new Place("陆家嘴", "上海市浦东新区陆家嘴环路", "上海市", 31.2397, 121.4998),
            new Place("静安寺", "上海市静安区南京西路", "上海市", 31.2235, 121.4454),
            new Place("徐家汇", "上海市徐汇区虹桥路", "上海市", 31.1955, 121.4365),
            new Place("西湖", "浙江省杭州市西湖区龙井路", "杭州市", 30.2430, 120.1500),
            new Place("武林广场", "浙江省杭州市拱墅区武林广场", "杭州市", 30.2741, 120.1629),
            new Place("中央大街", "黑龙江省哈尔滨市道里区中央大街", "哈尔滨市", 45.7732, 126.6170));

    /** Where the device is; the map's locate button moves there. */
    public static final double MY_LATITUDE = 45.7732;
    public static final double MY_LONGITUDE = 126.6170;

    private StandInPlaces() {
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        for (Place p : PLACES) {
            if (best == null || distance(latitude, longitude, p.latitude, p.longitude)
                    < distance(latitude, longitude, best.latitude, best.longitude)) {
                best = p;
            }
        }
        return best;
    }

    /** The place at that point, or the coordinate itself when no known place is near. */
    public static TuyaMapAddress addressAt(double latitude, double longitude) {
        Place p = nearest(latitude, longitude);
        if (distance(latitude, longitude, p.latitude, p.longitude) <= NEAR_METERS) {
            return new TuyaMapAddress(p.name, p.address + p.name);
        }
        String coordinate = String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
        return new TuyaMapAddress(coordinate, p.city + " " + coordinate);
    }
}
