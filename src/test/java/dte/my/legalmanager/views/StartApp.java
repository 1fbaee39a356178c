package dte.my.legalmanager.views;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import bps.my.hafezlegalmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches the app's launcher activity under Robolectric and
 * saves a picture of its screen as target/screen.png. With -Demail=... -Dpassword=... it first
 * signs in with them, then pictures the screen it lands on. Not a test: surefire runs it only
 * when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String email = System.getProperty("email");
        if (email != null) {
            ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
            ((EditText) activity.findViewById(R.id.passwordEditText)).setText(System.getProperty("password", ""));
            activity.findViewById(R.id.signInButton).performClick();
            Activity login = activity;
            Wait.until(() -> ShadowToast.getLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                RecyclerView cases = activity.findViewById(R.id.contentRecyclerView);
                Wait.until(() -> cases.getAdapter().getItemCount() > 0);
            } else {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png of " + activity.getClass().getSimpleName());
    }
}
