/*
 * Drives the main screen's profile page under Robolectric with a signed-in session. It covers the
 * shown name and email, password checks and change, the sign-out confirmation and the
 * suspended-account redirect. Each test starts from an emptied Realm and signs in through
 * TestSession. It then launches MainActivity, waits until its profile check has stored the user,
 * and selects the profile tab. Answers from the network arrive later, so steps either wait on a
 * condition with Wait.until or idle the main looper before asserting.
 */
package app.galsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.checkout.model.ToggleOption;

import bps.my.hafezlegalmanager.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dte.my.legalmanager.views.LoginActivity;
import dte.my.legalmanager.views.MainActivity;
import dte.my.legalmanager.views.TestSession;
import dte.my.legalmanager.views.Wait;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile, password change, log out and the suspended-account check (jobs 9 to 11).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabFragmentTest {

    /**
     * These are the four keys written to the session preferences at sign-in. They must all still
     * be present after sign-out is refused and all be removed after it is confirmed.
     */
    private static final String[] SESSION_KEYS = {"access_token", "expires_in", "refresh_token", "token_type"};

    /**
     * Set by openProfile; update, session and answerSignOut read these fields, so they need
     * openProfile (or an explicit assignment) first.
     */
    private MainActivity activity;
    private ProfileTabFragment profile;

    @Before
    public void setUp() {
        // Emptying Realm makes storedName start as null, so the wait in launchMain only ends once
        // this test's sign-in has stored the user.
        TestSession.clearRealm();
    }

    /** Opens the main screen as the sign-in screen does, once its profile check has stored the user. */
    private static MainActivity launchMain() {
        // setup() moves the activity through create, start and resume, so its profile check has
        // been started before the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait is on the stored name rather than on the screen.
        Wait.until(() -> storedName() != null);
        return main;
    }

    private static ProfileTabFragment showProfile(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_profile);
        // Only read after the tab is selected; the tests then use its binding, which is null again
        // once another tab is chosen.
        return main.thirdPageFragment;
    }

    private void openProfile(String email, String password) {
        // Signing in comes before the launch so MainActivity finds a session when it starts.
        TestSession.signIn(email, password);
        activity = launchMain();
        profile = showProfile(activity);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Sets both fields, then clicks; the outcome is read from the latest toast or dialog.
     */
    private void update(String password, String confirm) {
        profile.binding.passwordEditText.setText(password);
        profile.binding.confirmEditText.setText(confirm);
        profile.binding.updateButton.performClick();
    }

    private static String storedName() {
        // findFirst gives null when no user row is stored, which storedName passes on as null.
        ToggleOption user = Realm.getDefaultInstance().where(ToggleOption.class).findFirst();
        return user == null ? null : user.getName();
    }

    private SharedPreferences session() {
        // This name must match the preferences file the app keeps the session in, or the key
        // checks would read an empty file.
        return activity.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE);
    }

    /**
     * Builds the options menu into a RoboMenu, selects log out, and checks that the confirmation
     * dialog is titled with the user's name. It clicks the given button and idles the main looper
     * so any work it posted has run before the caller asserts.
     */
    private void answerSignOut(int button) {
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_logout));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Amira Hassan", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProfileShowsTheUserAfterTheServersAnswerAndAtOnceWhenStored() {
        TestSession.signIn("amira@firm.example", "amira1234");
        activity = launchMain();
        // Clearing Realm after launch leaves the page nothing stored to show, so the name starts
        // empty and fills only from the page's own server answer.
        TestSession.clearRealm();
        profile = showProfile(activity);
        assertEquals("", text(profile.binding.nameTextView));
        Wait.until(() -> "Amira Hassan".equals(text(profile.binding.nameTextView)));
        assertEquals("amira@firm.example", text(profile.binding.emailTextView));

        // A second main screen finds the user that answer stored again, so its page shows name and
        // email at once.
        ProfileTabFragment again = showProfile(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("Amira Hassan", text(again.binding.nameTextView));
        assertEquals("amira@firm.example", text(again.binding.emailTextView));
        // No activity was started, so the user was not sent back to sign-in.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aChangedPasswordIsTheOneThatSignsIn() {
        openProfile("daniel@firm.example", "daniel1234");
        try {
            // "daniel" has six characters and gets the length warning; the next pair differs only
            // in its last digit. Neither reaches the server, so no progress dialog exists.
            update("daniel", "daniel");
            assertEquals(activity.getString(R.string.title_password_length_warning), ShadowToast.getTextOfLatestToast());
            update("daniel5678", "daniel5679");
            assertEquals(activity.getString(R.string.title_password_confirm_not_match), ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());

            // A valid pair opens the progress dialog. Once it is dismissed, the success toast
            // shows and both fields are emptied.
            update("daniel5678", "daniel5678");
            Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(activity.getString(R.string.title_password_updated), ShadowToast.getTextOfLatestToast());
            assertEquals("", text(profile.binding.passwordEditText));
            assertEquals("", text(profile.binding.confirmEditText));

            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.emailEditText)).setText("daniel@firm.example");
            // The old password must be refused with the server's message, and the new one must
            // sign in with no toast.
            for (String password : new String[] {"daniel1234", "daniel5678"}) {
                ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
                // Resetting first means the wait below only sees this attempt's toast or started
                // activity.
                ShadowToast.reset();
                login.findViewById(R.id.signInButton).performClick();
                Wait.until(() -> ShadowToast.getLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
                assertEquals(password.equals("daniel1234") ? "These credentials do not match our records." : null,
                        ShadowToast.getTextOfLatestToast());
            }
            // The only activity started by the two attempts is MainActivity, from the second one.
            assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Changed back with the page left before the answer: the fields are gone, nothing to empty.
            ShadowToast.reset();
            // Restores the first password, then leaves the page at once, before the answer
            // arrives.
            update("daniel1234", "daniel1234");
            ((BottomNavigationView) activity.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_loan);
            assertNull(profile.binding);
            // The success toast still shows once the page's views are gone, so the answer is
            // handled without them.
            Wait.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.title_password_updated), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void signingOutAsksFirstThenClearsTheSessionAndReturnsToSignIn() {
        openProfile("amira@firm.example", "amira1234");
        // Both profile checks (the main screen's and the page's) have answered: no later answer stores the user again.
        Wait.until(() -> Realm.getDefaultInstance().where(ToggleOption.class).findAll().size() == 2);

        // Declining starts nothing, keeps the screen open and leaves the user and all four session
        // keys in place.
        answerSignOut(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("Amira Hassan", storedName());
        for (String key : SESSION_KEYS) {
            assertNotNull(key, session().getString(key, null));
        }

        // Confirming starts the sign-in screen and finishes this one. It deletes the stored user
        // and removes every key, so contains() is false rather than the value being null.
        answerSignOut(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(storedName());
        for (String key : SESSION_KEYS) {
            assertFalse(key, session().contains(key));
        }
    }

    @Test
    public void aSuspendedUserIsToldAndSentBackToSignIn() {
        TestSession.signIn("suspended@firm.example", "suspended1234");
        // Launched directly instead of through launchMain, whose wait is for a stored user; this
        // test waits for the redirect instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(main.getString(R.string.account_suspended_title), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePasswordChecksSendNothingAndOfflineTheNoNetworkMessageShows() {
        openProfile("amira@firm.example", "amira1234");
        // Offline, so that a check that lets a password through cannot change it on the shared server.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Seven characters is long enough: the confirmation is checked next.
        Object[][] cases = {
            {"", "", R.string.title_password_required},
            {"amira12", "", R.string.title_confirm_password_required},
        };
        // Each row holds a password, a confirmation and the string id of the expected toast,
        // checked one after the other.
        for (Object[] input : cases) {
            update((String) input[0], (String) input[1]);
            assertEquals(activity.getString((Integer) input[2]), ShadowToast.getTextOfLatestToast());
        }
        // Rejected input opened no progress dialog, so nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());

        // A valid pair offline shows the no-network toast. The dialog is not left showing, and the
        // password field keeps its text, unlike after a successful change.
        update("amira5678", "amira5678");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.status_wan_title), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("amira5678", text(profile.binding.passwordEditText));
    }
}
