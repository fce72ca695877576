/*
 * Serialises any request model with one shared Gson instance and wraps the text as an OkHttp
 * request body.
 */
package app.welriro.cloud.android.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request models to JSON request bodies.
 */
public class JsonUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();

    /**
     * Gson JSON of the object (null fields left out) as an application/json body.
     */
    public static RequestBody object2RequestBody(Object object) {
        // The String overload encodes the text in the media type's charset, here UTF-8.
        return RequestBody.create(JSON, GSON.toJson(object));
    }
}
