/*
 * Upper-cases the first character of a string when it is lower case and leaves the rest unchanged,
 * so "apple" becomes "Apple".
 */
package app.net;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class StringCaseKt {
  @NotNull
  public static final String capitalize(@NotNull String capString) {
    if (capString.length() > 0) {
      char first = capString.charAt(0);
      if (Character.isLowerCase(first)) {
        StringBuilder sb = new StringBuilder();
        char titleCase = Character.toTitleCase(first);
        // Title case is used when it differs from upper case, as for the digraph 'ǆ' giving 'ǅ';
        // otherwise the English-locale upper-casing applies.
        if (titleCase != Character.toUpperCase(first)) {
          sb.append(titleCase);
        } else {
          sb.append(capString.substring(0, 1).toUpperCase(Locale.ENGLISH));
        }
        sb.append(capString.substring(1));
        return sb.toString();
      }
      return capString;
    }
    return capString;
  }
}
