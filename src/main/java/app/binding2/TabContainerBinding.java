/*
 * Inflates the activity_case_details layout and binds its RelativeLayout root and TabLayout.
 * Binding happens only after a FrameLayout with the ID container is also found. Lookups run in
 * order, container first and then tabsLayout, and the first absent view ends binding with a
 * NullPointerException that names its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import bps.my.hafezlegalmanager.R;

import com.google.android.material.tabs.TabLayout;

public final class TabContainerBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabLayout tabsLayout;

  public TabContainerBinding(@NonNull RelativeLayout root, @NonNull FrameLayout container,
      @NonNull TabLayout tabsLayout) {
    this.root = root;
    this.tabsLayout = tabsLayout;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, which the
    // cast below needs to be a RelativeLayout.
    View view = inflater.inflate(R.layout.activity_case_details, null, false);
    int missingId = R.id.container;
    FrameLayout container = view.findViewById(R.id.container);
    if (container != null) {
      missingId = R.id.tabsLayout;
      TabLayout tabsLayout = view.findViewById(R.id.tabsLayout);
      if (tabsLayout != null) {
        return new TabContainerBinding((RelativeLayout) view, container, tabsLayout);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
