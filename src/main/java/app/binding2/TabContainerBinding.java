package app.binding2;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Groups a RelativeLayout root with its TabLayout so callers reach both without view lookups.
 */
public final class TabContainerBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public TabContainerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

}
