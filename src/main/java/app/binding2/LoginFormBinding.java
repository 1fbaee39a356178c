package app.binding2;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the login form views under a ScrollView root: email field and label, title, password field
 * and submit button.
 */
public final class LoginFormBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Arguments follow field order; both input fields and both labels share types, so swapped
   * arguments compile but bind the wrong views.
   */
  public LoginFormBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText emailInput,
      @NonNull AppCompatTextView emailLabel, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
  }

}
