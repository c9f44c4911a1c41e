package com.ralnoren.khbnew.ui.shuiwuju;

import android.support.v7.app.AppCompatActivity;

/**
 * 其他版本的界面，平板版不会打开
 */
public class ShuiWuJuActivity extends AppCompatActivity {
}
