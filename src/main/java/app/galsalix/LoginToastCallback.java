package app.galsalix;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.net.ErrorType;
import app.net.ProfileFetcher;

import dte.my.legalmanager.views.LoginActivity;

/**
 * Callback that dismisses [dialog] and displays the result as a toast message in [activity].
 * On success the returned message is shown; on error either the custom message or the
 * message of the error type.
 */
public final class LoginToastCallback implements ProfileFetcher.ProfileCallback {

    public final ProgressDialog dialog;
    public final LoginActivity activity;

    public LoginToastCallback(ProgressDialog dialog, LoginActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success,
                         ErrorType code,
                         String message) {
        // All UI work is posted through runOnUiThread, so this result may arrive on any thread.
        Runnable task = () -> {
            dialog.dismiss();
            if (success) {
                // On success, the server's message is shown as the long toast.
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            } else {
                Toast toast;
                // CUSTOM errors show message verbatim; other types use their own text. A failure
                // with a null code throws here.
                if (code == ErrorType.CUSTOM) {
                    toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(activity, code.getMessage(activity), Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        };
        activity.runOnUiThread(task);
    }
}
