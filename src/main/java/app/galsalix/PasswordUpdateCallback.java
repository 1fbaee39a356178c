package app.galsalix;

import android.app.ProgressDialog;
import android.widget.Toast;

import bps.my.hafezlegalmanager.R;

import app.net.ErrorType;
import app.net.ProfileFetcher;

import dte.my.legalmanager.views.MainActivity;

/**
 * Callback that dismisses [dialog] and, once the password is updated, clears both password
 * input and confirmation input in [fragment]; otherwise shows the error message.
 */
public final class PasswordUpdateCallback implements ProfileFetcher.ProfileCallback {

    public final ProfileTabFragment fragment;
    public final ProgressDialog dialog;
    public final MainActivity activity;

    public PasswordUpdateCallback(ProfileTabFragment fragment,
                                  ProgressDialog dialog,
                                  MainActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public void onResult(boolean success,
                         ErrorType code,
                         String message) {
        Runnable task = () -> {
            // The dialog is dismissed on both outcomes.
            dialog.dismiss();
            if (success) {
                Toast.makeText(activity, R.string.title_password_updated, Toast.LENGTH_LONG).show();
                // The fields are gone with the fragment's view if it was destroyed before the result.
                if (fragment.binding == null) return;
                // Both fields are emptied only after a successful update.
                fragment.binding.passwordEditText.setText(null);
                fragment.binding.confirmEditText.setText(null);
            } else {
                // On failure, message is ignored even for CUSTOM errors, and a null code shows no
                // toast at all.
                if (code != null) Toast.makeText(activity, code.getMessage(activity), Toast.LENGTH_SHORT).show();
            }
        };
        activity.runOnUiThread(task);
    }
}
