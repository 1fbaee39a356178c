/*
 * Logs the user out when the dialog button is clicked, in a fixed order. It removes the stored
 * session token entries, wipes the default Realm database, then starts the login screen and
 * finishes the main activity.
 */
package app.galsalix;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.checkout.model.ToggleOption;

import dte.my.legalmanager.views.LoginActivity;
import dte.my.legalmanager.views.MainActivity;

import io.realm.Realm;

/**
 * Callback to log out user from [activity] using [fragment].
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public final ProfileTabFragment fragment;
    public final MainActivity activity;

    public LogoutClickListener(ProfileTabFragment fragment,
                               MainActivity activity,
                               ToggleOption option) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 1. Shared preference
        // Only these four keys are removed; any other entries in "legalsuperadmin.session" stay.
        // apply() writes asynchronously.
        SharedPreferences.Editor editor = activity.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE).edit();
        editor.remove("access_token");
        editor.remove("expires_in");
        editor.remove("refresh_token");
        editor.remove("token_type");
        editor.apply();
        // 2. Database
        Realm realm = Realm.getDefaultInstance();
        // Realm allows deleteAll only inside a write transaction. The commit makes the wipe
        // permanent, and close releases the instance obtained from getDefaultInstance.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
        // 3. Navigate to login screen
        Intent intent = new Intent(activity, LoginActivity.class);
        // The intent is started through the fragment but built with the activity as context. The
        // activity is then finished, so Back cannot return to the logged-in screens.
        fragment.startActivity(intent);
        activity.finish();
    }

}
