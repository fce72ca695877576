// Stand-in for the JsBridge API this app calls: a WebView usable from layouts. The app uses only
// inherited WebView methods; like the library, it keeps its own client so links open in the view.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient handles no bridge messages, unlike the library's own client.
        setWebViewClient(new WebViewClient());
    }
}
