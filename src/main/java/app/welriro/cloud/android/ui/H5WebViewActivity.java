/*
 * Shows a web page in a bridge WebView. jumpToH5 starts the activity with a url and a type.
 * initView configures the WebView, links the progress bar to page-load progress and, for types 0
 * to 3, sets a fixed title and loads the url. The header back icon and the device back key both
 * step back through the WebView's history before closing the screen.
 */
package app.welriro.cloud.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class H5WebViewActivity extends SimpleActivity {
    @BindView(R.id.web_prog222)
    ProgressBar web_prog222;
    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.ll_H5)
    LinearLayout llH5;

    /**
     * Chooses the header title. Only the values 0 to 3 load the page; any other value leaves the
     * title unset and the WebView empty.
     */
    int type;
    /**
     * Null when the extra is missing; in that case it is not logged.
     */
    String url;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_h5_web_view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the WebView's navigation state to outState, alongside the activity's own saved
        // state.
        bridgeWebView.saveState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setStatusBar();
        // A missing extra counts as type 0.
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = bridgeWebView.getSettings();
        // Password saving and file-URL cross-origin access are turned off below, while JavaScript
        // and DOM storage are turned on for the loaded pages.
        webSettings.setSavePassword(false);
        // The true argument also clears cached files on disk, so every opening fetches the page
        // fresh.
        bridgeWebView.clearCache(true);
        bridgeWebView.getSettings().setSupportZoom(false);
        bridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        bridgeWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bridgeWebView.getSettings().setUseWideViewPort(true);
        bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        bridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only progress 100 hides the bar. Any lower value shows and updates it, so a
                // later navigation makes it appear again.
                if (newProgress == 100) {
                    //加载完网页进度条消失
                    web_prog222.setVisibility(View.GONE);
                } else {
                    //开始加载网页时显示进度条
                    web_prog222.setVisibility(View.VISIBLE);
                    //设置进度值
                    web_prog222.setProgress(newProgress);
                }
            }

        });
        if (url != null) {
            Log.e("H5连接=", url);
        }
        // Text zoom is a percentage, so 320 renders page text at 3.2 times its default size.
        webSettings.setTextZoom(320);
        // For example, type 2 sets its title and loads url, while type 5 does neither.
        if (type == 0) {
            headBarTitle.setText("用户协议");
            bridgeWebView.loadUrl(url);
        } else if (type == 1) {
            headBarTitle.setText("隐私政策");
            bridgeWebView.loadUrl(url);
        } else if (type == 2) {
            headBarTitle.setText("关于我们");
            bridgeWebView.loadUrl(url);
        } else if (type == 3) {
            headBarTitle.setText("官网");
            bridgeWebView.loadUrl(url);
        }
    }


    @OnClick(R.id.head_bar_back)
    public void onClick() {
        // Steps back one page while the WebView has history; the screen finishes only from the
        // first page.
        if (bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();// 返回前一个页面
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open; without history, the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes the url and type as the "url" and "type" extras that initView reads.
     */
    public static void jumpToH5(Context context, int type, String url) {
        Intent intent = new Intent(context, H5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
