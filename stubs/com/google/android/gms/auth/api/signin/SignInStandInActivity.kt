package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Stand-in for Google's account picker, opened by GoogleSignInClient.signInIntent: the user types an
 * e-mail and a name and confirms; the result carries them (back press cancels the sign-in).
 */
class SignInStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            hint = "E-mail"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val name = EditText(this).apply { hint = "Name" }
        val signIn = Button(this).apply { text = "Sign in" }
        signIn.setOnClickListener {
            val address = email.text.toString().trim()
            // Any address that matches the pattern is returned unverified, unlike Google Sign-In,
            // which returns only an account it has authenticated.
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                email.error = "Enter an e-mail address"
                return@setOnClickListener
            }
            val result = Intent().putExtras(intent).putExtra(EXTRA_EMAIL, address)
                .putExtra(EXTRA_NAME, name.text.toString().trim().ifEmpty { null })
            setResult(RESULT_OK, result)
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(name)
            addView(signIn)
        })
    }
}
