package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title and subtitle share a type; swapping constructor arguments compiles but shows text in the
 * wrong view.
 */
public final class TwoTextPairBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public TwoTextPairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
