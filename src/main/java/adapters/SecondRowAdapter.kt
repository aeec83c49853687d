package adapters

import android.content.Context

/** The second keyboard row of the manual pad; it works as the first. */
class SecondRowAdapter(context: Context, items: List<Int>, onPick: (String) -> Unit) :
    FirstRowAdapter(context, items, onPick)
