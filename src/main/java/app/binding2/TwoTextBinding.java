package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title and subtitle share a type, so swapped constructor arguments compile but fill the wrong
 * view.
 */
public final class TwoTextBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
