/*
 * Help screen that lists the permission groups a caller asks the user to enable and sends the user
 * to a permission settings screen. The caller passes a "heading" extra, used as the title and in
 * the body text, and a "permissions" list of permission names. onCreate turns each permission into
 * one instruction row per distinct group and fills the adapter. The accept button tries a vendor
 * permission editor first, then openPermissionSettings, which walks a chain of settings intents.
 * Each step moves on only when starting the activity throws.
 */
package com.zennomex.adintegration.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennomex.zypp.R

import lib.ads.core.AppUtils
import app.permission.dialog.PermissionAdapter
import app.ad.manager.AdManager2
import lib.permissions.page.intent.AppSettingsIntents

class PermissionHelpActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created in onCreate, but attached to the list only after the group rows have been computed.
     */
    private var adapter: PermissionAdapter? = null
    private var acceptTintColor: Int = Color.parseColor("#222222")
    private  var acceptTextColor: Int = Color.parseColor("#ffffff")
    /**
     * Passed to PermissionAdapter when the adapter is constructed.
     */
    private  var listColor: Int = Color.parseColor("#222222")

    /**
     * 打开应用权限页面
     */
    fun openPermissionSettings() {
        // Each fallback below runs only if the previous startActivity throws, for example when
        // that screen is not installed. The last resort is started for a result with request code
        // 1025.
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("packageName", packageName)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val preferencesIntent = Intent()
                preferencesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                preferencesIntent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"
                )
                startActivity(preferencesIntent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                try {
                    val preferencesIntent = Intent()
                    preferencesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // This opens the platform's app details screen for this package, using a
                    // "package:" URI.
                    preferencesIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    preferencesIntent.data = Uri.fromParts("package", packageName, null)
                    startActivity(preferencesIntent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    startActivityForResult(
                        AppSettingsIntents.createAppSettingsIntent(this@PermissionHelpActivity, null),
                        1025
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_help)

        // The up arrow is handled by onSupportNavigateUp, which finishes this screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val heading = intent.getStringExtra("heading")
        supportActionBar?.title = heading

        // 使用getStringArrayListExtra()方法
        val permissions = intent.getStringArrayListExtra("permissions")

        // The tint is applied according to the background type. A ripple gets a MULTIPLY colour
        // filter, while colour and gradient drawables are recoloured directly. Any other
        // background is left unchanged.
        run {
            findViewById<TextView>(R.id.acceptTextView).setTextColor(acceptTextColor)
            val acceptButton =findViewById<RelativeLayout>(R.id.acceptButton)
            if (null != acceptButton && null != acceptButton.background) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && acceptButton.background is RippleDrawable) {
                    (acceptButton.background as RippleDrawable).setColorFilter(acceptTintColor, PorterDuff.Mode.MULTIPLY)
                } else if (acceptButton.background is ColorDrawable) {
                    (acceptButton.background as ColorDrawable).color = acceptTintColor
                } else if (acceptButton.background is GradientDrawable) {
                    (acceptButton.background as GradientDrawable).setColor(acceptTintColor)
                }
            }
        }

        val instructions = getString(R.string.request_setting_accept)
        val textView = findViewById<TextView>(R.id.acceptTextView)
        textView.text = instructions


        val request = getString(R.string.request_setting_context)
        // The caller's heading replaces the literal placeholder token in the string resource.
        findViewById<TextView>(R.id.content).text =
            AppUtils.replaceText(request, "[应用名称]", heading)


        // finish() runs whether the vendor editor or a fallback opened, so the help screen always
        // closes after a tap.
        findViewById<RelativeLayout>(R.id.acceptButton).setOnClickListener {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", packageName)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                openPermissionSettings()
            }
            finish()
        }


        // Only the layout manager is set here. The adapter is attached later, once its rows are
        // known.
        findViewById<RecyclerView>(R.id.requestRecyclerView).let{
            it.layoutManager = LinearLayoutManager(this)
            adapter = PermissionAdapter(listColor)
        }

        // 收集每个权限所属分组的名称
        val groupLabels: MutableList<String> = ArrayList()
        // Collapses permissions to their group labels so each group is listed once. A permission
        // that is unknown or has no group throws into the catch, which opens the settings screens
        // at the first failing permission only.
        var settingsOpened = false
        permissions?.let {
            for (permission in permissions) {
                try {
                    // getPermissionInfo throws for an unknown name, and `group!!` throws when a
                    // permission has no group. Both cases end in the catch below.
                    val pi = packageManager.getPermissionInfo(permission, 0)
                    val pgi = packageManager.getPermissionGroupInfo(pi.group!!, 0)
                    // Two permissions in the same group produce the same text, so the contains
                    // check keeps a single row for them.
                    val info = "请设置- ${pgi.loadLabel(packageManager)} -允许"
                    if (!groupLabels.contains(info)) {
                        groupLabels.add(info)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (!settingsOpened) openPermissionSettings()
                    // The flag is set after the first failure, so later failures only print their
                    // stack trace.
                    settingsOpened = true
                }
            }
        }
        // This logs the number of distinct group rows, not the number of requested permissions.
        AdManager2.logMessage("permissions size ${groupLabels.size}")
        findViewById<RecyclerView>(R.id.requestRecyclerView).adapter = adapter
        adapter?.let {
            // Clearing first means the list holds exactly the computed rows, even if the adapter
            // starts with items.
            it.items.clear()
            it.items.addAll(groupLabels)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish() runs before delegating, so navigating up always closes this screen.
        finish()
        return super.onSupportNavigateUp()
    }
}
