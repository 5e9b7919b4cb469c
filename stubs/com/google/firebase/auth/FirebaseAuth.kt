// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by the registry here): the app
// only hands Firebase the Google credential after its own sign-in; the stand-in keeps the last credential as
// the signed-in one and answers with a completed task.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AuthCredential internal constructor(val provider: String, val idToken: String?, val accessToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com", idToken, accessToken)
}

class FirebaseAuth private constructor() {
    var currentCredential: AuthCredential? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthCredential> {
        currentCredential = credential
        return Tasks.forResult(credential)
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }
        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
