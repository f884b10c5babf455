/*
 * Activity that only inflates the activity_info layout and has no logic of its own.
 */
package com.fenvitor.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenvitor.R;

/**
 * Info page about the app, opened from the toolbar's Info item.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
