package com.ralnoren.khbnew.ui.zhifa;

import android.support.v7.app.AppCompatActivity;

/**
 * 其他版本的界面，平板版不会打开
 */
public class ZhifaMainActivity extends AppCompatActivity {
}
