/*
 * Single-method callback that is signalled once loading has completed.
 */
package app.ad.manager

interface LoadListener {
    fun loaded()
}
