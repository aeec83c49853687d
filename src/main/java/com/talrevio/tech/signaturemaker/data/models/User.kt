/*
 * Defines the Room row kept in the users table, keyed by the non-null uid; every profile field may
 * be null, and fcmToken defaults to null when not given.
 */
package com.talrevio.tech.signaturemaker.data.models

import android.net.Uri
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "users")
data class User(
    @PrimaryKey
    @ColumnInfo(name = "uid")
    val uid: String,
    @ColumnInfo(name = "displayName")
    val displayName: String?,
    @ColumnInfo(name = "email")
    val email: String?,
    @ColumnInfo(name = "phone")
    val phone: String?,
    @ColumnInfo(name = "image")
    val image: Uri?,

    @ColumnInfo(name = "fcmToken")
    val fcmToken: String? = null
)
