/*
 * Asks for a password and returns it to the caller with RESULT_OK under the "password" extra, then
 * closes. The OK button stays disabled until the text is at least 8 characters long, so the result
 * always carries 8 or more characters.
 */
package com.evtatro.activiy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.ralnoren.khbnew.R;

public class PasswordActivity extends AppCompatActivity {
    private EditText mEtPassword;
    private Button mBtnOk;
    public static final String EXTRA_PASSWORD = "password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        mEtPassword = findViewById(R.id.cniv_show_contact);
        mBtnOk = findViewById(R.id.always);
        // Disabled until afterTextChanged sees enough text: 7 characters keep it off, and 8 turn
        // it on.
        mBtnOk.setEnabled(false);
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnOk.setEnabled(s.length() >= 8);
            }
        });

        mBtnOk.setOnClickListener(v -> {
            String password = mEtPassword.getEditableText().toString();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PASSWORD, password);
            // The result is set before finish, so the caller gets it in onActivityResult. Leaving
            // with back gives Android's default RESULT_CANCELED with no extra.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

}
