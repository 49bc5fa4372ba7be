/*
 * Gates app start behind a privacy-consent dialog that leads, either way, to a splash activity.
 * onCreate reads a stored agreement flag; if it is set, the splash activity starts at once and
 * this activity finishes. Otherwise a PrivacyPolicyDialog object is configured, and its layout is
 * then inflated, styled and shown directly from this activity. Accept and decline both start the
 * same splash intent and finish. Only accept saves the flag and initializes the analytics SDK,
 * while decline just reports a refused grant.
 */
package com.zennomex.adintegration.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennomex.zypp.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import app.ad.core.AppUtils
import app.ad.manager.AdHelper
import app.ad.manager.AdManager2
import app.policy.ui.LinkSpan
import app.policy.ui.PolicyItemAdapter
import app.policy.ui.PrivacyPolicyDialog

class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // Stays null when AdManager2.context is null. Then agree reads as false and accepting
        // saves nothing, so the dialog appears again on the next launch.
        var sharedPreferences: SharedPreferences? = null
        AdManager2.context?.let {
            sharedPreferences =
                it.getSharedPreferences("PrivacyPolicy", Context.MODE_PRIVATE)
        }
        val agree = sharedPreferences?.getBoolean("PrivacyPolicyAgree", false) ?: false
        // Falls back to AutoSplashActivity when AdHelper.activityClass is null.
        val activityClass =
            AdHelper.activityClass ?: AutoSplashActivity::class.java
        AdManager2.logMessage("PrivacyPolicyActivity onCreate sharedPreferences $sharedPreferences agree $agree newSplashActivityClass $activityClass")
        // Overwrites the activity's own intent property. The listener callbacks read intent later,
        // so both paths start this same target.
        intent = Intent(this, activityClass)
        if (agree) {
            AdManager2.logMessage("PrivacyPolicyActivity Policies already accepted newSplashActivityClass $activityClass")
            startActivity(intent)
            // Finishing removes this gate from the back stack, so pressing back from the splash
            // screen does not return here.
            finish()
        } else {
            // 创建一个内部匿名类实现 PolicyDialogListener 接口
            val listener = object : PrivacyPolicyDialog.PolicyDialogListener {
                // The accept argument is not read. Reaching this callback is what counts as
                // consent.
                override fun onResult(accept: Boolean) {
                    AdManager2.logMessage("PrivacyPolicyActivity Policies accepted newSplashActivityClass $activityClass newIntent ${intent}")
                    startActivity(intent)
                    // apply writes the flag asynchronously. The in-memory value is visible at
                    // once, but the disk write may finish after finish() runs.
                    sharedPreferences?.edit()
                        ?.putBoolean("PrivacyPolicyAgree", true)?.apply()
                    // The grant result is submitted before UMConfigure.init runs on the next
                    // lines, so consent is recorded before the SDK is initialized.
                    UMConfigure.submitPolicyGrantResult(AdManager2.context, true)
                    AdManager2.logMessage("real init Umeng app key ${AdManager2.umengAppKey} channel ${AdManager2.umengChannel}")
                    UMConfigure.init(AdManager2.context, AdManager2.umengAppKey, AdManager2.umengChannel, 1, null)
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                    finish()
                }

                // The flag is not saved and the SDK is not initialized, so the next launch shows
                // the dialog again.
                override fun onCancel() {
                    AppUtils.log("PrivacyPolicyActivity Policies not accepted newSplashActivityClass $activityClass newIntent $intent", null, 1)
                    UMConfigure.submitPolicyGrantResult(AdManager2.context, false)
                    startActivity(intent)
                    finish()
                }
            }

            // Inside this block, unqualified names such as context, dialog, adapter, headlines and
            // the colors resolve to the dialog's members. The activity itself needs
            // this@PrivacyPolicyActivity.
            with(
                PrivacyPolicyDialog(
                    this,
                    AdHelper.getTermsUrl(),
                    AdHelper.getPrivacyUrl(),
                    AdHelper.appHeading
                )
            ) {
                this.activity = this@PrivacyPolicyActivity
                // Headlines accumulate in order and are copied into the adapter's items once the
                // list is built.
                this.addHeadline("感谢使用APP")
                this.addHeadline("欢迎您使用！我们将依据隐私政策及服务条款来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的相关权利。")
                this.addHeadline("为保障服务所必须，我们会收集您的设备信息与日志信息。其他包括但不限于麦克风、日历、拍照权限均不会默认开启，只有经过您的授权才会在为实现功能或服务时使用")
                this.listener = listener    //实现 listener 接口
                this.titleColor = Color.parseColor("#222222")
                this.acceptButtonColor = ContextCompat.getColor(this@PrivacyPolicyActivity, R.color.colorAccent)
                this.termsLabel = "服务协议和隐私政策"
                this.acceptLabel = "同意"
                this.cancelLabel = "不同意"
                // The {terms} and {privacy} markers are turned into links when the subtitle is
                // built below.
                this.termsSubtitle =
                    "点击同意即表示已阅读{terms}《用户使用协议》{/terms} 与 {privacy}《隐私政策》{/privacy}."

                // The builder and inflated layout belong to this activity's code path; the dialog
                // object only supplies values and receives the shown AlertDialog.
                val builder = AlertDialog.Builder(context)
                val layout = context.layoutInflater.inflate(R.layout.net_khirr_dialog_privacy_policies, null)
                layout.findViewById<RelativeLayout>(R.id.container).setBackgroundColor(backgroundColor)
                layout.findViewById<TextView>(R.id.termsOfServiceTitle).text = termsLabel
                layout.findViewById<TextView>(R.id.termsOfServiceTitle).setTextColor(titleColor)

                // Turn the {placeholders} of the subtitle into HTML links
                val subtitle = termsSubtitle
                    .replace("{accept}", context.getString(R.string.net_khirr_accept))
                    .replace("{privacy}", "<a href=\"$privacyPolicyUrl\">")
                    .replace("{/privacy}", "</a>")
                    .replace("{terms}", "<a href=\"$termsOfServiceUrl\">")
                    .replace("{/terms}", "</a>")
                    .replace("{", "<")
                    .replace("}", ">")
                // The flags overload of fromHtml only exists from API 24; legacy mode parses
                // as the older call does.
                val spannedRet: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Example: "{terms}《用户使用协议》{/terms}" becomes an anchor whose href is the terms
                    // URL. The named placeholders must be replaced before the generic brace swap,
                    // or "{privacy}" would turn into a "<privacy>" tag.
                    Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(subtitle)
                }
                // Copies the Spanned into a mutable builder so new spans can be attached.
                val clickableHtmlBuilder = SpannableStringBuilder(spannedRet)
                for (span in clickableHtmlBuilder.getSpans(0, spannedRet.length, URLSpan::class.java)) {
                    val spanStart = clickableHtmlBuilder.getSpanStart(span)
                    val spanEnd = clickableHtmlBuilder.getSpanEnd(span)
                    val spanFlags = clickableHtmlBuilder.getSpanFlags(span)
                    // Each URLSpan gets a LinkSpan over the same start, end and flags. The URLSpan
                    // itself is left in place.
                    clickableHtmlBuilder.setSpan(LinkSpan(this, span), spanStart, spanEnd, spanFlags)
                }
                layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).text = clickableHtmlBuilder
                // Without LinkMovementMethod, the spans in the TextView do not receive taps.
                layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).movementMethod =
                    LinkMovementMethod.getInstance()
                layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setLinkTextColor(linkColor)
                layout.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView).setTextColor(subtitleColor)
                layout.findViewById<TextView>(R.id.acceptTextView).setTextColor(buttonTextColor)

                // Tint the accept button's background with the configured color
                val acceptButton: View? = layout.findViewById<RelativeLayout>(R.id.acceptButton)
                if (acceptButton != null && acceptButton.background != null) {
                    // The RippleDrawable case is tested first and only on API 21+. Backgrounds of
                    // any other drawable type are left untinted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && acceptButton.background is RippleDrawable) {
                        (acceptButton.background as RippleDrawable).setColorFilter(acceptButtonColor, PorterDuff.Mode.MULTIPLY)
                    } else if (acceptButton.background is ColorDrawable) {
                        (acceptButton.background as ColorDrawable).color = acceptButtonColor
                    } else if (acceptButton.background is GradientDrawable) {
                        (acceptButton.background as GradientDrawable).setColor(acceptButtonColor)
                    }
                }

                layout.findViewById<TextView>(R.id.acceptTextView).text = acceptLabel
                layout.findViewById<TextView>(R.id.cancelTextView).text = cancelLabel
                layout.findViewById<TextView>(R.id.cancelTextView).setTextColor(secondaryTextColor)
                // The dialog is dismissed before the listener runs, because the listener finishes
                // the activity.
                layout.findViewById<RelativeLayout>(R.id.acceptButton).setOnClickListener {
                    dialog?.dismiss()
                    this.listener?.onResult(true)
                }
                layout.findViewById<RelativeLayout>(R.id.cancelButton).setOnClickListener {
                    dialog?.dismiss()
                    this.listener?.onCancel()
                }

                layout.findViewById<RecyclerView>(R.id.policiesRecyclerView).layoutManager =
                    LinearLayoutManager(context)
                // The adapter is stored on the dialog. Its items are cleared and refilled from
                // headlines, so the list shows exactly the three headline strings.
                adapter = PolicyItemAdapter(itemTextColor)
                layout.findViewById<RecyclerView>(R.id.policiesRecyclerView).adapter = adapter
                adapter?.let {
                    it.items.clear()
                    it.items.addAll(headlines)
                }

                builder.setView(layout)
                // Back presses and outside touches cannot close the dialog, so only the two
                // buttons end it, each through one listener callback.
                builder.setCancelable(false)
                // Stores the shown dialog so the button handlers above can dismiss it.
                dialog = builder.show()
            }
        }
    }
}
