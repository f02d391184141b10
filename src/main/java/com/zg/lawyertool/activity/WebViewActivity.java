/*
 * Shows the business agreement page from the server in an in-app WebView under a titled action
 * bar.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;

/**
 * 网页：业务协议
 */
public class WebViewActivity extends BaseActionbarActivity {

    /** 服务器上的业务协议页 */
    private static final String XIEYI = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=agreement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("业务协议");
        WebView webView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps links tapped in the page loading inside this WebView instead
        // of handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(XIEYI);
    }
}
