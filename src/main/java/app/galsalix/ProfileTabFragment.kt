/*
 * Shows the signed-in user's name and email and lets them set a new password or sign out. Views
 * are bound by hand into LoginFormBinding, which exists only between onCreateView and
 * onDestroyView. Each resume fills the fields from the first ToggleOption record in the activity's
 * Realm, then starts a ProfileFetcher refresh handled by ProfileReloadCallback. The update button
 * validates both password fields, shows a blocking progress dialog and posts the new password with
 * the stored bearer token through OkHttp. PasswordUpdateCallback receives the outcome, and it is
 * also called directly when no network is connected.
 */
package app.galsalix

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.binding2.LoginFormBinding
import app.checkout.model.ToggleOption
import app.net.ErrorType
import app.net.ProfileFetcher
import app.net.SimpleCallback
import bps.my.hafezlegalmanager.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import dte.my.legalmanager.views.MainActivity
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class ProfileTabFragment : Fragment() {

    /**
     * This is non-null only while the view exists. It is cleared in onDestroyView so the fragment
     * keeps no reference to views that have been torn down.
     */
    @JvmField
    var binding: LoginFormBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the logout action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_profile_tab, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Confirmation is shown only when a stored user record exists; with none, tapping logout
        // does nothing. The logout itself runs in LogoutClickListener when the positive button is
        // pressed.
        if (item.itemId == R.id.action_logout) {

            val activity = activity as MainActivity
            val realm = activity.realm
            val user = realm.where(ToggleOption::class.java).findFirst()
            if (user != null) {

                val listener = LogoutClickListener(this, activity, user)
                AlertDialog.Builder(activity, R.style.AppThemeDialogTheme)
                    .setTitle(user.name)
                    .setMessage(R.string.message_logout_confirm)
                    .setNegativeButton(R.string.cancel_label, null)
                    .setPositiveButton(R.string.sign_out_label, listener)
                    .show()
            }
        }

        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_profile_tab, container, false)
        // bind the layout's views, failing on the first one that is missing
        var missingId = R.id.confirmEditText
        val confirmEditText = view.findViewById<AppCompatEditText>(R.id.confirmEditText)
        if (confirmEditText != null) {
            missingId = R.id.emailTextView
            val emailTextView = view.findViewById<AppCompatTextView>(R.id.emailTextView)
            if (emailTextView != null) {
                missingId = R.id.nameTextView
                val nameTextView = view.findViewById<AppCompatTextView>(R.id.nameTextView)
                if (nameTextView != null) {
                    missingId = R.id.passwordEditText
                    val passwordEditText = view.findViewById<AppCompatEditText>(R.id.passwordEditText)
                    if (passwordEditText != null) {
                        missingId = R.id.updateButton
                        val updateButton = view.findViewById<AppCompatButton>(R.id.updateButton)
                        if (updateButton != null) {
                            // The cast assumes the layout's top-level view is a ScrollView.
                            binding = LoginFormBinding(
                                view as ScrollView,
                                confirmEditText,
                                emailTextView,
                                nameTextView,
                                passwordEditText,
                                updateButton
                            )
                            return binding!!.root
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed. The resource name makes the exception
        // identify the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Cached data from Realm is shown at once. The network fetch runs afterwards, and its
        // result goes to ProfileReloadCallback.
        loadUserInfo()

        val mainActivity = activity as MainActivity
        val fetchTask = ProfileReloadCallback(this, mainActivity)
        ProfileFetcher.fetchProfile(mainActivity, fetchTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is set by the time the listener is attached.
        binding!!.updateButton.setOnClickListener {

            var isDataValid = true

            val password = binding!!.passwordEditText.text.toString()

            // Checks stop at the first failure and show a single toast, in this order: empty
            // password, fewer than 7 characters, empty confirmation, mismatch. For example,
            // "abc123" has 6 characters and fails the length check before the confirmation is
            // read.
            if (password.isEmpty()) {

                isDataValid = false
                Toast.makeText(activity, R.string.title_password_required, Toast.LENGTH_SHORT).show()
            } else if (password.length < 7) {

                isDataValid = false
                Toast.makeText(activity, R.string.title_password_length_warning, Toast.LENGTH_SHORT).show()
            } else {

                val confirm = binding!!.confirmEditText.text.toString()

                if (confirm.isEmpty()) {

                    isDataValid = false
                    Toast.makeText(activity, R.string.title_confirm_password_required, Toast.LENGTH_SHORT).show()
                } else if (confirm != password) {

                    isDataValid = false

                    Toast.makeText(activity, R.string.title_password_confirm_not_match, Toast.LENGTH_SHORT).show()
                }
            }

            if (isDataValid) {

                val yourActivity = activity as MainActivity

                //Find the currently focused view, so we can grab the correct window token from it.
                val view = yourActivity.currentFocus
                // currentFocus is null when no view has focus; there is then no window token to
                // hide the keyboard with.
                if (view != null) {

                    val imm = yourActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

                val progressDialog = ProgressDialog(yourActivity)
                progressDialog.isIndeterminate = true
                // The dialog cannot be cancelled by the user. Its only reference is handed to
                // PasswordUpdateCallback.
                progressDialog.setCancelable(false)
                progressDialog.setMessage(getString(R.string.status_loading_title))
                progressDialog.show()

                val password = binding!!.passwordEditText.text.toString()
                val resetTask = PasswordUpdateCallback(this, progressDialog, yourActivity)
                val connectivityManager = yourActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
                // Without a connected active network, no request is built, and resetTask gets a
                // WAN_FAIL result at once with no response.
                val isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected

                if (isNetworkAvailable) {

                    // A stored access_token is a precondition: if it is absent, the !! throws
                    // here, after the progress dialog has already been shown.
                    val token = yourActivity.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE)
                        .getString("access_token", null)!!

                    // the server address depends on the application id of this build
                    val applicationId = "com.example.tenantb"
                    // With the application id set above, the second branch is taken. An unmatched
                    // id yields an empty base, leaving url as only the relative path.
                    val baseUrl = when (applicationId) {
                        "com.example.tenanta" -> "https://tenant-a.example/api/manager/"
                        "com.example.tenantb" -> "https://tenant-b.example/api/manager/"
                        else -> ""
                    }
                    val url = baseUrl + "v3/" + "account/password/change"

                    val requestHeaders = Headers.Builder()
                        .add("Accept", "application/json")
                        .add("Authorization", "Bearer $token")
                        .build()
                    // The password travels form-encoded in the POST body, not in the URL.
                    val formBodyBuilder = FormBody.Builder()
                    formBodyBuilder.add("password", password)

                    val formBody = formBodyBuilder.build()
                    val request = Request.Builder()
                        .url(url)
                        .post(formBody)
                        .headers(requestHeaders)
                        .build()
                    // A new client is created for every update request.
                    val client = OkHttpClient()

                    val callback = SimpleCallback(resetTask)

                    // The call runs asynchronously. The Firebase Performance wrapper enqueues it
                    // so the request is traced, and SimpleCallback passes the outcome to
                    // resetTask.
                    FirebasePerfOkHttpClient.enqueue(client.newCall(request), callback)
                } else {

                    // The offline case reports through the same callback as network results, so
                    // both paths end in one handler.
                    resetTask.onResult(false, ErrorType.WAN_FAIL, null)
                }
            }
        }
    }
    /********** sub-routines **********/

    fun loadUserInfo() {

        // Assumes the fragment is attached to a MainActivity; the cast throws otherwise.
        val activity = activity as MainActivity
        val realm = activity.realm

        // Only the first stored record is read. If there is none, the name and email views keep
        // whatever they already show.
        val model = realm.where(ToggleOption::class.java).findFirst()
        if (model != null) {

            binding!!.nameTextView.text = model.name
            binding!!.emailTextView.text = model.email
        }
    }
}
