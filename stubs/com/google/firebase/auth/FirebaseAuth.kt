/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served). It keeps the
 * signed-in user for the process. A Google credential is accepted when its id token is an e-mail
 * (the token the Google sign-in stand-in issues); the name comes from that sign-in's account.
 */
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.talrevio.tech.signaturemaker.di.App
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val email = (credential as? GoogleAuthCredential)?.idToken?.takeIf { '@' in it }
            ?: return Tasks.forException(FirebaseAuthException("The supplied auth credential is malformed."))
        val name = App.appContext?.let { GoogleSignIn.getLastSignedInAccount(it)?.displayName }
        val user = FirebaseUser(UUID.nameUUIDFromBytes(email.toByteArray()).toString(), email, name)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

open class AuthCredential internal constructor(val provider: String)

class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential("google.com")

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseUser internal constructor(val uid: String, val email: String?, val displayName: String?)

class FirebaseAuthException(message: String) : Exception(message)
