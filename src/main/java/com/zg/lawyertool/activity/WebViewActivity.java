package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;

/**
 * 网页：默认显示业务协议，也可传入"url"和"title"
 */
public class WebViewActivity extends BaseActionbarActivity {

    /** 服务器上的业务协议页 */
    public static final String XIEYI = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=agreement";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        String title = getIntent().getStringExtra("title");
        setTitles(TextUtils.isEmpty(title) ? "业务协议" : title);
        String url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(TextUtils.isEmpty(url) ? XIEYI : url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
