/*
 * Turns a query result into a call to PdfFileRepoImpl.shareWithMultipleUsersTask, forwarding every
 * field captured at construction unchanged along with the snapshot.
 */
package com.talrevio.tech.signaturemaker.data.repos

import com.google.firebase.firestore.QuerySnapshot
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import kotlin.jvm.internal.Ref

// Hands the query result to PdfFileRepoImpl together with the captured share state
class ResponseCallback(
    val callback: (Any?) -> Unit,
    val resultRef: Ref.ObjectRef<String?>,
    val repo: PdfFileRepoImpl,
    val response: PdfFireBaseResponse,
    val members: List<*>,
    val resultMap: HashMap<String, Any?>,
    val onError: () -> Unit
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        // A null or non-QuerySnapshot result throws here before the repository is reached.
        val snapshot = result as QuerySnapshot
        return PdfFileRepoImpl.shareWithMultipleUsersTask(
            callback, resultRef, repo, response, members, resultMap, onError, snapshot
        )
    }
}
