/*
 * Reacts to a profile fetch result by checking, on the UI thread, whether the first ToggleOption
 * stored in the main activity's Realm marks the account as suspended. If it does, it shows a long
 * toast, opens the login screen and finishes the main activity. Otherwise nothing happens.
 */
package app.galsalix;

import android.content.Intent;
import android.widget.Toast;

import bps.my.hafezlegalmanager.R;

import app.checkout.model.ToggleOption;
import app.net.ErrorType;
import app.net.ProfileFetcher;

import dte.my.legalmanager.views.LoginActivity;
import dte.my.legalmanager.views.MainActivity;

import io.realm.Realm;

/**
 * Callback that sends the user back to [LoginActivity] when the stored [ToggleOption]
 * reports a suspended account.
 */
public final class AccountSuspendedCallback implements ProfileFetcher.ProfileCallback {

    public final MainActivity mainActivity;
    public final MainActivity activity;

    public AccountSuspendedCallback(MainActivity mainActivity,
                                    MainActivity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success,
                         ErrorType code,
                         String message) {
        // The Realm query runs inside the posted task, on the UI thread, together with the toast
        // and the navigation.
        Runnable task = () -> {
            Realm realm = mainActivity.realm;

            // findFirst returns null when no ToggleOption is stored, and the null check treats
            // that as not suspended.
            ToggleOption option = realm.where(ToggleOption.class).findFirst();

            if (option != null && option.isSuspended()) {
                Toast.makeText(activity, R.string.account_suspended_title, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                mainActivity.startActivity(intent);
                // Finishing right after starting LoginActivity takes the main screen off the back
                // stack, so Back does not return to it.
                mainActivity.finish();
            }
        };
        activity.runOnUiThread(task);
    }
}
