/*
 * Holds a RelativeLayout root with a RecyclerView and a StatusView beside it, in final public
 * fields. The constructor only assigns the three views, and the caller must find them first.
 */
package app.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dte.my.legalmanager.views.StatusView;

public final class StatusRecyclerBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  public StatusRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

}
