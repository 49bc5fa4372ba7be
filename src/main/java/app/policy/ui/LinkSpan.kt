/*
 * Turns a URL span into a click handler that starts a web content screen from the dialog's
 * activity, passing the dialog's heading and the span's URL as intent extras.
 */
package app.policy.ui

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.zennomex.adintegration.privacypolicy.ContentWebActivity

class LinkSpan(
    val dialog: PrivacyPolicyDialog,
    val urlSpan: URLSpan
) : ClickableSpan() {
    override fun onClick(view: View?) {
        val intent = Intent(dialog.activity, ContentWebActivity::class.java)
        intent.putExtra("heading", dialog.appHeading)
        intent.putExtra("url", Uri.parse(urlSpan.url).toString())
        dialog.activity?.startActivity(intent)
    }
}
