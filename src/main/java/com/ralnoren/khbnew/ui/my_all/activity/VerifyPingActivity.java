/*
 * Inflates activity_verify_ping and nothing else: no extras are read and no views are wired, and
 * it extends AppCompatActivity rather than BaseActivity.
 */
package com.ralnoren.khbnew.ui.my_all.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnoren.khbnew.R;

/**
 * 支付成功
 */
public class VerifyPingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_ping);
    }
}
