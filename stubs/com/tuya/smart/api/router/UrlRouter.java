// Stand-in for the vendor router: every route opens the plain stand-in route screen.
package com.tuya.smart.api.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UrlRouter {
    public static UrlBuilder makeBuilder(Context context, String url) {
        return new UrlBuilder(context, url);
    }

    public static boolean execute(UrlBuilder builder) {
        // Every route opens StandInRouteActivity, unlike the vendor router, which resolves each
        // route to its registered page.
        Intent intent = new Intent(builder.context, StandInRouteActivity.class)
                .putExtras(builder.extras)
                .putExtra(StandInRouteActivity.EXTRA_ROUTE, builder.url);
        if (!(builder.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.context.startActivity(intent);
        return true;
    }
}
