package com.pelbenor.uibase.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelbenor.uibase.dialog.CommonDialog

object YbPermissionManager {

    private var mPermissionDescriptionDialog: CommonDialog? = null

    /**
     * 检查多个权限是否已授予
     *
     * @param context     上下文，用于检查权限
     * @param permissions 待检查的权限列表
     * @return 如果所有权限均已授予，返回 true；否则返回 false
     */
    private fun hasPermissions(context: Context, permissions: List<String>): Boolean {
        // An empty list counts as granted, so the caller's success runs without any request.
        return permissions.isEmpty() || permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 处理运行时权限请求的最终结果
     *
     * @param requestCode             权限请求的请求码
     * @param permissions             请求的权限数组
     * @param grantResults            权限请求的结果数组
     * @param fail                    如果没有权限且未指定 doNotAskAgainCallback 时执行的回调
     * @param doNotAskAgainCallback   如果没有权限时优先执行的回调
     * @param success                 权限请求全部通过回调
     */
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {

        // An empty grantResults array means the request was interrupted, which is no grant.
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (allGranted) {
            // 如果权限都已授予
            success.invoke()
        } else {
            // When given, doNotAskAgainCallback replaces fail entirely; its Boolean result is
            // ignored here and fail is not called.
            if (doNotAskAgainCallback != null) {
                doNotAskAgainCallback.invoke()
            } else {
                // 未指定 doNotAskAgainCallback 时执行失败回调
                fail?.invoke()
            }
        }
    }

    /**
     * 一次请求多个权限
     *
     * @param activity     上下文，Activity 实例
     * @param permissions  待请求权限列表
     */
    private fun requestPermissions(activity: FragmentActivity, permissions: List<String>) {
        // Keeps the low 16 bits of the current time, giving a code from 0 to 65535; e.g. a time
        // ending in 0x1_2345 gives 0x2345. The code is not stored, so results cannot be matched to
        // it here.
        val requestCode = (System.currentTimeMillis() and 0xFFFF).toInt()
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }

    /**
     * 请求单次权限
     */
    fun Fragment.requestPermissionWithDescription(
        permission: String,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {
        // Wraps the single permission in a list and hands it to the list version for this
        // Fragment.
        requestPermissionsWithDescription(
            listOf(permission),
            description,
            failMsg,
            fail,
            doNotAskAgainCallback,
            success
        )
    }

    fun FragmentActivity.requestPermissionWithDescription(
        permission: String,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {
        requestPermissionsWithDescription(
            listOf(permission),
            description,
            failMsg,
            fail,
            doNotAskAgainCallback,
            success
        )

    }

    /**
     * 动态请求权限，适合在Fragment处理
     *
     * @param permissions 待请求的权限列表
     * @param description 权限使用描述
     * @param failMsg     用户拒绝后的提示信息
     * @param success     权限授予成功的回调
     */
    fun Fragment.requestPermissionsWithDescription(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {
        // Delegates to the host Activity; requireActivity() throws if the Fragment is not
        // attached.
        requireActivity().requestPermissionsWithDescription(
            permissions,
            description,
            failMsg,
            fail,
            doNotAskAgainCallback,
            success
        )

    }

    /**
     * 动态请求权限，适合在Activity处理
     *
     * @param permissions 待请求的权限列表
     * @param description 权限使用描述，用于提示用户
     * @param failMsg     用户拒绝后的提示信息
     * @param success     权限授予成功的回调
     */
    fun FragmentActivity.requestPermissionsWithDescription(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {

        // Already-granted permissions call success at once and show no description.
        if (hasPermissions(this, permissions)) {
            // 如果所有权限都已授予，直接执行成功回调
            success.invoke()
            return
        }
        // The description is shown and the permissions are requested; the result comes back
        // through handlePermissionResult, so failMsg, fail, doNotAskAgainCallback and success are
        // not used past this point.
        showPermissionDescription(
            this,
            permissions,
            description
        )

    }

    /**
     * 权限描述入口（Fragment），转交给所在的 Activity 处理。
     *
     * @param fragment    用于显示的 Fragment
     * @param permissions 待提示描述的权限列表
     * @param description 权限使用的描述信息
     */
    fun showPermissionDescription(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
    ) {
        // Throws if the Fragment is not attached to an Activity.
        showPermissionDescription(fragment.requireActivity(), permissions, description)
    }

    /**
     * 关闭当前已显示的权限描述弹窗（如有），显示新的描述并请求权限。
     *
     * @param fragmentActivity    用于显示的 Activity
     * @param permissions 待提示描述的权限列表
     * @param description 权限使用的描述信息
     */
    fun showPermissionDescription(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        description: String,
    ) {
        mPermissionDescriptionDialog?.dismiss()
        mPermissionDescriptionDialog = CommonDialog(fragmentActivity, description).also { it.show() }
        requestPermissions(fragmentActivity, permissions)
    }

}
