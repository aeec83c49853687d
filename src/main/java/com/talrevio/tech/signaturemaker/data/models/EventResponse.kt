/*
 * Carries an event record whose vote count defaults to 0 and voter flag to false.
 */
package com.talrevio.tech.signaturemaker.data.models

data class EventResponse(
    val userid: String?,
    val timestamp: String,
    val category: String,
    val name: String,
    val image: String?,
    val votes:Int?=0,
    val isUserVoter: Boolean =false
)
