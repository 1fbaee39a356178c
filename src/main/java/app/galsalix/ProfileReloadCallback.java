package app.galsalix;

import app.net.ErrorType;
import app.net.ProfileFetcher;

import dte.my.legalmanager.views.MainActivity;

/**
 * Callback to reload profile data using [loadUserInfo] in [fragment] when [success].
 */
public final class ProfileReloadCallback implements ProfileFetcher.ProfileCallback {

    public final ProfileTabFragment fragment;
    public final MainActivity activity;

    public ProfileReloadCallback(ProfileTabFragment fragment,
                                 MainActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success,
                         ErrorType errorType,
                         String message) {
        // The reload runs on the UI thread and only on success, while the page is still there.
        // Failures are silent.
        Runnable task = () -> {
            if (success && fragment.isAdded()) fragment.loadUserInfo();
        };
        activity.runOnUiThread(task);
    }
}
