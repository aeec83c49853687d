/*
 * Wraps an org.json object as an AbstractValue whose string form is its JSON text.
 */
package jsonutil

import org.json.JSONObject

import values.AbstractValue

class JsonObjectValue(val obj: JSONObject) : AbstractValue() {
    override fun asString(): String = obj.toString()
}
