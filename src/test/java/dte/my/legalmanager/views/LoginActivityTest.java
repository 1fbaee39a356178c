/*
 * Exercises the sign-in screen through its own widgets. Each test fills the email and password
 * fields or the forgot-password dialog, clicks, and then polls for the toast or started activity
 * that the asynchronous server answer produces. Input errors must show at once and send nothing,
 * which is checked by the absence of the progress dialog.
 */
package dte.my.legalmanager.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import bps.my.hafezlegalmanager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    /**
     * A new activity for each test, already resumed by setup().
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void signIn(String email, String password) {
        field(R.id.emailEditText).setText(email);
        field(R.id.passwordEditText).setText(password);
        activity.findViewById(R.id.signInButton).performClick();
    }

    /**
     * The dialog's custom view is the email field itself, so the cast fails if the layout wraps it
     * in another view.
     */
    private AlertDialog forgotPassword(String email) {
        activity.findViewById(R.id.forgotPasswordButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(email);
        return dialog;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the main-thread work the click posted, such as the dialog's dismissal and any
        // validation toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String awaitToast() {
        // The answer arrives on a network thread, so this polls. Any earlier toast would satisfy
        // it at once, which is why toasts are reset between requests.
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void launchShowsTheSignInForm() {
        for (int id : new int[] {R.id.emailEditText, R.id.passwordEditText, R.id.signInButton}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aKnownUserLandsOnTheMainScreenWithTheSessionStored() {
        signIn("amira@firm.example", "amira1234");

        // Success shows as a started MainActivity; the login screen must finish itself and all
        // four session keys must be set.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SharedPreferences session = activity.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE);
        for (String key : new String[] {"access_token", "refresh_token", "expires_in", "token_type"}) {
            assertNotNull(key, session.getString(key, null));
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        signIn("amira@firm.example", "not-her-password");

        assertEquals("These credentials do not match our records.", awaitToast());
        // The refusal text is the server's own, and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void invalidInputShowsItsWarningAndSendsNothing() {
        Object[][] cases = {
            {"", "amira1234", R.string.title_email_required},
            {"amira@", "amira1234", R.string.title_email_invalid},
            {"amira@firm.example", "", R.string.title_password_required},
        };
        // Each bad input is rejected on the spot, so the toast is read without waiting.
        for (Object[] input : cases) {
            signIn((String) input[0], (String) input[1]);
            assertEquals(activity.getString((Integer) input[2]), ShadowToast.getTextOfLatestToast());
        }
        // Every request is preceded by the progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutANetworkTheNoNetworkMessageShows() {
        // A null active network makes the device look offline to the activity.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        signIn("amira@firm.example", "amira1234");

        assertEquals(activity.getString(R.string.status_wan_title), awaitToast());
    }

    @Test
    public void forgotPasswordToastsTheServersAnswer() {
        press(forgotPassword("amira@firm.example"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("A password reset link has been sent to amira@firm.example.", awaitToast());

        // Cleared so awaitToast waits for the second answer instead of returning the first one's
        // toast.
        ShadowToast.reset();
        press(forgotPassword("nobody@firm.example"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("No account uses the email nobody@firm.example.", awaitToast());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndSendsNothingWhenItIsBad() {
        press(forgotPassword(""), AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.title_email_required), ShadowToast.getTextOfLatestToast());

        press(forgotPassword("amira@"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.title_email_invalid), ShadowToast.getTextOfLatestToast());
        // Checked after both bad emails: no progress dialog means neither was sent.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void cancellingForgotPasswordReturnsToTheFormAsFirstShown() {
        field(R.id.emailEditText).setText("amira@firm.example");
        field(R.id.passwordEditText).setText("amira1234");

        // Cancelling must clear both fields filled above and show no toast.
        press(forgotPassword("amira@firm.example"), AlertDialog.BUTTON_NEGATIVE);

        assertEquals("", field(R.id.emailEditText).getText().toString());
        assertEquals("", field(R.id.passwordEditText).getText().toString());
        assertNull(ShadowToast.getLatestToast());
    }
}
