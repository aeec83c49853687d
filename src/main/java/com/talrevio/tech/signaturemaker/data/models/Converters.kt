package com.talrevio.tech.signaturemaker.data.models

import android.net.Uri
import androidx.room.TypeConverter

/**
 * Room stores a Uri as its string form; null stays null both ways.
 */
class Converters {
    @TypeConverter
    fun fromUri(uri: Uri?): String? = uri?.toString()

    @TypeConverter
    fun toUri(value: String?): Uri? = value?.let(Uri::parse)
}
