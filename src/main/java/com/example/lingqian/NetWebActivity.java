/*
 * Shows one web page inside the activity through AgentWeb, chosen by the intent extra pageValue. A
 * value of 1 loads the agreement page and 2 loads the policy page with the app id appended. Any
 * other value sets no title and keeps url as the empty string it started with. Page events drive
 * the progress bar through the two client objects, and the activity's pause, resume and destroy
 * are forwarded to AgentWeb's lifecycle.
 */
package com.example.lingqian;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;

public class NetWebActivity extends BaseActivity {

    @BindView(R.id.tvTitle) public TextView tvPageTitle;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(R.id.lnWeb) public LinearLayout lnWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_web;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The status bar uses a dark font.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();

        int pageValue = getIntent().getIntExtra("pageValue", -1);
        String url = "";
        switch (pageValue) {
            case 1://用户协议
                tvPageTitle.setText(R.string.agreement);
                url = "https://h5.vendor.example/privacy/service-protocol.html";
                break;
            case 2://用户政策
                tvPageTitle.setText(R.string.policy);
                url = "https://h5.vendor-cn.example/privacy/index-cn.html?appId=" + BFYConfig.getStaticticalAppid();
                break;
            default:
                break;
        }

        // webViewClient and webChromeClient are field initializers, which run before any method
        // body, so both exist when this builder reads them.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(lnWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                //设置WebChromeClient
                .setWebChromeClient(webChromeClient)
                //设置WebViewClient
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                //创建AgentWeb
                .createAgentWeb()
                //初始化AgentWeb
                .ready()
                //加载url
                .go(url);
    }

    /**
     * WebViewClient
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Defers to the default handling, so link navigation is left to AgentWeb.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("webViewActivity", "onPageStarted: ");
            // The null checks stop page callbacks from failing if the progress bar view is absent.
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("webViewActivity", "onPageFinished: ");
            super.onPageFinished(view, url);
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
        }


    };

    /**
     * WebChromeClient
     */
    public WebChromeClient webChromeClient = new com.just.agentweb.WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i("webViewActivity", "onProgressChanged: " + newProgress);
            if (null != progressBar) {
                progressBar.setProgress(newProgress);
            }
        }
    };

    /**
     * Set in initView; the lifecycle overrides below use it without a check, so initView must have
     * run before onPause, onResume and onDestroy.
     */
    public AgentWeb agentWeb;

    @OnClick(R.id.ivPageBack)
    public void onClick() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume keeps the WebView's state in step with the activity.
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before AgentWeb's own teardown.
        agentWeb.getWebLifeCycle().onDestroy();
    }

}
