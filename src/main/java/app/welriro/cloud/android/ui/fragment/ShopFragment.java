/*
 * Web tab: initView turns on JavaScript and DOM storage for the bound BridgeWebView, attaches a
 * chrome client that mirrors load progress into mSeekBar, and loads the address from resources.
 * The page loads when initView runs; onLazyLoad is empty, and nothing in this class reloads it
 * later. flVideoContainer and llH5 are bound but not used in this class.
 */
package app.welriro.cloud.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleFragment;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Shop tab: shows the shop web page (setting R.string.shop_url) in a BridgeWebView with a progress
 * bar. MainActivity sends the back key to the page's history through getBridgeWebView().
 */
public class ShopFragment extends SimpleFragment {

    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.ll_H5)
    LinearLayout llH5;
    @BindView(R.id.web_prog222)
    ProgressBar mSeekBar;

    public static ShopFragment newInstance(String title) {
        ShopFragment fragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView() {
        WebSettings settings = bridgeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages that keep data in localStorage or sessionStorage need DOM storage turned on.
        settings.setDomStorageEnabled(true);
        // BridgeWebView installs its own WebViewClient, which keeps links inside the view and
        // serves the JS bridge; it is not replaced here.
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means the load finished, so the bar is hidden rather than left full; any
                // later progress below 100, as on a new navigation, shows it again.
                if (newProgress == 100) {
                    mSeekBar.setVisibility(View.GONE);
                } else {
                    mSeekBar.setVisibility(View.VISIBLE);
                    mSeekBar.setProgress(newProgress);
                }
                // The base WebChromeClient implementation does nothing, so calling it after the
                // bar update changes no behaviour.
                super.onProgressChanged(view, newProgress);
            }
        });
        bridgeWebView.loadUrl(getString(R.string.shop_url));
    }

    @Override
    public void onLazyLoad() {
    }

    /**
     * Returned directly so the host can call canGoBack and goBack on it; it is null until the
     * views are bound.
     */
    public BridgeWebView getBridgeWebView() {
        return bridgeWebView;
    }
}
