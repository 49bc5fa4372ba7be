/*
 * Shows the web page given in the "url" extra inside a WebView. The "heading" extra goes in a
 * header line, and the page's title goes in the action bar. Pages the WebView navigates to load in
 * the same view, caching is turned off, and the up arrow closes the activity.
 */
package com.zennomex.adintegration.privacypolicy

import android.os.Bundle
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.zennomex.zypp.R

class ContentWebActivity : AppCompatActivity() {
    companion object {
        const val initialIndex = 0
    }

    class UrlWebViewClient : WebViewClient() {
        /**
         * Returning true after loadUrl keeps the navigation inside this WebView instead of handing
         * the link to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_web)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // A placeholder title that stays until onReceivedTitle replaces it with the page title.
        actionBar?.setTitle("0")
        val url: String? = intent.getStringExtra("url")
        val heading: String? = intent.getStringExtra("heading")
        val headingText: TextView = findViewById(R.id.heading)
        // A missing heading extra shows as the text "null", because Kotlin string templates print
        // null values that way.
        headingText.text = "$heading(以下称'本应用')"

        val webView: WebView = findViewById(R.id.main_web_view)
        val webSettings: WebSettings = webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(url)
        webView.webViewClient = UrlWebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                val webView = findViewById<WebView>(R.id.main_web_view)
                // Takes the title from the current entry of the back/forward list, not from the
                // callback's title argument.
                val webBackForwardList: WebBackForwardList = webView.copyBackForwardList()
                val currentItem = webBackForwardList.currentItem!!
                val actionBar: ActionBar? = supportActionBar
                actionBar?.title = currentItem.title
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
