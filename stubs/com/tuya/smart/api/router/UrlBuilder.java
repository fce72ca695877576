// Stand-in for the vendor router: a route name with its context and extras.
package com.tuya.smart.api.router;

import android.content.Context;
import android.os.Bundle;

public class UrlBuilder {
    final Context context;
    final String url;
    final Bundle extras = new Bundle();

    public UrlBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UrlBuilder putExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
