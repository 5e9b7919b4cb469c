/*
 * Runs Google and LINE sign-in for one BaseActivity and reports each outcome to a single listener.
 * Each request method builds a provider intent and starts it through a launcher registered on the
 * activity's result registry. That launcher's callback turns the returned intent into an id, email
 * and name. The callback then calls onSignInResult with a ThirdPartyLoginLoginType code, or calls
 * onSinInFail. The Google path also starts a Firebase sign-in with a credential built from the ID
 * token. Set the listener before calling a request method, and call release when the service is no
 * longer used.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//負責全部三方登入有關的
class AuthService(private val activity: BaseActivity) {
    /**
     * This is the only receiver of outcomes; every call to it is null-safe, so results that arrive
     * while it is unset are discarded.
     */
    private var signInResultListener: SignInResultListener? = null
    val TAG = "AuthService"

    //Firebase
    private var auth: FirebaseAuth = Firebase.auth

    /**
     * Registered by key on the activity's result registry, so the service can be made at any time (the login dialog
     * makes it when its view is created, after the activity has started).
     */
    private val googleResultLauncher: ActivityResultLauncher<Intent> =
        activity.activityResultRegistry.register(
            "$TAG.google", ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onGoogleSignInResult(result)
        }

    /**
     * Success needs an OK result code, no exception while reading the account, and a non-empty
     * account id; every other case ends in onSinInFail.
     */
    private fun onGoogleSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                val account: GoogleSignInAccount = task.getResult(
                    ApiException::class.java
                )
                val name = account.displayName ?: ""
                val googleId = account.id ?: ""
                val email = account.email ?: ""
                val idToken = account.idToken.toString()
                // An account with no id counts as a failure before any Firebase call is made.
                if (googleId == "") {
                    signInResultListener?.onSinInFail()
                    return
                }
                val credential = GoogleAuthProvider.getCredential(idToken, account.serverAuthCode)
                // The listener below is called right after this sign-in starts, without waiting on
                // its Task.
                auth.signInWithCredential(credential)
                // Missing email and name reach the listener as empty strings.
                signInResultListener?.onSignInResult(
                    ThirdPartyLoginLoginType.GOOGLE.type,
                    googleId,
                    email,
                    name
                )
            } catch (e: ApiException) {
                e.printStackTrace()
                signInResultListener?.onSinInFail()
            } catch (e: Exception) {
                e.printStackTrace()
                signInResultListener?.onSinInFail()
            }
        } else {
            signInResultListener?.onSinInFail()
        }
    }

    /**
     * This launcher has its own registry key, so LINE results never reach the Google handler.
     */
    private val lineResultLauncher = activity.activityResultRegistry.register(
        "$TAG.line", ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        this.onLineLoginResult(result)
    }

    /** Unregisters both launchers; the login dialog that made this service calls it when it is destroyed. */
    fun release() {
        // Once unregistered, these launchers cannot launch again, so the service cannot start
        // another sign-in after this call.
        googleResultLauncher.unregister()
        lineResultLauncher.unregister()
    }

    private fun onLineLoginResult(result: ActivityResult) {
        // The result is read from the returned intent whatever the activity's result code; only
        // responseCode decides the branch.
        val loginResult: LineLoginResult = LineLoginApi.getLoginResultFromIntent(result.data)

        when (loginResult.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                try {
                    val name = loginResult.lineProfile?.displayName ?: ""
                    val lineId = loginResult.lineProfile?.userId ?: ""
                    // The email comes from the ID token rather than the profile, and it is empty
                    // when either is absent.
                    val email = loginResult.lineIdToken?.email ?: ""
                    if (lineId == "") return
                    signInResultListener?.onSignInResult(
                        ThirdPartyLoginLoginType.LINE.type,
                        lineId,
                        email,
                        name
                    )
                } catch (e: IllegalStateException) {
                    signInResultListener?.onSinInFail()
                } catch (e: RuntimeException) {
                    signInResultListener?.onSinInFail()
                } catch (e: Exception) {
                    signInResultListener?.onSinInFail()
                }
            }

            LineApiResponseCode.CANCEL -> {
                signInResultListener?.onSinInFail()
            }

            else -> {
                signInResultListener?.onSinInFail()
            }
        }
    }

    fun setSignInResultListener(signInResultListener: SignInResultListener?) {
        this.signInResultListener = signInResultListener
    }

    fun getSignInResultListener(): SignInResultListener? {
        return this.signInResultListener
    }

    /**
     * The requested ID token is what onGoogleSignInResult turns into the Firebase credential.
     */
    fun signInGoogleRequest() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestId()
            .requestEmail()
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .build()
        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
        //強迫登出
        googleSignInClient.signOut()
        val signInIntent: Intent = googleSignInClient.signInIntent
        googleResultLauncher.launch(signInIntent)
    }

    fun signInLINERequest() {
        // This runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed first. An exception while building the intent becomes onSinInFail.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val loginParams: LineAuthenticationParams = LineAuthenticationParams.Builder()
                    .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                    .build()
                val intent = LineLoginApi.getLoginIntent(activity, "YOUR_LINE_CHANNEL_ID", loginParams)
                lineResultLauncher.launch(intent)
            } catch (exception: Exception) {
                exception.toString()
                exception.printStackTrace()
                signInResultListener?.onSinInFail()
            }
        }
    }
}
