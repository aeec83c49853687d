package com.zipoapps.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.e_2

/**
 * Stand-in for PremiumHelper's splash screen: with no consent form or ads to show, it starts the
 * main activity configured through `e_2.a_2.init` and finishes.
 */
open class PHSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, e_2.a_2.a().mainActivityClass))
        finish()
    }
}
