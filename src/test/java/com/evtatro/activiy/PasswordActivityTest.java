/*
 * Checks that the password screen enables OK only once the text has eight or more characters,
 * disabling it again if the text gets shorter, and that OK finishes with RESULT_OK and returns the
 * typed text in EXTRA_PASSWORD.
 */
package com.evtatro.activiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.ralnoren.khbnew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    @Test
    public void okOnlyFromEightCharactersAndReturnsTheText() {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.cniv_show_contact);
        Button ok = activity.findViewById(R.id.always);

        // Seven characters keep OK disabled and eight enable it; going back to seven disables it
        // again, so the check runs on every change rather than once.
        assertFalse(ok.isEnabled());
        password.setText("1234567");
        assertFalse(ok.isEnabled());
        password.setText("12345678");
        assertTrue(ok.isEnabled());
        password.setText("1234567");
        assertFalse(ok.isEnabled());

        password.setText("abcdefgh");
        ok.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("abcdefgh", shadowOf(activity).getResultIntent().getStringExtra(PasswordActivity.EXTRA_PASSWORD));
    }
}
