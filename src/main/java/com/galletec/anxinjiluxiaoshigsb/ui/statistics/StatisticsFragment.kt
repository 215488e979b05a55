/*
 * Shows monthly statistics on three child tabs (overtime, salary, shift) that share one year and
 * month, changed with the previous and next buttons. The month is held here in currentYear and
 * currentMonth. updateMonth pushes it to all three children, whether or not they are the visible
 * tab. A tab click restyles the labels, animates an indicator under the chosen tab and swaps that
 * child into contentContainer. updateMonth runs on creation, on every resume and whenever the
 * fragment is shown again.
 */
package com.galletec.anxinjiluxiaoshigsb.ui.statistics

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.galletec.anxinjiluxiaoshigsb.R
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentStatisticsBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.setOnSingleClickListener
import com.pelbenor.uibaseads.YbAdTool
import java.util.Calendar

class StatisticsFragment : BaseFragment<FragmentStatisticsBinding>() {


    /**
     * Other classes can read it, but only this class changes it. It stays 0 until
     * onFragmentCreated sets it from the current calendar.
     */
    var currentYear = 0
        private set

    /**
     * Holds the month as 1 to 12, while Calendar.MONTH counts from 0, hence the +1 when it is set.
     */
    var currentMonth = 0
        private set

    /**
     * Each child is created on first use and then reused, so setMonth and the replace transaction
     * always act on the same instance.
     */
    private val overtimeFragment by lazy { StatsOvertimeFragment() }
    private val salaryFragment by lazy { StatsSalaryFragment() }
    private val shiftFragment by lazy { StatsShiftFragment() }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onFragmentCreated() {

        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH) + 1

        mViewBinding.btnPrevMonth.setOnSingleClickListener {
            // Wraps back across the year boundary, e.g. 2024-01 becomes 2023-12.
            if (currentMonth == 1) { currentMonth = 12; currentYear -= 1 } else currentMonth--
            updateMonth()
        }
        mViewBinding.btnNextMonth.setOnSingleClickListener {
            // Wraps forward, e.g. 2024-12 becomes 2025-01.
            if (currentMonth == 12) { currentMonth = 1; currentYear += 1 } else currentMonth++
            updateMonth()
        }
        mViewBinding.tabOvertime.setOnSingleClickListener {
            selectTab(0)
        }
        mViewBinding.tabSalary.setOnSingleClickListener {
            selectTab(1)
        }
        mViewBinding.tabShift.setOnSingleClickListener {
            selectTab(2)
        }

        selectTab(0)
        updateMonth()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not by themselves call onResume, so the month is refreshed
        // here as well.
        if (!hidden) updateMonth()
    }

    override fun onResume() {
        super.onResume()
        updateMonth()
        YbAdTool.showADNative("tabtwo",requireActivity(), mViewBinding.tabtwo)
    }

    // ── Tab logic ─────────────────────────────────────────────────────────────

    private var selectedTab = 0

    private fun selectTab(index: Int) {
        selectedTab = index
        val tabs = listOf(mViewBinding.tabOvertime, mViewBinding.tabSalary, mViewBinding.tabShift)
        tabs.forEachIndexed { i, tv ->
            if (i == index) {
                tv.setTextColor(Color.WHITE)
                tv.setTypeface(null, Typeface.BOLD)
            } else {
                tv.setTextColor(Color.parseColor("#AAFFFFFF"))
                tv.setTypeface(null, Typeface.NORMAL)
            }
        }
        moveIndicator(tabs[index])

        // Any index other than 0 or 1 selects the shift tab.
        val fragment = when (index) {
            0 -> overtimeFragment
            1 -> salaryFragment
            else -> shiftFragment
        }
        // commitAllowingStateLoss lets the swap go ahead even after the host's state has been
        // saved. The cost is that this change may be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.contentContainer, fragment)
            .commitAllowingStateLoss()
    }

    private fun moveIndicator(tab: TextView) {
        val indicator = mViewBinding.tabIndicator
        // Deferred with post so the tab is laid out, and its width and screen position are real,
        // before they are measured.
        tab.post { alignIndicator(tab, indicator) }
    }

    // Slides the indicator so that it is centred under the given tab.
    private fun alignIndicator(tab: TextView, indicator: View) {
        val tabLoc = IntArray(2); val parentLoc = IntArray(2)
        tab.getLocationOnScreen(tabLoc)
        (indicator.parent as View).getLocationOnScreen(parentLoc)
        // Converts the tab's centre from screen coordinates into the coordinates of the
        // indicator's parent, then subtracts half the indicator width. Example: a tab at screen x
        // 300 with width 200, a parent at 20 and an indicator 40 wide give 300+100-20-20 = 360.
        val targetX = tabLoc[0] + tab.width / 2f - parentLoc[0] - indicator.width / 2f
        indicator.animate().x(targetX).setDuration(200).start()
    }

    // ── Month navigation ──────────────────────────────────────────────────────

    private fun updateMonth() {
        // Zero-padded, so year 2024 and month 3 show as 2024-03.
        mViewBinding.tvMonth.text = "%04d-%02d".format(currentYear, currentMonth)
        // Hidden tabs receive the month too, so a child that is switched to later already holds
        // the current month.
        overtimeFragment.setMonth(currentYear, currentMonth)
        salaryFragment.setMonth(currentYear, currentMonth)
        shiftFragment.setMonth(currentYear, currentMonth)
    }
}
