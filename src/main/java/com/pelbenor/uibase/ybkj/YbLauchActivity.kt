/*
 * Launch screen on top of BaseActivity: setupWindowStyle runs before super.onCreate, and the
 * onActivityCreated hook adds a bottom column to the binding's root with the app label, a 0 to 100
 * progress bar and a percent text, then reads the agreement flag. userDiDAgreeInitUM sets the bar
 * to 50, and userDiDAgree sets it to 100. The open colour properties let subclasses style these
 * views.
 */
package com.pelbenor.uibase.ybkj

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.pelbenor.uibase.R
import com.pelbenor.uibase.base.BaseActivity
import com.pelbenor.uibase.databinding.DialogAppagreeBinding
import com.pelbenor.uibase.utils.DisplayUtils
import com.pelbenor.uibase.utils.YbSpHelper
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.umeng.commonsdk.UMConfigure

/**
 * 启动页基类：应用名与进度条；首次启动先弹出用户协议与隐私政策，同意后继续，不同意则退出
 */
open class YbLauchActivity<VB : ViewBinding> : BaseActivity<VB>() {
    /**
     * Read once when the launch views are built, so a subclass has to supply these colours by
     * override or initializer before onActivityCreated.
     */
    open var launchLogoTextColor: Int = Color.BLACK
    open var launchProgressColor: Int = Color.BLUE
    open var launchProgressTextColor: Int = Color.BLACK
    open var launchProgressTrackColor: Int = Color.LTGRAY

    /**
     * Not reset after confirming, so isFirstInstall keeps reporting the state at launch for the
     * rest of this run.
     */
    private var firstInstall = false
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so a subclass can change the window before the base class's
        // onCreate.
        setupWindowStyle()
        super.onCreate(savedInstanceState)
    }

    open fun setupWindowStyle() {}

    /** 本次启动是否还未同意过协议（首次安装） */
    fun isFirstInstall(): Boolean = firstInstall

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        addLaunchViews()
        // A missing key reads as false, so a fresh install or cleared data shows the dialog.
        firstInstall = !YbSpHelper.sp(this).getBoolean(KEY_AGREE, false)
        if (firstInstall) showAgreeDialog() else userDiDAgreeInitUM(true)
    }

    private fun addLaunchViews() {
        // Only a ViewGroup root can hold the column; with any other root the views are skipped,
        // the fields stay null and setLaunchProgress does nothing.
        val root = mViewBinding.root as? ViewGroup ?: return
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = DisplayUtils.dpToPx(48f)
            setPadding(padding, 0, padding, padding)
        }
        column.addView(TextView(this).apply {
            text = applicationInfo.loadLabel(packageManager)
            textSize = 24f
            setTextColor(launchLogoTextColor)
        })
        // The horizontal style gives a determinate bar, and max 100 lets setLaunchProgress take a
        // percentage directly.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            progressTintList = ColorStateList.valueOf(launchProgressColor)
            progressBackgroundTintList = ColorStateList.valueOf(launchProgressTrackColor)
        }
        column.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        progressText = TextView(this).apply { setTextColor(launchProgressTextColor) }
        column.addView(progressText)
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setLaunchProgress(0)
    }

    private fun setLaunchProgress(progress: Int) {
        progressBar?.progress = progress
        // Example: setLaunchProgress(50) fills half the bar and shows "50%".
        progressText?.text = "$progress%"
    }

    private fun showAgreeDialog() {
        val binding = DialogAppagreeBinding.inflate(layoutInflater)
        val userAgreement = getString(R.string.agree_yhxy)
        binding.title = "欢迎使用${applicationInfo.loadLabel(packageManager)}"
        binding.clickableParts = listOf(userAgreement, getString(R.string.agree_yszc))
        // Any click other than the user agreement text opens the privacy policy, so the listener
        // relies on the parts list holding just these two strings.
        binding.clickListener = OnSpannableClickListener { clicked ->
            if (clicked == userAgreement) YbAppTool.showUserAgreementWeb(this)
            else YbAppTool.showPrivacyPolicyWeb(this)
        }
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // Not cancelable, so back presses and outside taps cannot close it; only the two buttons
        // do.
        dialog.setCancelable(false)
        // Removes the default dialog window background so only what the layout draws is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            // The flag is saved before continuing, so the next launch skips the dialog even if
            // this run stops early.
            YbSpHelper.sp(this).edit().putBoolean(KEY_AGREE, true).apply()
            dialog.dismiss()
            userDiDAgreeInitUM(true)
        }
        dialog.show()
    }

    /**
     * 已同意协议：初始化友盟并向服务端注册、拉取配置、上报检测结果；
     * showAgree 为 true 时直接进入 userDiDAgree，为 false 时由子类在自己的流程结束后调用
     */
    open fun userDiDAgreeInitUM(showAgree: Boolean) {
        UMConfigure.init(this, getString(R.string.umeng_app_key), YbAppTool.getAppChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE, "")
        // Set before the requests start; the chained requests below do not move the bar.
        setLaunchProgress(50)
        // One request after the other: the OAID lookup each one waits for answers only the latest caller.
        YbAppNet.registerUser(this) {
            YbAppNet.getAdConfig(this) {
                // Each step starts only from the previous step's callback, so the block-type
                // report is the last request sent.
                YbAppNet.queryBlockArea(this) { YbAppNet.checkAndReportBlockTypes(this) }
            }
        }
        // With showAgree false the bar stays at 50 until the subclass calls userDiDAgree itself.
        if (showAgree) userDiDAgree()
    }

    /** 启动流程结束，子类在此进入主页 */
    open fun userDiDAgree() {
        setLaunchProgress(100)
    }

    companion object {
        /**
         * Stored in the yb_base preferences through YbSpHelper, written by the confirm button and
         * read at launch.
         */
        private const val KEY_AGREE = "privacy_agree"
    }
}
