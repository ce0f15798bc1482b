/*
 * Activity hosting a WebView, with a toolbar title taken from the page and a progress bar shown
 * while loading. From the returnurl query parameter of the start address it keeps the part before
 * the {materialId} placeholder. Every navigation is then checked against that prefix, and a match
 * ends the activity with the rest of the address as the result. Back steps through web history
 * before leaving, and the WebView is destroyed with the activity.
 */
package com.renmera.photographer.framework.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.renmera.photographer.R;

/**
 * 内置网页。extra "loadUrl" 为要打开的地址；地址里带 returnurl（素材库）时，页面跳到该返回地址即
 * 以 RESULT_OK 结束，extra "materialId" 为返回地址中 {materialId} 位置的值。
 */
public class BrowserActivity extends AppCompatActivity {
    private static final String MATERIAL_ID = "{materialId}";

    private VToolbar toolbar;
    private ProgressBar progressBar;
    private WebView webView;
    // 返回地址中 {materialId} 之前的部分，没有返回地址时为 null
    private String returnUrlPrefix;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        toolbar = findViewById(R.id.VToolbar);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);

        toolbar.setNavigationIcon(R.drawable.fanhui_item);
        toolbar.setNavigationOnClickListener(v -> finish());

        String loadUrl = getIntent().getStringExtra("loadUrl");
        if (!TextUtils.isEmpty(loadUrl)) {
            String returnUrl = Uri.parse(loadUrl).getQueryParameter("returnurl");
            if (returnUrl != null && returnUrl.contains(MATERIAL_ID)) {
                // getQueryParameter decodes the value; a returnurl of a/back/{materialId} leaves
                // the prefix a/back/. Without the placeholder no prefix is kept and nothing is
                // intercepted.
                returnUrlPrefix = returnUrl.substring(0, returnUrl.indexOf(MATERIAL_ID));
            }
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return finishWithMaterial(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!finishWithMaterial(url)) {
                    super.onPageStarted(view, url, favicon);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new load reports less.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolbar.setTitle(title);
            }
        });
        if (!TextUtils.isEmpty(loadUrl)) {
            webView.loadUrl(loadUrl);
        }
    }

    /**
     * 页面到了素材库的返回地址：带回 materialId 并结束
     */
    private boolean finishWithMaterial(String url) {
        // An address equal to the prefix carries no id and is not treated as a return, while
        // a/back/123 yields materialId 123.
        if (returnUrlPrefix == null || url == null || !url.startsWith(returnUrlPrefix)
                || url.length() == returnUrlPrefix.length()) {
            return false;
        }
        Intent data = new Intent();
        data.putExtra("materialId", url.substring(returnUrlPrefix.length()));
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
