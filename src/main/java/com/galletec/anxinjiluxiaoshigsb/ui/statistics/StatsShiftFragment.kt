/*
 * Shows one month's shift and leave statistics: how many records fall under each shift type, the
 * summed rest hours for three leave types, and a horizontal bar chart of total hours per day. The
 * year and month come from the parent StatisticsFragment at creation, or from the current calendar
 * month when there is no such parent, and setMonth replaces them later. onFragmentCreated,
 * onResume and setMonth (once the fragment is added) all re-run loadMonthStats, which fetches the
 * month's records from AppRepository, fills the text views and passes the same records to
 * renderDailyChart to rebuild the chart from scratch.
 */
package com.galletec.anxinjiluxiaoshigsb.ui.statistics

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galletec.anxinjiluxiaoshigsb.R
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.LeaveType
import com.galletec.anxinjiluxiaoshigsb.data.OvertimeItem
import com.galletec.anxinjiluxiaoshigsb.data.ShiftType
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentStatsOtherBinding
import com.pelbenor.uibase.base.BaseFragment
import java.util.Calendar

class StatsShiftFragment : BaseFragment<FragmentStatsOtherBinding>() {

    /**
     * Zero means "not set yet"; month is 1-based (January is 1), matching the +1 applied to
     * Calendar.MONTH.
     */
    private var year = 0
    private var month = 0

    override fun onFragmentCreated() {
        val parent = parentFragment as? StatisticsFragment
        year = parent?.currentYear ?: Calendar.getInstance().get(Calendar.YEAR)
        month = parent?.currentMonth ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        loadMonthStats()
    }

    override fun onResume() {
        super.onResume()
        loadMonthStats()
    }

    fun setMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        // Views are only touched while the fragment is added; otherwise just the fields change.
        if (isAdded) loadMonthStats()
    }

    private fun loadMonthStats() {
        // Either field still at zero means no month has been chosen, so nothing is loaded or
        // drawn.
        if (year == 0 || month == 0) return
        val records = AppRepository.getOvertimeByMonth(year, month)

        // Shift type stats
        val shiftStats = mutableMapOf<ShiftType, Int>()
        // Seeding every shift type with 0 makes each text view show 0天 instead of being skipped;
        // each record adds one day, so two records with the same shift on one date count as 2.
        ShiftType.values().forEach { shiftStats[it] = 0 }
        records.forEach {
            shiftStats[it.shiftType] = (shiftStats[it.shiftType] ?: 0) + 1
        }

        mViewBinding.tvMorningDays.text = "${shiftStats[ShiftType.MORNING] ?: 0}天"
        mViewBinding.tvMiddleDays.text = "${shiftStats[ShiftType.MIDDLE] ?: 0}天"
        mViewBinding.tvEveningDays.text = "${shiftStats[ShiftType.EVENING] ?: 0}天"
        mViewBinding.tvDayDays.text = "${shiftStats[ShiftType.DAY] ?: 0}天"
        mViewBinding.tvNightDays.text = "${shiftStats[ShiftType.NIGHT] ?: 0}天"
        mViewBinding.tvRestDays.text = "${shiftStats[ShiftType.REST] ?: 0}天"

        // Leave stats
        var paidLeave = 0
        var personalLeave = 0
        var sickLeave = 0
        // Only records whose leaveType is one of these three add their restHours; any other leave
        // type is left out of all three totals.
        records.forEach {
            if (it.leaveType == LeaveType.VACATION) paidLeave += it.restHours
            if (it.leaveType == LeaveType.PERSONAL) personalLeave += it.restHours
            if (it.leaveType == LeaveType.SICK) sickLeave += it.restHours
        }
        mViewBinding.tvPaidLeave.text = paidLeave.toString()
        mViewBinding.tvPersonalLeave.text = personalLeave.toString()
        mViewBinding.tvSickLeave.text = sickLeave.toString()

        // Render daily bar chart
        renderDailyChart(records)
    }

    private fun renderDailyChart(records: List<OvertimeItem>) {
        val container = mViewBinding.chartContainer
        container.removeAllViews()

        val ctx = requireContext()
        val density = resources.displayMetrics.density
        val barWidthPx = (40 * density).toInt()
        val maxBarHeightPx = (120 * density).toInt()

        // Days to show: the whole month, or up to today for the current month
        val cal = Calendar.getInstance()
        // Calendar months are 0-based, hence month - 1; for month 2 in a leap year
        // getActualMaximum gives 29.
        cal.set(year, month - 1, 1)
        var daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val today = Calendar.getInstance()
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1
        // For the current month the chart stops at today, so on the 10th only days 1 to 10 get
        // columns.
        if (todayYear == year && todayMonth == month) {
            daysInMonth = today.get(Calendar.DAY_OF_MONTH)
        }

        // Sum hours per day
        val dailyHours = mutableMapOf<Int, Double>()
        for (item in records) {
            // The third slash-separated part of the date is taken as the day, so a/b/07 gives 7; a
            // record with no third part or a non-numeric one is skipped.
            val dayStr = item.date.split("/").getOrNull(2)
            val day = dayStr?.toIntOrNull() ?: continue
            dailyHours[day] = (dailyHours[day] ?: 0.0) + item.totalHours()
        }

        // The busiest day sets the full bar height; the floor of 1.0 keeps days under one hour
        // from being scaled as if they were full, and 8.0 is used only when no record produced a
        // day.
        val maxHours = dailyHours.values.maxOrNull()?.coerceAtLeast(1.0) ?: 8.0

        // Every day gets a column, including days without records, so day positions stay evenly
        // spaced.
        for (day in 1..daysInMonth) {
            val hours = dailyHours[day] ?: 0.0

            val barContainer = LinearLayout(ctx)
            barContainer.orientation = LinearLayout.VERTICAL
            barContainer.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            val params = LinearLayout.LayoutParams(barWidthPx, LinearLayout.LayoutParams.MATCH_PARENT)
            barContainer.layoutParams = params

            if (hours > 0) {
                val hourLabel = TextView(ctx)
                // The label drops the fraction, so 7.5 hours shows as 7.
                hourLabel.text = hours.toInt().toString()
                hourLabel.textSize = 10f
                hourLabel.setTextColor(Color.parseColor("#228DFF"))
                hourLabel.gravity = Gravity.CENTER
                val hlParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                hlParams.gravity = Gravity.CENTER_HORIZONTAL
                hlParams.bottomMargin = (2 * density).toInt()
                hourLabel.layoutParams = hlParams
                barContainer.addView(hourLabel)

                // With max 10 hours, density 2 and a 5-hour day: 5 / 10 * 240 px = 120 px; the 4dp
                // minimum keeps very small values visible.
                val barHeightPx = (hours / maxHours * maxBarHeightPx).toInt().coerceAtLeast((4 * density).toInt())
                val barView = View(ctx)
                barView.setBackgroundResource(R.drawable.bg_bar_chart_item)
                val barParams = LinearLayout.LayoutParams(
                    (14 * density).toInt(),
                    barHeightPx
                )
                barParams.gravity = Gravity.CENTER_HORIZONTAL
                barView.layoutParams = barParams
                barContainer.addView(barView)
            } else {
                // The weighted spacer takes up the column's height so the day label still sits at
                // the bottom, in line with the labels under bars.
                val spacer = View(ctx)
                spacer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                barContainer.addView(spacer)
            }

            val dayLabel = TextView(ctx)
            dayLabel.text = "${day}日"
            dayLabel.textSize = 10f
            dayLabel.setTextColor(Color.parseColor("#999999"))
            dayLabel.gravity = Gravity.CENTER
            val dlParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dlParams.topMargin = (4 * density).toInt()
            dlParams.gravity = Gravity.CENTER_HORIZONTAL
            dayLabel.layoutParams = dlParams
            barContainer.addView(dayLabel)

            container.addView(barContainer)
        }

        // Auto-scroll to show the latest day
        mViewBinding.chartScrollView.post {
            val scrollView = mViewBinding.chartScrollView
            if (container.width > scrollView.width) {
                scrollView.scrollTo(container.width - scrollView.width, 0)
            }
        }
    }
}
