package screens

import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The Dashboard's start-up coroutine; nothing is collected here. */
class DashboardLaunchBlock(val fragment: DashboardFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
