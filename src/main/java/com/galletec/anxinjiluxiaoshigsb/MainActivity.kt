/*
 * Hosts the app's tab screens. `onActivityCreated` builds the tabs through `MainTabBuilder`, calls
 * `YbAdTool.showTabChangeInsert` on every tab change, and then shrinks each tab's icon to 20dp.
 * Finding the icon combines a resource-id lookup with a depth-first search by class name.
 * `switchToTab` works only after `onActivityCreated` has assigned `tabBuilder`.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galletec.anxinjiluxiaoshigsb.databinding.ActivityMainBinding
import com.galletec.anxinjiluxiaoshigsb.util.MainTabBuilder
import com.pelbenor.uibase.base.TYMainActivity
import com.pelbenor.uibaseads.YbAdTool

class MainActivity : TYMainActivity<ActivityMainBinding>() {
    private lateinit var tabBuilder: MainTabBuilder

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val builder = MainTabBuilder(
            mViewBinding.tabHost, supportFragmentManager, this, R.id.contentLayout
        )
        builder.setOnTabChangeListener { tabId ->
            YbAdTool.showTabChangeInsert(this)
        }
        builder.buildTab()
        tabBuilder = builder

        // This must run after `buildTab`, because the tab views it resizes exist only once the
        // tabs are built.
        adjustTabIconSizes()
    }

    /**
     * 根据资源名递归查找 View，尝试多种方式
     */
    private fun findChildViewByName(root: View, name: String): View? {
        // 1. 尝试资源 ID
        val resId = resources.getIdentifier(name, "id", packageName)
        // If an id with this name exists, the `findViewById` result is returned even when it is
        // null; the class-name search is then skipped.
        if (resId != 0) {
            return root.findViewById(resId)
        }

        // 2. 递归查找，查找类名包含 "MenuItem" 或 "Icon" 的子View
        if (root is ViewGroup) {
            // Each child's class name is tested before descending into it, so an earlier sibling
            // whose class contains "MenuItem" or "Icon" wins over anything deeper. The `name`
            // argument plays no part in this search.
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                val className = child.javaClass.simpleName

                // 尝试按类名查找
                if (className.contains("MenuItem")) {
                    return child
                }

                // 按类名查找Icon
                if (className.contains("Icon")) {
                    return child
                }

                // 递归查找子View
                val found = findChildViewByName(child, name)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    private fun adjustTabIconSizes() {
        val tabWidget = mViewBinding.tabHost.tabWidget
        if (tabWidget == null) {
            return
        }

        // 计算20dp对应的像素值
        val density = resources.displayMetrics.density
        // For example, a density of 3.0 gives 60 px, and the `toInt` call truncates any fraction.
        val iconSize = (20 * density).toInt()

        for (i in 0 until tabWidget.childCount) {
            // 使用TabWidget的官方API获取TabView
            val tabView = tabWidget.getChildTabViewAt(i)
            if (tabView != null) {
                // 查找图标View
                val ivTabIcon = findChildViewByName(tabView, "ivTabIcon")
                if (ivTabIcon != null) {
                    val layoutParams = ivTabIcon.layoutParams
                    layoutParams.width = iconSize
                    layoutParams.height = iconSize
                    // Assigning the params back makes the view pick up the new width and height.
                    ivTabIcon.layoutParams = layoutParams
                }
            }
        }
    }

    fun switchToTab(index: Int) {
        // If this is called before `onActivityCreated`, the lateinit `tabBuilder` throws
        // `UninitializedPropertyAccessException`.
        tabBuilder.setTabIndex(index)
    }
}
