/*
 * Runs a Google ID sign-in through Android Credential Manager and reports the outcome to one
 * registered callback. Callers register the callback with initGoogleAuth before goGoogleSignIn,
 * because the ?. calls drop results while it is null. goGoogleSignIn builds a request with a
 * single Google ID option, fetches the credential in a coroutine, and passes the response to
 * handleSignIn, which sorts it by credential type. The CredentialManager created at sign-in is
 * kept so that signOut can clear the stored credential state, while destroy only drops the
 * callback.
 */
package com.gallania.googlebaselib.googlelogin

import android.content.Context
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GoogleLoginManager {

    /**
     * onSuccess is reached only from a CustomCredential of the Google ID token type, while parse
     * errors and unrecognized credential types go to onFailure.
     */
    interface GoogleSignInCallback {
        fun onFailure(exception: Exception?)
        fun onSuccess(credential: GoogleIdTokenCredential?)
    }

    private const val TAG = "GoogleLoginManager"
    /**
     * Stays null until goGoogleSignIn first runs, and each sign-in replaces it with a new
     * instance.
     */
    private var credentialManager: CredentialManager? = null

    /**
     * Kept in a process-wide object, so whichever callback was registered last receives the result
     * of any sign-in still in flight.
     */
    private var callback: GoogleSignInCallback? = null

    fun destroy() {
        callback = null
    }

    internal fun handleFailure(e: GetCredentialException) {

    }

    fun goGoogleSignIn(mContext: Context, webClientId: String) {
        credentialManager = CredentialManager.create(mContext)

        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(webClientId)
            .setAutoSelectEnabled(true)
            .setFilterByAuthorizedAccounts(false)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends, so it runs in a coroutine on GlobalScope's default dispatcher,
        // which means the callback methods are invoked off the main thread.
        GlobalScope.launch {
            try {
                val result = credentialManager!!.getCredential(
                    context = mContext,
                    request = request,
                )
                Log.d(TAG, "result--$result")
                this@GoogleLoginManager.handleSignIn(result, mContext)
            } catch (e: GetCredentialException) {
                this@GoogleLoginManager.handleFailure(e)
            }
        }
    }

    fun handleSignIn(result: GetCredentialResponse, mContext: Context) {
        // Handle the successfully returned credential.
        val credential = result.credential
        // The passkey and password branches end without calling the callback, so only the custom
        // and else branches report a result.
        when (credential) {
            // Passkey credentials are ignored
            is PublicKeyCredential -> {
            }

            // Password credential
            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
            }
            // GoogleIdToken credential
            is CustomCredential -> {
                // The type check guards createFrom, which throws GoogleIdTokenParsingException
                // when the data bundle does not hold a valid Google ID token.
                if (credential.type == com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
                            .createFrom(credential.data)
                        callback?.onSuccess(credential = googleIdTokenCredential)
                    } catch (e: com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException) {
                        Log.e(TAG, "Received an invalid google id token response", e)
                        callback?.onFailure(exception = e)
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Log.e(TAG, "Unexpected type of credential")
                    callback?.onFailure(exception = Exception("Unexpected type of credential"))
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e(TAG, "Unexpected type of credential")
                callback?.onFailure(exception = Exception("Unexpected type of credential"))
            }
        }
    }

    /**
     * Passing null clears the listener, the same as destroy.
     */
    fun initGoogleAuth(callback: GoogleSignInCallback?) {
        this.callback = callback
    }

    fun signOut() {
        GlobalScope.launch {
            try {
                // This does nothing if no sign-in has run, since credentialManager is still null,
                // and a failure to clear is only logged.
                credentialManager?.clearCredentialState(androidx.credentials.ClearCredentialStateRequest())
            } catch (e: androidx.credentials.exceptions.ClearCredentialException) {
                Log.e(TAG, "Couldn't clear user credentials: ${e.localizedMessage}")
            }
        }
    }
}
