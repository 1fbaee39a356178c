package app.binding2;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the profile form views under a ScrollView root: confirm field, email and name texts,
 * password field and update button.
 */
public final class LoginFormBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final AppCompatEditText confirmEditText;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Arguments follow field order; both input fields and both text views share types, so swapped
   * arguments compile but bind the wrong views.
   */
  public LoginFormBinding(@NonNull ScrollView root, @NonNull AppCompatEditText confirmEditText,
      @NonNull AppCompatTextView emailTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatEditText passwordEditText, @NonNull AppCompatButton updateButton) {
    this.root = root;
    this.confirmEditText = confirmEditText;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
    this.passwordEditText = passwordEditText;
    this.updateButton = updateButton;
  }

}
