package com.rupins.drawercardbehaviour

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/** Stand-in for the rupins card drawer: a plain DrawerLayout (no card animation of the content). */
class CardDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DrawerLayout(context, attrs, defStyleAttr)
