package app.legal.manager.util

import org.json.JSONArray
import org.json.JSONException

/**
 * Some case fields (agent, clerk, manager, facility type, SNP banker) may hold a JSON array of
 * names: its items are shown joined with ", ". Any other text is shown unchanged.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String?): String? {
        if (text == null) return null
        return try {
            val array = JSONArray(text)
            (0 until array.length()).joinToString(", ") { array.getString(it) }
        } catch (e: JSONException) {
            text
        }
    }
}
