/*
 * Base class for ad callbacks: subclasses must implement onDone, while onCancel does nothing by
 * default.
 */
package app.ad.manager

open abstract class AdCallback {
    abstract fun onDone()

    open fun onCancel() {
    }
}
