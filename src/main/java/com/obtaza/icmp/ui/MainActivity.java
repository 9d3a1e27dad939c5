/*
 * Shows the web app in a WebView with JavaScript enabled. It opens either an inform's detail page
 * or the login page, depending on the launch Intent.
 */
package com.obtaza.icmp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtaza.icmp.common.Constant;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Intent intent = getIntent();
        // 从通知进入时打开通知详情
        if (intent.getIntExtra("flag_notify", 0) == 1) {
            // The id extra is appended after "id=", so a missing extra produces "id=null".
            webView.loadUrl(Constant.INFORMDETAIL + "id=" + intent.getStringExtra("id"));
        } else {
            webView.loadUrl(Constant.LOGIN);
        }
    }
}
