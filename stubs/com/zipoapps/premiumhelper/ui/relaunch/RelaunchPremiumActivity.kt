package com.zipoapps.premiumhelper.ui.relaunch

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for PremiumHelper's relaunch offer screen: a plain activity; no offer is sold here. */
class RelaunchPremiumActivity : AppCompatActivity()
