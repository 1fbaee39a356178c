package dte.my.legalmanager.views;

import android.content.Context;

import app.net.ErrorType;
import app.net.ProfileFetcher;
import app.net.TokenCallback;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

/**
 * What tests past the sign-in screen start from: a session from the server stand-in, and an
 * empty store (the Realm stand-in's rows live as long as the test JVM).
 */
public final class TestSession {

    /** Signs in at the server stand-in; the app's TokenCallback stores the session. */
    public static void signIn(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean done = new AtomicBoolean();
        ProfileFetcher.ProfileCallback signedIn = (boolean success, ErrorType error, String message) -> {
            if (!success) {
                throw new AssertionError("sign in refused: " + message);
            }
            done.set(true);
        };
        Request request = new Request.Builder().url(LoginActivity.BASE_URL + "login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        new OkHttpClient().newCall(request).enqueue(new TokenCallback(signedIn, context));
        Wait.until(done::get);
    }

    public static void clearRealm() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        }
    }
}
