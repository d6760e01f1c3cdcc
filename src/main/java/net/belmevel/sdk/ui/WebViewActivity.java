package net.belmevel.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import net.belmevel.sdk.R;

/**
 * Shows a web page, such as a common problem's link, inside the app.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String URL = "url";

    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kefu_activity_web_view);
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());

        WebView webView = findViewById(R.id.web_view);
        // Links open in this view, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
