package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Google Sign-In (play-services-auth). The sign-in intent opens [SignInStandInActivity],
 * where the user types an e-mail and a name; the account read back from its result has the e-mail as
 * its id token (the token the Firebase Auth stand-in accepts) when the options asked for one.
 */
object GoogleSignIn {
    private var lastSignedInAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    /** The account of a sign-in result; a cancelled sign-in fails with ApiException. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status.RESULT_CANCELED))
        val account = GoogleSignInAccount(
            email.takeIf { data.getBooleanExtra(EXTRA_ID_TOKEN_REQUESTED, false) },
            email.takeIf { data.getBooleanExtra(EXTRA_EMAIL_REQUESTED, false) },
            data.getStringExtra(EXTRA_NAME)
        )
        lastSignedInAccount = account
        return Tasks.forResult(account)
    }

    /** The account of the last sign-in read in this process (the Firebase Auth stand-in takes its name from it). */
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedInAccount
}

internal const val EXTRA_ID_TOKEN_REQUESTED = "idTokenRequested"
internal const val EXTRA_EMAIL_REQUESTED = "emailRequested"
internal const val EXTRA_EMAIL = "email"
internal const val EXTRA_NAME = "displayName"

class GoogleSignInClient(private val context: Context, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(context, SignInStandInActivity::class.java)
            .putExtra(EXTRA_ID_TOKEN_REQUESTED, options.idTokenRequested)
            .putExtra(EXTRA_EMAIL_REQUESTED, options.emailRequested)
}

class GoogleSignInOptions(val idTokenRequested: Boolean, val emailRequested: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var idTokenRequested = options.idTokenRequested
        private var emailRequested = options.emailRequested

        /** [serverClientId] is the audience of the real token; the stand-in token has none. */
        fun requestIdToken(serverClientId: String) = apply { idTokenRequested = true }

        fun requestEmail() = apply { emailRequested = true }

        fun build() = GoogleSignInOptions(idTokenRequested, emailRequested)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, false)
    }
}

class GoogleSignInAccount(val idToken: String?, val email: String?, val displayName: String?)
