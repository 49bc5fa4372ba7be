/*
 * Process-wide mutable string-to-string map, plus an instance field fixed at null.
 */
package app.policy.cache

class PolicyCache {
    companion object {
        @JvmField
        val instance : PolicyCache? = null
        @JvmField
        var cache: MutableMap<String, String> = mutableMapOf<String, String>()
    }
}
