package com.dalvoza.chicTrip.UtilService.AuthService

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.line.d_2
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
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import fp.b_2
import java.util.concurrent.Executors
import kotlin.collections.e_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.u0_2

//負責全部三方登入有關的
class AuthService(private val activity: BaseActivity) {
    /**
     * Every callback goes through a safe call, so results are dropped while no listener is set.
     */
    private var signInResultListener: SignInResultListener? = null
    val TAG = "AuthService"

    //Firebase
    private var auth: FirebaseAuth = Firebase.auth

    /**
     * registerForActivityResult must run before the activity is STARTED, so this object has to be
     * created during the activity's setup.
     */
    private val googleResultLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onGoogleSignInResult(result)
        }

    private fun onGoogleSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // A failed or cancelled Google sign-in throws ApiException here and ends in
                // onSinInFail.
                val account: GoogleSignInAccount = task.getResult(
                    ApiException::class.java
                )
                val name = account.displayName ?: ""
                val googleId = account.id ?: ""
                val email = account.email ?: ""
                // toString turns a missing token into the text "null", not an empty string.
                val idToken = account.idToken.toString()
                // An empty id means no usable account, so this counts as a failure.
                if (googleId == "") {
                    signInResultListener?.onSinInFail()
                    return
                }
                val credential = GoogleAuthProvider.getCredential(idToken, account.serverAuthCode)
                // The listener is called right away without waiting for this Firebase sign-in to
                // finish.
                auth.signInWithCredential(credential)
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
            // Any result other than RESULT_OK, including the user backing out, is a failure.
            signInResultListener?.onSinInFail()
        }
    }

    private val lineResultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        this.onLineLoginResult(result)
    }

    private fun onLineLoginResult(result: ActivityResult) {
        // A missing result intent or a missing extra both become failure results, so they take the
        // else branch below.
        val loginResult: LineLoginResult =
            result.data?.let {
                it.getParcelableExtra<LineLoginResult>("authentication_result")
                    ?: LineLoginResult.c("Authentication result is not found.")
            } ?: LineLoginResult.c("Callback intent is null")

        when (loginResult.a) {
            LineApiResponseCode.SUCCESS -> {
                try {
                    val name = loginResult.c?.b ?: ""
                    val lineId = loginResult.c?.a ?: ""
                    val email = loginResult.d?.q ?: ""
                    // Without an id, this returns before any listener call.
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

            // Cancel is reported the same way as any other error.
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
        // After the sign-out above, the next sign-in asks for an account again.
        val signInIntent: Intent = googleSignInClient.signInIntent
        googleResultLauncher.launch(signInIntent)
    }

    fun signInLINERequest() {
        // Runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch(u0_2.a) {
            try {
                val loginCreator: com.linecorp.linesdk.auth.a_2 = com.linecorp.linesdk.auth.a_2()
                loginCreator.a = e_2.c0(arrayOf(d_2.c, d_2.d, d_2.e))
                val loginParams: LineAuthenticationParams = LineAuthenticationParams(loginCreator)
                val config: LineAuthenticationConfig = LineAuthenticationConfig(
                    androidx.compose.ui.graphics.layer.a_2(activity, "YOUR_LINE_CHANNEL_ID")
                )
                // runs once per process on a background thread
                if (!fp.c.b) {
                    // The flag is set before the work is queued, so later calls skip it.
                    fp.c.b = true
                    Executors.newSingleThreadExecutor().execute(b_2(activity.applicationContext, 0))
                }
                val intent = Intent(activity, LineAuthenticationActivity::class.java)
                intent.putExtra(
                    "authentication_config",
                    config
                )
                intent.putExtra(
                    "authentication_params",
                    loginParams
                )
                // The outcome arrives in onLineLoginResult through lineResultLauncher.
                lineResultLauncher.launch(intent)
            } catch (exception: Exception) {
                exception.toString()
                exception.printStackTrace()
                // Any exception while building or launching the request ends in onSinInFail.
                signInResultListener?.onSinInFail()
            }
        }
    }
}
