/*
 * Wraps an org.json object with getters that never throw: a missing key, a wrong type or an
 * unparsable source yields false, 0, an empty string or null.
 */
package app.ad.manager

import org.json.JSONObject

class JsonConfig {
    var json: JSONObject? = null

    constructor(json: String?) {
        try {
            this.json = JSONObject(json)
        } catch (ignored: Exception) {
            // A parse failure leaves json null, after which every getter returns its default.
            this.json = null
        }
    }

    constructor(initJsonObj: JSONObject) {
        this.json = initJsonObj
    }

    fun getBoolean(name: String): Boolean {
        try {
            if(null != json)
                return json!!.getBoolean(name)
        } catch (ignored: Exception) {
        }

        return false
    }

    fun hasKey(name: String): Boolean {
        try {
            if(null != json)
                return json!!.has(name)
        } catch (ignored: Exception) {
        }

        return false
    }

    fun getJsonObject(name: String): JSONObject? {
        try {
            return if(null == json) null else json!!.getJSONObject(name)
        } catch (e: Exception) {
            return null
        }

    }

    fun getString2(name: String?): String {
        try {
            if(null != json)
                // org.json getString also converts numbers and booleans to text, so a numeric ID
                // still comes back as a string.
                return json!!.getString(name)
        } catch (ignored: Exception) {
        }

        return ""
    }

    fun getInt(name: String?): Int {
        try {
            if(null != json)
                // A string value such as "3" also parses to 3, and a missing key gives 0.
                return json!!.getInt(name)
        } catch (ignored: Exception) {
        }
        return 0
    }
}
