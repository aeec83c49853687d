package com.talrevio.tech.signaturemaker.presentation.activities

import app.ui.SplashActivityBase

/** The launcher: PremiumHelper's splash, which hands over to the main activity. */
class SplashActivity : SplashActivityBase()
