/*
 * Open store whose nested holder keeps one shared, mutable, untyped static value.
 */
package app.policy.cache.base

open class PolicyStore: BaseStore() {
    class ValueHolder {
        companion object {
            @JvmField
            var value: Any? = null
        }
    }
}
