package com.zipoapps.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Stand-in for PremiumHelper's MultiplePermissionsRequester: it asks Android for [permissions]
 * through the activity's result registry, so it must be built before the activity starts (e.g. as a
 * field), and hands each request's answer to its caller.
 */
class MultiplePermissionsRequester(activity: ComponentActivity, private val permissions: Array<String>) {
    private var onResult: ((Map<String, Boolean>) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onResult?.invoke(it)
        onResult = null
    }

    /** Asks for the permissions; [onResult] gets granted or not for each (at once when all are already granted). */
    fun request(onResult: (Map<String, Boolean>) -> Unit) {
        this.onResult = onResult
        launcher.launch(permissions)
    }
}
