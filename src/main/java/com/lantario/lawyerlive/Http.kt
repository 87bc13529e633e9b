/*
 * Provides blocking form POST and GET requests and a suspending file download over URLConnection,
 * each returning the response body or the saved file's path as a String. All three follow the same
 * path: open the connection, configure it only when it is an HttpURLConnection, connect, read the
 * stream, then disconnect in finally. Exceptions are printed and swallowed, so a failed call
 * returns an empty string instead of throwing. post and get block the calling thread, while
 * download moves its own work to Dispatchers.IO.
 */
package com.lantario.lawyerlive

import android.content.Context
import android.net.Uri
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Http {
    companion object {
        /**
         * Values are URL-encoded but keys are not, so mapOf("a" to "x y", "b" to 2) is sent as the
         * body "a=x%20y&b=2". A caller passing its own headers map replaces the default completely
         * and must then supply Content-Type itself.
         */
        fun post(
            url: String,
            params: Map<String, Any> = mapOf(),
            headers: Map<String, String> = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        ): String {
            var ans = ""
            val parameterStr = params.map { entry ->
                "${entry.key}=${Uri.encode(entry.value.toString())}"
            }.joinToString(
                separator = "&"
            )
            var connection: URLConnection? = null
            try {
                connection = URL(url).openConnection()
                if (connection is HttpURLConnection) {
                    if (connection is HttpsURLConnection) {
                        connection.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                    }
                    connection.requestMethod = "POST"
                    // doOutput must be true before outputStream is requested, or writing the body
                    // fails.
                    connection.doOutput = true
                    connection.doInput = true
                    connection.useCaches = false
                    // Headers are only applied when the URL opens an HTTP or HTTPS connection.
                    headers.forEach {
                        connection.setRequestProperty(it.key, it.value)
                    }
                }
                // Requesting outputStream already opens the connection, so the connect() call
                // after the body is written has no further effect.
                connection.outputStream.use {
                    it.write(parameterStr.toByteArray(Charsets.UTF_8))
                    it.flush()
                }
                connection.connect()
                // For an HTTP error status, inputStream throws and the catch leaves ans empty, so
                // error bodies are never returned.
                connection.inputStream.use { input ->
                    BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8 * 1024).use { reader ->
                        ans = reader.readText()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    (connection as? HttpURLConnection)?.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ans
        }
        /**
         * Sends no custom headers, unlike post.
         */
        fun get(
            url: String,
            params: Map<String, Any>? = mapOf()
        ): String {
            var urlPath = url
            if (params != null) {
                val parameterStr = params.map { entry ->
                    "${entry.key}=${Uri.encode(entry.value.toString())}"
                }.joinToString(
                    separator = "&"
                )
                // Picks the separator from the existing query, e.g. "x?a=1" with b=2 becomes
                // "x?a=1&b=2".
                if (url.contains("?")) urlPath += "&"
                else urlPath += "?"
                urlPath += parameterStr
            }
            var connection: URLConnection? = null
            var ans = ""
            try {
                connection = URL(urlPath).openConnection()
                if (connection is HttpURLConnection) {
                    if (connection is HttpsURLConnection) {
                        connection.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                    }
                    connection.requestMethod = "GET"
                    connection.doOutput = false
                    connection.doInput = true
                    connection.useCaches = false
                }
                connection.connect()
                connection.inputStream.use { input ->
                    BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8 * 1024).use { reader ->
                        ans = reader.readText()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    (connection as? HttpURLConnection)?.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ans
        }
        /**
         * Saves to the "download" folder under the app's external files directory and returns the
         * file's absolute path. It returns an empty string when anything fails, including when
         * that directory is unavailable and the !! below throws.
         */
        suspend fun download(
            context: Context,
            url: String,
            fileName: String,
            onProgressChange: (progress: Int) -> Unit
        ): String {
            // Runs on Dispatchers.IO, so onProgressChange is also invoked on that background
            // thread, not the caller's.
            return withContext(Dispatchers.IO) {
                var connection: URLConnection? = null
                var ans = ""
                try {
                    connection = URL(url).openConnection()
                    if (connection is HttpURLConnection) {
                        if (connection is HttpsURLConnection) {
                            connection.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                        }
                        connection.requestMethod = "GET"
                        connection.doOutput = false
                        connection.doInput = true
                        connection.useCaches = false
                        // The initial 0 is only reported for HTTP connections.
                        onProgressChange(0)
                    }
                    connection.connect()
                    val file = context.getExternalFilesDir("download")!!.resolve(fileName)
                    // The loop appends, so any earlier file with this name is removed first to
                    // keep its bytes from preceding the new ones.
                    file.delete()
                    connection.inputStream.use { input ->
                        // Fall back to the available byte count when the server reports no usable length
                        val length = if (connection.contentLength > 10) {
                            connection.contentLength
                        } else {
                            input.available()
                        }
                        val bufferSize = 4096
                        val buffer = ByteArray(bufferSize)
                        var downloaded = 0
                        var readBytes = input.read(buffer)
                        // read returns -1 at the end of the stream, which ends the loop.
                        while (readBytes > 0) {
                            // Copying only the first readBytes bytes keeps a short final chunk
                            // from appending stale buffer contents.
                            val readBytesArray = buffer.copyOfRange(0, readBytes)
                            file.appendBytes(readBytesArray)
                            downloaded += readBytes
                            // Integer percent of the known length, e.g. 2048 of 8192 bytes reports
                            // 25; with no length known, only the final 100 is reported.
                            if (length > 0) onProgressChange((downloaded.toLong() * 100 / length).toInt())
                            readBytes = input.read(buffer)
                        }
                    }
                    // A final 100 is always sent once the stream is exhausted, even if earlier
                    // calls already reported it.
                    onProgressChange(100)
                    ans = file.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        (connection as? HttpURLConnection)?.disconnect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // As the block's last expression, this becomes the result of withContext and so of
                // download.
                ans
            }
        }
    }
}
