/*
 * Reads a whole stream into one string in the given charset, which defaults to UTF-8.
 */
package app.ad.manager

import app.ad.sdk.AppUtils
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object StreamReader {

    fun readStream(stream: InputStream, charset: String = "utf-8"): String {
        val streamReader = InputStreamReader(stream, charset)
        val reader = BufferedReader(streamReader)
        // use closes the reader, and with it the stream, even if reading throws.
        return reader.use { AppUtils.readAll(it) }
    }
}
