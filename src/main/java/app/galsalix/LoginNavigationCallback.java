/*
 * Handles the result of a login-time profile fetch on the UI thread. It first dismisses the
 * progress dialog. On success it opens MainActivity and finishes the login screen. On failure it
 * shows a short toast: a CUSTOM error shows the supplied message, and any other error shows its
 * error type's own text.
 */
package app.galsalix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import app.net.ErrorType;
import app.net.ProfileFetcher;

import dte.my.legalmanager.views.LoginActivity;
import dte.my.legalmanager.views.MainActivity;

/**
 * Callback to navigate to [MainActivity] when [success], otherwise displays a toast message.
 */
public final class LoginNavigationCallback implements ProfileFetcher.ProfileCallback {

    public final LoginActivity activity;
    public final ProgressDialog dialog;
    public final LoginActivity targetActivity;

    public LoginNavigationCallback(LoginActivity activity,
                                   ProgressDialog dialog,
                                   LoginActivity targetActivity) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onResult(boolean success,
                         ErrorType code,
                         String message) {
        Runnable task = () -> {
            // Dismissal comes first on both branches, so the progress dialog never stays up after
            // a result.
            dialog.dismiss();
            if (success) {
                Intent intent = new Intent(targetActivity, MainActivity.class);
                activity.startActivity(intent);
                // Finishing the login screen after starting MainActivity keeps Back from returning
                // to the login form.
                activity.finish();
            } else {
                Toast toast;
                // Example: a CUSTOM error shows message exactly as given, while any other type
                // shows the text from code.getMessage(targetActivity).
                if (code == ErrorType.CUSTOM) {
                    toast = Toast.makeText(targetActivity, message, Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(targetActivity, code.getMessage(targetActivity), Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        };
        targetActivity.runOnUiThread(task);
    }
}
