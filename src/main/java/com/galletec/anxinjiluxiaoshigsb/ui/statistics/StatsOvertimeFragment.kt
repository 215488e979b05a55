/*
 * Shows one month's overtime figures (income, extra hours, days with overtime, average rate and
 * hourly pay) and a per-day bar chart built from plain views. The year and month come from the
 * parent StatisticsFragment when it is one, otherwise from today, and setMonth replaces them.
 * refreshData reads everything from AppRepository, rewrites every label and hands the month's
 * records to drawChart, which uses tickDays to decide which columns get a label. It runs on
 * creation, on each resume and on each setMonth while the fragment is added.
 */
package com.galletec.anxinjiluxiaoshigsb.ui.statistics

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galletec.anxinjiluxiaoshigsb.R
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.OvertimeItem
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentStatsOvertimeBinding
import com.pelbenor.uibase.base.BaseFragment
import java.util.Calendar

class StatsOvertimeFragment : BaseFragment<FragmentStatsOvertimeBinding>() {

    /**
     * Zero means no month chosen yet, and refreshData returns early while either field is zero;
     * month is 1-based, matching the +1 and -1 applied around Calendar.MONTH.
     */
    private var year = 0
    private var month = 0

    override fun onFragmentCreated() {
        val parent = parentFragment as? StatisticsFragment
        year = parent?.currentYear ?: Calendar.getInstance().get(Calendar.YEAR)
        month = parent?.currentMonth ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    fun setMonth(y: Int, m: Int) {
        year = y; month = m
        // While the fragment is not added, the new month is only stored and nothing is drawn.
        if (isAdded) refreshData()
    }

    private fun refreshData() {
        if (year == 0 || month == 0) return
        val overtimeList = AppRepository.getOvertimeByMonth(year, month)
        val otIncome     = AppRepository.monthlyOvertimeIncome(year, month)
        val otHours      = AppRepository.monthlyExtraOvertimeHours(year, month)
        // Only records with positive extra hours count toward days and the average rate; several
        // such records on one date count as one day.
        val withOvertime = overtimeList.filter { it.extraOvertimeHours > 0 }
        val otDays       = withOvertime.map { it.date }.distinct().size
        val baseRate     = AppRepository.getHourlyRate()

        mViewBinding.tvOvertimeSalary.text  = "%.2f".format(otIncome)
        // toInt truncates, so 7.8 hours shows as 7.
        mViewBinding.tvOvertimeTime.text    = "${otHours.toInt()}"
        mViewBinding.tvOvertimeDays.text    = "$otDays"

        val now = Calendar.getInstance()
        mViewBinding.tvUpdateDate.text = String.format(
            "更新于 %04d.%02d.%02d",
            now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))

        if (withOvertime.isNotEmpty()) {
            // A plain mean of the per-record rates, not weighted by hours: rates 1.5 and 2.0 give
            // 1.75, shown as 1.8, and a base rate of 20 gives 35.00 per hour.
            val avgRate = withOvertime.map { it.overtimeRate }.average()
            mViewBinding.tvOvertimeRate.text   = "%.1f 倍工资".format(avgRate)
            mViewBinding.tvOvertimeHourly.text = "%.2f 元/小时".format(baseRate * avgRate)
        } else {
            mViewBinding.tvOvertimeRate.text   = "1.5 倍工资"
            mViewBinding.tvOvertimeHourly.text = "%.2f 元/小时".format(baseRate * 1.5)
        }
        mViewBinding.tvOvertimeIncome.text = "%.2f 元".format(otIncome)
        mViewBinding.tvTotalHours.text     = "${otHours.toInt()} 小时"

        drawChart(overtimeList)
    }

    private fun drawChart(records: List<OvertimeItem>) {
        val container = mViewBinding.chartContainer
        container.removeAllViews()

        val byDay = mutableMapOf<Int, Double>()
        records.forEach { r ->
            val day = r.date.split("/").getOrNull(2)?.toIntOrNull() ?: return@forEach
            byDay[day] = (byDay[day] ?: 0.0) + r.extraOvertimeHours
        }

        val dp   = resources.displayMetrics.density
        // Calendar months are 0-based, hence month - 1; the result is the month's length, such as
        // 29 for a leap-year February.
        val days = Calendar.getInstance().also { it.set(year, month - 1, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        val today = Calendar.getInstance()
        // For the current month, the chart only runs up to today
        val maxDay = if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1)
            today.get(Calendar.DAY_OF_MONTH) else days
        val tickDays = tickDays(maxDay)
        // With no records this falls back to 1.0; bar height is 150dp scaled by v / maxVal, so the
        // top day reaches 150dp and a day with 3 of 6 hours gets 75dp.
        val maxVal   = byDay.values.maxOrNull() ?: 1.0
        val barH     = 150

        for (day in 1..maxDay) {
            val v    = byDay[day] ?: 0.0
            val tick = day in tickDays
            val col  = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                // Equal weights give every day the same width, and days without hours keep an
                // empty column so spacing stays even.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            }
            if (v > 0) {
                val bar = View(requireContext()).apply {
                    setBackgroundResource(R.drawable.bg_bar_chart_item)
                    layoutParams = LinearLayout.LayoutParams((12 * dp).toInt(), (barH * v / maxVal * dp).toInt()).also { it.gravity = Gravity.CENTER_HORIZONTAL }
                }
                col.addView(bar)
            }
            col.addView(TextView(requireContext()).apply {
                text = if (tick) String.format("%02d-%02d", month, day) else ""
                textSize = 10f; setTextColor(Color.parseColor("#999999"))
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { it.topMargin = (4 * dp).toInt() }
            })
            container.addView(col)
        }
    }

    // Days that get an axis label: all of them for short ranges, otherwise first, last and evenly spaced ones
    private fun tickDays(days: Int): Set<Int> {
        if (days <= 7) return (1..days).toSet()
        val ticks = mutableSetOf(1, days)
        // For 31 days the step is 6, giving ticks 1, 7, 13, 19, 25 and 31; because days is above 7
        // here, the step is at least 1 and the loop ends.
        val step = (days - 1) / 5
        var d = 1 + step
        while (d < days) { ticks.add(d); d += step }
        return ticks
    }
}
