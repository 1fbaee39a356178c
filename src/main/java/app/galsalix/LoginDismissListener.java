package app.galsalix;

import android.content.DialogInterface;

import dte.my.legalmanager.views.LoginActivity;

/**
 * A [DialogInterface.OnClickListener] for the login screen that calls
 * [LoginActivity.showWelcomeScreen] and then dismisses the dialog.
 */
public final class LoginDismissListener implements DialogInterface.OnClickListener {

    public final LoginActivity activity;

    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The welcome screen is requested while the dialog is still showing; the dismiss comes
        // after.
        activity.showWelcomeScreen();
        dialog.dismiss();
    }
}
