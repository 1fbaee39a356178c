/*
 * Checks TextFormatter.format: a JSON array string becomes its elements joined by ", ", and an
 * empty array gives "". Any other text, including an unclosed array and an object, comes back
 * unchanged, and null stays null.
 */
package app.legal.manager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Case fields that may hold a JSON array of names (Android's org.json reads them, hence Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class TextFormatterTest {

    @Test
    public void anArrayIsJoinedAndAnyOtherTextShownAsItIs() {
        assertEquals("Kumar, Aina", TextFormatter.format("[\"Kumar\",\"Aina\"]"));
        assertEquals("-, Zaleha", TextFormatter.format("[\"-\",\"Zaleha\"]"));
        assertEquals("Farah Aziz", TextFormatter.format("[\"Farah Aziz\"]"));
        assertEquals("", TextFormatter.format("[]"));

        // "[Kumar" cannot be read as an array and an object is not one, so both are returned
        // exactly as given.
        for (String text : new String[] {"Farah Aziz", "-", "", "[Kumar", "{\"name\":\"Aina\"}"}) {
            assertEquals(text, TextFormatter.format(text));
        }
        assertNull(TextFormatter.format(null));
    }
}
