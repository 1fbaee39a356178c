/*
 * Fetches the signed-in account's profile over HTTP and stores it as one ToggleOption record in
 * the default Realm database, reporting the outcome through a ProfileCallback. fetchProfile checks
 * connectivity and the stored token, then enqueues a bearer-authorized request.
 * ProfileResponseHandler parses the reply and writes the record in a transaction. Early failures
 * are reported on the caller's thread; later ones come from OkHttp's callback thread.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import app.checkout.model.ToggleOption
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.realm.Realm
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object ProfileFetcher {

    // Application id of this build; it selects the server the profile is fetched from
    private const val APPLICATION_ID = "com.example.managerb"

    /**
     * Success is true with a null error, otherwise false with an ErrorType; message is null on
     * every path here.
     */
    interface ProfileCallback {
        fun onResult(success: Boolean, error: ErrorType?, message: String?)
    }

    fun fetchProfile(context: Context, callback: ProfileCallback) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // A missing or not yet connected network fails fast with WAN_FAIL before the token is
        // read.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            callback.onResult(false, ErrorType.WAN_FAIL, null)
            return
        }

        // With no access token stored, SERVER_ERROR is reported and no request is sent.
        val token = getToken(context) ?: return callback.onResult(false, ErrorType.SERVER_ERROR, null)

        // The constant matches the second branch; any other id leaves the base empty.
        val baseUrl = when (APPLICATION_ID) {
            "com.example.managera" -> "https://manager-a.example/api/manager/"
            "com.example.managerb" -> "https://manager-b.example/api/manager/"
            else -> ""
        }

        val url = "${baseUrl}v3/account/profile"

        val headers = Headers.Builder()
            .add("Accept", "application/json")
            .add("Authorization", "Bearer $token")
            .build()

        val requestBuilder = Request.Builder().url(url).headers(headers)

        val request = requestBuilder.build()

        // Enqueued rather than executed, so this method returns before the response arrives.
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(request),
            ProfileResponseHandler(callback)
        )
    }

    /**
     * Returns null when no access_token entry has been saved in the private session preferences.
     */
    fun getToken(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE)
        return sharedPreferences.getString("access_token", null)
    }

    /**
     * The callback is nullable, so each report is skipped when it is null.
     */
    private class ProfileResponseHandler(private val callback: ProfileCallback?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback?.onResult(false, ErrorType.SERVER_ERROR, null)
        }

        override fun onResponse(call: Call, response: Response) {
            // Any non-2xx status fails; the response is closed here because its body is never
            // read.
            if (!response.isSuccessful) {
                response.close()
                callback?.onResult(false, ErrorType.SERVER_ERROR, null)
                return
            }

            // string() reads the whole body and closes it, so it can be consumed only once.
            val responseBody = response.body?.string()
            if (responseBody == null) {
                callback?.onResult(false, ErrorType.SERVER_ERROR, null)
                return
            }

            // Malformed JSON or a missing name, email or is_suspended field reports SERVER_ERROR,
            // and the transaction begun for it is cancelled.
            val managerDb = Realm.getDefaultInstance()
            try {
                val data = JSONObject(responseBody)
                managerDb.beginTransaction()
                managerDb.insertOrUpdate(
                    ToggleOption().apply {
                        name = data.getString("name")
                        email = data.getString("email")
                        // Only the integer 1 marks the account suspended; 0 or any other value
                        // stores false.
                        suspended = (data.getInt("is_suspended") == 1)
                    }
                )
                managerDb.commitTransaction()
            } catch (e: JSONException) {
                // Checked because the exception can come from parsing, before any transaction is
                // open.
                if (managerDb.isInTransaction) managerDb.cancelTransaction()
                callback?.onResult(false, ErrorType.SERVER_ERROR, null)
                return
            } finally {
                // Also runs after the catch's return, so the instance is closed on both outcomes.
                managerDb.close()
            }
            callback?.onResult(true, null, null)
        }
    }
}
