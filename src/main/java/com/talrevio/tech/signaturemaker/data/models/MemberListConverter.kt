package com.talrevio.tech.signaturemaker.data.models

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Room stores a list of e-mails or tokens as a JSON array, so any text survives the round trip;
 * null stays null both ways.
 */
class MemberListConverter {
    @TypeConverter
    fun fromArrayList(list: List<String>?): String? = list?.let { JSONArray(it).toString() }

    @TypeConverter
    fun fromString(value: String?): List<String>? =
        value?.let { JSONArray(it) }?.let { array -> List(array.length()) { array.getString(it) } }
}
