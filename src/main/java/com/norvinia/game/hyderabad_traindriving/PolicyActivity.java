package com.norvinia.game.hyderabad_traindriving;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PolicyActivity  extends Activity {
    WebView WebViewWithImages;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.policy_main);


    WebViewWithImages=findViewById(R.id.webView1);
    WebSettings webSettings = WebViewWithImages.getSettings();
    /* This method sets whether the WebView should support zooming using its on-screen zoom controls and gestures. 
    The particular zoom mechanisms that should be used can be set with setBuiltInZoomControls.
     This setting does not affect zooming performed using the zoomIn() and zoomOut()} methods. */
    webSettings.setBuiltInZoomControls(true); 
    // JavaScript is enabled for the bundled policy page loaded below.
    webSettings.setJavaScriptEnabled(true);
    
    WebViewWithImages.setWebViewClient(new PolicyWebViewClient());
    // The page comes from the app's assets folder, so no network is needed.
    WebViewWithImages.loadUrl("file:///android_asset/PrivacyPolicy.htm");
    
}  


/**
 * With any WebViewClient set, links open inside this WebView instead of an external browser.
 * Returning super's result lets the WebView load them itself.
 */
private class PolicyWebViewClient extends WebViewClient {


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {  


        return super.shouldOverrideUrlLoading(view, url);  


      
}  
}
}
