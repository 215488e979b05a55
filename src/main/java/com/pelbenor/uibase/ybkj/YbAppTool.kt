/*
 * Every string getter turns a missing meta-data key into an empty string, so callers never see
 * null. The two web pages take their titles and URLs from here, and only the privacy page passes a
 * callback to YbWebFragment.start.
 */
package com.pelbenor.uibase.ybkj

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.ybkj.about.YbAboutFragment
import com.pelbenor.uibase.ybkj.feedback.YbFeedbackFragment
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.pelbenor.uibase.ybkj.web.YbWebFragment

/**
 * 应用信息（均来自清单 meta-data）与基础库页面入口
 */
object YbAppTool {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * Any meta-data value is turned into text by toString, so an integer 123 in the manifest comes
     * back as "123"; a missing bundle or key gives null.
     */
    fun getMetaData(context: Context, key: String): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.get(key)?.toString()

    fun getAppChannel(context: Context): String = getMetaData(context, "APP_CHANNEL") ?: ""

    fun getAppBackID(context: Context): String = getMetaData(context, "WEISHI_APP_ID") ?: ""

    /**
     * versionName can be null in the package info, hence the empty-string fallback.
     */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** 配置/反馈服务地址 */
    fun getBaseUrl(context: Context): String = getMetaData(context, "BASE_URL") ?: ""

    fun getAppEmail(context: Context): String = getMetaData(context, "APP_EMAIL") ?: ""

    fun showUserAgreementWeb(context: Context) {
        // A missing USER_AGREEMENT_URL still opens the page, with an empty URL.
        YbWebFragment.start(context, "用户协议", getMetaData(context, "USER_AGREEMENT_URL") ?: "")
    }

    /** 隐私政策读完后上报隐私已读 */
    fun showPrivacyPolicyWeb(context: Context) {
        YbWebFragment.start(context, "隐私政策", getMetaData(context, "PRIVACY_POLICY_URL") ?: "") {
            YbAppNet.reportPrivacyRead(context)
        }
    }

    fun showAbout(context: Context) {
        YbAboutFragment.start(context)
    }

    fun showFeedBack(context: Context) {
        // Feedback opens through IntentStarter with the fragment class, while the other pages use
        // their own start helpers.
        IntentStarter.create(context).startFragment(YbFeedbackFragment::class.java)
    }
}
