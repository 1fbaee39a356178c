/*
 * Handles the dialog button that asks for a password reset. It checks the address typed in the
 * field, then closes the dialog and shows a progress dialog that cannot be cancelled. It then
 * posts the address as a form to the manager API's password/reset path. The reply goes to a
 * LoginToastCallback wrapped in a ResultCallback. When there is no connection, WAN_FAIL is passed
 * to that same callback and no request is sent.
 */
package app.galsalix

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast

import app.net.ErrorType
import app.net.ResultCallback

import bps.my.hafezlegalmanager.R

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import dte.my.legalmanager.views.LoginActivity

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class ForgotPasswordListener(val activity: LoginActivity, val emailField: androidx.appcompat.widget.AppCompatEditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Trims spaces and control characters from both ends, so an entry of only spaces counts as
        // empty.
        val email = emailField.text.toString().trim { it <= ' ' }
        if (email.isEmpty()) {
            Toast.makeText(activity, R.string.title_email_required, Toast.LENGTH_SHORT).show()
            return
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(activity, R.string.title_email_invalid,
                    Toast.LENGTH_SHORT).show()
            return
        }

        // The dialog is dismissed only once the address has passed both checks; a rejected entry
        // returns before this with just a toast.
        dialog.dismiss()

        activity.hideKeyboard()

        val progressDialog = ProgressDialog(activity)
        progressDialog.setIndeterminate(true)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(activity.getString(R.string.status_loading_title))
        progressDialog.show()

        // The progress dialog goes to the callback, so whatever closes it on a reply has to run on
        // the offline path too.
        val callback = LoginToastCallback(progressDialog, activity)

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            // The progress dialog is already showing here, so the offline case goes through the
            // same callback as a network reply.
            callback.onResult(false, ErrorType.WAN_FAIL, null)
            return
        }

        // the server is chosen by the application id
        val baseUrl = if ("com.example.firmb" == "com.example.firma")
            "https://firma.example/api/manager/"
        else if ("com.example.firmb" == "com.example.firmb")
            "https://firmb.example/api/manager/"
        else
            ""
        val url = baseUrl + "password/reset"

        // form-encoded body with the single field "email"
        val formBody = FormBody.Builder().add("email", email).build()

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val headersBuilder = Headers.Builder()
        headersBuilder.add("Accept", "application/json")
        requestBuilder.headers(headersBuilder.build())
        requestBuilder.post(formBody)
        val request = requestBuilder.build()
        // The call runs asynchronously on OkHttp's own threads, with a new client for each click;
        // the Firebase wrapper traces the call.
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), ResultCallback(callback))
    }

}
