/*
 * Shows web content in a bridge-enabled WebView. The activity is opened through jumpToH5 with a
 * type code and a string. initView reads both extras, configures the WebView and a progress bar
 * that follows page loading, then loads the string as a URL or, for type 4, as HTML wrapped by
 * addHtmlTag. onSaveInstanceState stores the WebView's state along with the activity's.
 */
package app.welriro.cloud.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.utils.LogMdf;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 展示h5页面
 */

public class WebViewActivity extends SimpleActivity {
    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.ll_H5)
    LinearLayout llH5;
    /**
     * Holds either a page address or, for type 4, an HTML fragment; both arrive in the "url"
     * extra.
     */
    String url;
    /**
     * Load mode taken from the "type" extra; it is 0 when the extra is missing.
     */
    int type;
    @BindView(R.id.web_prog222)
    ProgressBar mSeekBar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }


    /**
     * Puts the string under "url" and the mode under "type", the same keys initView reads back.
     */
    public static void jumpToH5(Context context, int type, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bridgeWebView.saveState(outState);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");
        bridgeWebView.getSettings().setSavePassword(false);
        // The cache is cleared on every open, so content is fetched again rather than served from
        // an earlier visit.
        bridgeWebView.clearCache(true);
        bridgeWebView.getSettings().setSupportZoom(false);
        // Pages loaded from file URLs cannot read other files or other origins, while JavaScript
        // and DOM storage are enabled for the loaded pages.
        bridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        bridgeWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bridgeWebView.getSettings().setUseWideViewPort(true);
        bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //自适应屏幕
        bridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
                                             @Override
                                             public void onProgressChanged(WebView view, int newProgress) {
                                                 super.onProgressChanged(view, newProgress);
                                                 // The bar is hidden only at exactly 100. Any lower
                                                 // value shows it and sets its progress, so a later
                                                 // load makes it reappear.
                                                 if (newProgress == 100) {
                                                     mSeekBar.setVisibility(View.GONE);
                                                 } else {
                                                     mSeekBar.setVisibility(View.VISIBLE);
                                                     mSeekBar.setProgress(newProgress);
                                                 }
                                             }
                                         }
        );
        // A null or empty string skips loading and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            // Types 0 to 3 load the URL the same way. Type 4 takes the string as HTML content,
            // wrapped by addHtmlTag, with text zoom raised to 280%. Any other type loads nothing.
            if (type == 0) {
                bridgeWebView.loadUrl(url);
            } else if (type == 1) {
                bridgeWebView.loadUrl(url);
            } else if (type == 2) {
                bridgeWebView.loadUrl(url);
            } else if (type == 3) {
                bridgeWebView.loadUrl(url);
            } else if (type == 4) {
                bridgeWebView.getSettings().setTextZoom(280);
                // Passing a null base URL makes the fragment resolve against about:blank, so
                // relative links in it have no site to point to.
                bridgeWebView.loadDataWithBaseURL(null, addHtmlTag(url), "text/html", "utf-8", null);
            }
        }
        // Logs the string even when it is empty or holds HTML.
        LogMdf.LogE("H5地址==" + url);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Wraps the fragment in one paragraph with a 15px black default style. replaceAll takes a
     * regex, but neither pattern has metacharacters, so both match literally. For example, "a   b"
     * becomes "a" plus three non-breaking spaces plus "b", and "<img src=x>" becomes "<img
     * align="absmiddle"  src=x>".
     */
    public String addHtmlTag(String htmlString) {
        StringBuilder builder = new StringBuilder();                                                 // 字符串构造器
        builder.append("<p style=\"font-size:15px;color:#000000\">");                                // 内容全局设置
        htmlString = htmlString.replaceAll("   ", "\u00a0\u00a0\u00a0");                                   // 使用不换行空格占位，让 WebView 显示空格
        htmlString = htmlString.replaceAll("<img", "<img align=\"absmiddle\" ");                             // 设置图片居中
        builder.append(htmlString);
        builder.append("</p>");
        return builder.toString();
    }
}
