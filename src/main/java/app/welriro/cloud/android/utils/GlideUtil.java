/*
 * Two static Glide loads that differ only in the circle crop; Glide.with ties each request to the
 * lifecycle it finds for the given context.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.widget.ImageView;

import app.welriro.cloud.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network or file images into image views; the launcher icon stands in while loading and
 * on failure.
 */
public class GlideUtil {

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageView);
    }

    /**
     * Loads the image cropped to a circle (user avatars).
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // The circle crop applies to the loaded image only; the launcher icon shown while loading
        // or on error is drawn as it is.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageView);
    }
}
