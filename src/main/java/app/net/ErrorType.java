/*
 * Lists four network error kinds, and getMessage maps each one by ordinal to user-facing text.
 */
package app.net;

import android.content.Context;

import bps.my.hafezlegalmanager.R;

import kotlin.NoWhenBranchMatchedException;

public enum ErrorType {
  WAN_FAIL,
  SERVER_ERROR,
  UNKNOWN,
  CUSTOM;

  /**
   * Ordinals 0 (WAN_FAIL) and 1 (SERVER_ERROR) read string resources, while UNKNOWN and CUSTOM
   * return an empty string. Reordering the constants would therefore change the mapping.
   */
  public final String getMessage(Context context) {
    int ordinal = ordinal();
    if (ordinal == 0) {
      return context.getString(R.string.status_wan_title);
    } else if (ordinal != 1) {
      if (ordinal == 2 || ordinal == 3) {
        return "";
      }
      throw new NoWhenBranchMatchedException();
    } else {
      return context.getString(R.string.status_server_title);
    }
  }
}
