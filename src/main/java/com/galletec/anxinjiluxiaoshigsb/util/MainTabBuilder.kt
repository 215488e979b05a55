/*
 * Fills the main FragmentTabHost with four fixed tabs, each showing the shared tab icon and its
 * title, and forwards tab changes to an optional listener. The title is also the tab tag, so the
 * listener receives titles. Call buildTab before setTabIndex, since indices refer to the tabs it
 * adds in list order.
 */
package com.galletec.anxinjiluxiaoshigsb.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTabHost
import com.galletec.anxinjiluxiaoshigsb.R
import com.galletec.anxinjiluxiaoshigsb.ui.home.HomeFragment
import com.galletec.anxinjiluxiaoshigsb.ui.mine.MineFragment
import com.galletec.anxinjiluxiaoshigsb.ui.statistics.StatisticsFragment
import com.galletec.anxinjiluxiaoshigsb.ui.todo.TodoFragment

/**
 * 主页底部四个 tab：首页、统计、待办、我的（按此顺序，下标从 0 开始）
 */
class MainTabBuilder(
    private val tabHost: FragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val containerId: Int
) {
    private val tabs: List<Pair<String, Class<out Fragment>>> = listOf(
        "首页" to HomeFragment::class.java,
        "统计" to StatisticsFragment::class.java,
        "待办" to TodoFragment::class.java,
        "我的" to MineFragment::class.java
    )
    private var onTabChange: ((String) -> Unit)? = null

    fun setOnTabChangeListener(listener: (String) -> Unit) {
        onTabChange = listener
    }

    fun buildTab() {
        // setup must precede addTab; containerId is the view that receives each tab's fragment.
        tabHost.setup(context, fragmentManager, containerId)
        tabs.forEach { (title, fragment) ->
            val tabView = LayoutInflater.from(context).inflate(R.layout.base_layout_tab_item, tabHost.tabWidget, false)
            tabView.findViewById<ImageView>(R.id.ivTabIcon).setImageResource(R.drawable.ic_tab)
            tabView.findViewById<TextView>(R.id.tvTabText).text = title
            // No arguments bundle is passed, so each fragment is created without arguments.
            tabHost.addTab(tabHost.newTabSpec(title).setIndicator(tabView), fragment, null)
        }
        tabHost.tabWidget.showDividers = 0
        // The listener field is read on each change, so one set after buildTab still takes effect.
        tabHost.setOnTabChangedListener { tabId -> onTabChange?.invoke(tabId) }
    }

    fun setTabIndex(index: Int) {
        tabHost.currentTab = index
    }
}
