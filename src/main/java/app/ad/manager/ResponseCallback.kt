/*
 * Receives the HTTP response body on success, or error text on failure.
 */
package app.ad.manager

internal interface ResponseCallback {
    fun onSuccess(response: String?)

    fun onFailure(message: String?)
}
