package app.net;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class StringCaseKt {
  @NotNull
  public static final String capitalize(@NotNull String capString) {
    Locale locale = Locale.ENGLISH;
    // Empty input and a first character that is not lowercase are returned unchanged.
    if (capString.length() > 0) {
      char charAt = capString.charAt(0);
      if (Character.isLowerCase(charAt)) {
        StringBuilder sb = new StringBuilder();
        char titleCase = Character.toTitleCase(charAt);
        // Some letters have a title case distinct from upper case, e.g. 'ǆ' becomes 'ǅ', not 'Ǆ'.
        if (titleCase != Character.toUpperCase(charAt)) {
          sb.append(titleCase);
        } else {
          // Locale.ENGLISH keeps 'i' mapping to 'I' on any device; the result may grow, e.g. "ßa"
          // gives "SSa".
          String substring = capString.substring(0, 1);
          String upperCase = substring.toUpperCase(locale);
          sb.append(upperCase);
        }
        String substring2 = capString.substring(1);
        sb.append(substring2);
        String sb2 = sb.toString();
        return sb2;
      }
      return capString;
    }
    return capString;
  }
}
