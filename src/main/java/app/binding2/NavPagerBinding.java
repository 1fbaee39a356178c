/*
 * Holds a screen's RelativeLayout root, a bottom navigation bar and a NoSwipePager as final
 * fields. The constructor only stores the three views and does not link navigation items to pages.
 */
package app.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dte.my.legalmanager.views.NoSwipePager;

public final class NavPagerBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final NoSwipePager pager;

  public NavPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView navigationView, @NonNull NoSwipePager pager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.pager = pager;
  }

}
