package app.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FourTextBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView refTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Arguments follow the field order: date, ref, subtitle, title; all share one type, so swapped
   * arguments still compile.
   */
  public FourTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView refTextView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull AppCompatTextView titleTextView) {
    this.dateTextView = dateTextView;
    this.refTextView = refTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

}
