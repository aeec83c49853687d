/*
 * Stand-in for the credentials library's internal table of status codes worth retrying
 * (androidx.credentials play-services-auth, not served; internal, with no public equivalent).
 */
package credentials

import com.google.android.gms.common.api.CommonStatusCodes

object CredentialErrors {
    @JvmField
    val retryableStatusCodes: Set<Int> =
        setOf(CommonStatusCodes.NETWORK_ERROR, CommonStatusCodes.INTERRUPTED, CommonStatusCodes.TIMEOUT)
}
