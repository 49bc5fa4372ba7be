/*
 * Runs one HTTP GET on its own thread and reports the body or the error text to a
 * ResponseCallback. The callback is invoked on that worker thread.
 */
package app.ad.manager

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class HttpGetThread(
    val url: String,
    val charset: String,
    val callback: ResponseCallback
) : Thread() {
    override fun run() {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            // charset only sets this header; StreamReader decodes the body as UTF-8 regardless.
            connection.setRequestProperty("Accept-Charset", charset)
            connection.useCaches = false
            connection.setRequestProperty("Content-Type", "application/json")
            val responseCode = connection.responseCode
            AdManager2.logMessage("sendGetRequest response $responseCode")
            if (responseCode == HttpURLConnection.HTTP_OK) {
                callback.onSuccess(StreamReader.readStream(connection.inputStream))
            } else {
                // Replies other than 200 read errorStream, falling back to inputStream when
                // errorStream is null.
                callback.onFailure(StreamReader.readStream(connection.errorStream ?: connection.inputStream))
            }
        } catch (e: IOException) {
            callback.onFailure(e.message.toString())
        }
    }
}
