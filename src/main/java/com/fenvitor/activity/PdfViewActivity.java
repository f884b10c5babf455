/*
 * Loads the URL string carried by the launching intent into the layout's WebView, once, when the
 * activity is created.
 */
package com.fenvitor.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.fenvitor.R;

/**
 * Chapter reader: shows the page whose URL IndexFragment passes in the "selected_ch" extra.
 */
public class PdfViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        WebView webView = findViewById(R.id.webView);
        // The extra is read only in onCreate, so a later intent delivered to this activity does
        // not change the page.
        webView.loadUrl(getIntent().getStringExtra("selected_ch"));
    }
}
