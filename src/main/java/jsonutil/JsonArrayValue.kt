/*
 * Wraps an org.json array as an AbstractValue whose string form is its JSON text.
 */
package jsonutil

import org.json.JSONArray

import values.AbstractValue

class JsonArrayValue(val array: JSONArray) : AbstractValue() {
    override fun asString(): String = array.toString()
}
