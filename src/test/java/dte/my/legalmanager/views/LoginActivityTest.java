package dte.my.legalmanager.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import bps.my.hafezlegalmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launchShowsTheSignInForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int id : new int[] {R.id.emailEditText, R.id.passwordEditText, R.id.signInButton}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
