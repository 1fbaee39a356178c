package app.net;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * The capitalize that titles the checklist entries.
 */
public class StringCaseKtTest {

    @Test
    public void onlyALowercaseFirstLetterIsRaisedWithEnglishRules() {
        assertEquals("Loan documentation", StringCaseKt.capitalize("loan documentation"));
        for (String text : new String[] {"", "Disbursement", "1st payment", "SPA signing"}) {
            assertEquals(text, StringCaseKt.capitalize(text));
        }
        // Title case where it differs from upper case; a letter that upper-cases to two.
        assertEquals("\u01c5ungla", StringCaseKt.capitalize("\u01c6ungla"));
        assertEquals("SSa", StringCaseKt.capitalize("\u00dfa"));

        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("Istanbul", StringCaseKt.capitalize("istanbul"));
        } finally {
            Locale.setDefault(device);
        }
    }
}
