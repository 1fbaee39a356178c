/*
 * Validates the entered email and password locally, then posts them as a form to the login
 * endpoint behind a progress dialog that cannot be cancelled. The server reply goes through
 * TokenCallback into a LoginNavigationCallback. That same callback gets the offline case directly,
 * so both outcomes reach one handler. The forgot-password dialog passes its email field to
 * ForgotPasswordListener; hideKeyboard and showWelcomeScreen are public.
 */
package dte.my.legalmanager.views

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import app.galsalix.ForgotPasswordListener
import app.galsalix.LoginDismissListener
import app.galsalix.LoginNavigationCallback
import app.net.ErrorType
import app.net.TokenCallback
import bps.my.hafezlegalmanager.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sign in with email and password; the forgot-password dialog asks the server for a reset.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var emailEditText: AppCompatEditText
    private lateinit var passwordEditText: AppCompatEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        emailEditText = findViewById(R.id.emailEditText)
        passwordEditText = findViewById(R.id.passwordEditText)
        findViewById<View>(R.id.signInButton).setOnClickListener { signIn() }
        findViewById<View>(R.id.forgotPasswordButton).setOnClickListener { showForgotPassword() }
    }

    private fun signIn() {
        // The trim drops every character up to and including the space, U+0020, from both ends;
        // the password is kept exactly as typed.
        val email = emailEditText.text.toString().trim { it <= ' ' }
        val password = passwordEditText.text.toString()
        // Invalid input only shows a toast; nothing is sent.
        val warning = when {
            // Checks run in order and only the first failure is shown, so an empty email never
            // reaches the format check and the password is checked only after the email passes.
            email.isEmpty() -> R.string.title_email_required
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.title_email_invalid
            password.isEmpty() -> R.string.title_password_required
            else -> null
        }
        if (warning != null) {
            Toast.makeText(this, warning, Toast.LENGTH_SHORT).show()
            return
        }

        hideKeyboard()

        val progressDialog = ProgressDialog(this)
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.status_loading_title))
        progressDialog.show()

        val callback = LoginNavigationCallback(this, progressDialog, this)
        val activeNetworkInfo = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Offline, nothing is sent: the callback receives WAN_FAIL at once on this thread, with
        // the progress dialog already showing.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            callback.onResult(false, ErrorType.WAN_FAIL, null)
            return
        }

        // The credentials travel as a form-encoded POST body rather than in the URL, with a JSON
        // Accept header.
        val request = Request.Builder()
            .url(BASE_URL + "login")
            .headers(Headers.Builder().add("Accept", "application/json").build())
            .post(FormBody.Builder().add("email", email).add("password", password).build())
            .build()
        // TokenCallback stores the session, then LoginNavigationCallback opens the main screen.
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), TokenCallback(callback, this))
    }

    private fun showForgotPassword() {
        val emailField = AppCompatEditText(this)
        emailField.setHint(R.string.hint_email)
        emailField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // A fresh field is built for each dialog, so it always opens empty. The positive listener
        // gets the field itself, so it can read whatever is typed when reset is pressed.
        AlertDialog.Builder(this, R.style.AppThemeDialogTheme)
            .setTitle(R.string.title_forgot_password)
            .setView(emailField)
            .setNegativeButton(R.string.cancel_label, LoginDismissListener(this))
            .setPositiveButton(R.string.reset_password_label, ForgotPasswordListener(this, emailField))
            .show()
    }

    fun hideKeyboard() {
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Back to the form as first shown: both fields empty.
     */
    fun showWelcomeScreen() {
        emailEditText.text = null
        passwordEditText.text = null
        hideKeyboard()
    }

    companion object {
        const val BASE_URL = "https://firmb.example/api/manager/"
    }
}
