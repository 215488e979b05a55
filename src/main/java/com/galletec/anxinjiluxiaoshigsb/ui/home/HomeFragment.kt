/*
 * Shows a month calendar of overtime records with monthly totals, and lets the user step between
 * months, pick a day and open that day's record to view, edit or delete it. The fragment's only
 * state is year, month and selected day. Every change to them is followed by refreshMonth, which
 * reads totals and records from AppRepository and passes the records to renderCalendar, which
 * rebuilds the grid from scratch. Day cells send clicks to the two onDay...Clicked handlers, which
 * update the selection and re-render; a day with records also opens a bottom sheet built by
 * showDayRecords. The add button opens AddOvertimeFragment to edit when the selected day already
 * has a record, and to create one otherwise.
 */
package com.galletec.anxinjiluxiaoshigsb.ui.home

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galletec.anxinjiluxiaoshigsb.AddOvertimeFragment
import com.galletec.anxinjiluxiaoshigsb.MainActivity
import com.galletec.anxinjiluxiaoshigsb.R
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.OvertimeItem
import com.galletec.anxinjiluxiaoshigsb.data.ShiftType
import com.galletec.anxinjiluxiaoshigsb.databinding.DialogRecordDetailBinding
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentHomeBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.setOnSingleClickListener
import com.pelbenor.uibaseads.YbAdTool
import java.util.Calendar

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private var year = 0
    /**
     * Holds 1..12, unlike Calendar.MONTH, so every Calendar call below passes month - 1.
     */
    private var month = 0
    /**
     * Zero means no day is selected; renderCalendar replaces it with today's day only when the
     * shown month is the current one.
     */
    private var selectedDay = 0

    override fun onFragmentCreated() {
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so adding 1 keeps this field in 1..12.
        month = cal.get(Calendar.MONTH) + 1
        selectedDay = cal.get(Calendar.DAY_OF_MONTH)

        mViewBinding.btnPrevMonth.setOnSingleClickListener {
            // Stepping back from January goes to December of the previous year.
            if (month == 1) {
                month = 12
                year -= 1
            } else {
                month -= 1
            }
            // Clears the selection so a day chosen in one month is not carried into the next,
            // where it may not exist, such as day 31 in a 30-day month.
            selectedDay = 0
            refreshMonth()
        }

        mViewBinding.btnNextMonth.setOnSingleClickListener {
            // Stepping forward from December goes to January of the next year.
            if (month == 12) {
                month = 1
                year += 1
            } else {
                month += 1
            }
            selectedDay = 0
            refreshMonth()
        }

        mViewBinding.fabAdd.setOnSingleClickListener {
            // With no day selected the add screen receives an empty date string.
            val dateStr = if (selectedDay > 0) {
                String.format("%04d/%02d/%02d", year, month, selectedDay)
            } else {
                ""
            }
            // 查找是否有当天的记录（可能多条，取第一条）
            val record = if (selectedDay > 0) {
                // Only the first match is used, and the match is exact string equality, so a
                // stored date must use the same zero-padded year/month/day form with slashes to be
                // found.
                AppRepository.getOvertimeByMonth(year, month)
                    .find { it.date == dateStr }
            } else null

            if (record != null) {
                // 有记录 → 编辑
                AddOvertimeFragment.start(this, editId = record.id)
            } else {
                // 没有记录 → 新增，带选中的日期
                AddOvertimeFragment.start(this, date = dateStr)
            }
        }

        mViewBinding.btnViewDetail.setOnSingleClickListener {
            val activity = requireActivity()
            // The tab switch happens only when the host is MainActivity; under any other activity
            // the click does nothing.
            if (activity is MainActivity) {
                activity.switchToTab(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume brings in records that were added, edited or deleted on other
        // screens, such as AddOvertimeFragment.
        refreshMonth()
        YbAdTool.showADNative("tabone",requireActivity(), mViewBinding.tabone)
    }

    private fun refreshMonth() {
        // Shows year-month with a zero-padded month; the totals below come from the repository for
        // the same year and month.
        mViewBinding.tvMonth.text = String.format("%04d-%02d", year, month)

        val income = AppRepository.monthlyTotalIncome(year, month)
        val hours = AppRepository.monthlyOvertimeHours(year, month)
        val records = AppRepository.getOvertimeByMonth(year, month)

        mViewBinding.tvTotalIncome.text = String.format("¥ %.2f", income)
        mViewBinding.tvMonthHours.text = String.format("%.1f", hours)
        mViewBinding.tvMonthDays.text = AppRepository.monthlyOvertimeDays(year, month).toString()

        renderCalendar(records)
    }

    private fun renderCalendar(records: List<OvertimeItem>) {
        val grid = mViewBinding.calendarGrid
        // Old cells are removed first because each call adds a complete new set; without this,
        // months would stack up in the grid.
        grid.removeAllViews()

        val cal = Calendar.getInstance().apply {
            set(year, month - 1, 1)
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the number of blank cells
        // before day 1 in a week that starts on Sunday.
        val firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1 // 0=周日
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val today = Calendar.getInstance()
        val isCurrentMonth = (today.get(Calendar.YEAR) == year &&
                today.get(Calendar.MONTH) + 1 == month)
        val currentDay = today.get(Calendar.DAY_OF_MONTH)

        // 未来月份禁止使用
        val isFutureMonth = year > today.get(Calendar.YEAR) ||
                (year == today.get(Calendar.YEAR) && month > today.get(Calendar.MONTH) + 1)

        // 默认选中今天（如果是当前月）
        if (selectedDay == 0 && isCurrentMonth) {
            selectedDay = currentDay
        }

        // Records are keyed by the day part of their slash-separated date, so "05" becomes 5; a
        // date with fewer than three parts or a non-numeric day falls under key 0, which no cell
        // reads.
        val recordDays = records.groupBy {
            it.date.split("/").let { parts ->
                if (parts.size >= 3) parts[2].toIntOrNull() ?: 0 else 0
            }
        }

        // Rounds up to whole weeks: if day 1 falls on Wednesday, firstDayOfWeek is 3, and with 31
        // days that gives 34 cells and (34 + 6) / 7 = 5 rows, or 35 cells.
        val totalCells = firstDayOfWeek + daysInMonth
        val rows = (totalCells + 6) / 7

        // row is a cell index, not a row number; the column is row % 7 and the row is row / 7.
        for (row in 0 until rows * 7) {
            // Cells before day 1 get 0 or negative values and cells after the month end exceed
            // daysInMonth; both stay empty padding cells. With firstDayOfWeek 3, cell 3 is day 1.
            val dayNum = row - firstDayOfWeek + 1
            val cell = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = GridLayout.LayoutParams().apply {
                    // Width 0 together with column weight 1f splits the grid width equally among
                    // the seven columns.
                    width = 0
                    height = GridLayout.LayoutParams.WRAP_CONTENT
                    columnSpec = GridLayout.spec(row % 7, 1f)
                    rowSpec = GridLayout.spec(row / 7)
                }
                setPadding(0, dpToPx(8), 0, dpToPx(8))
                minimumHeight = dpToPx(56)
            }

            if (dayNum in 1..daysInMonth) {
                val dayRecords = recordDays[dayNum]
                val isToday = isCurrentMonth && dayNum == currentDay
                val isSelected = dayNum == selectedDay
                // A day is future if the whole month is ahead, or if it comes after today in the
                // current month.
                val isFuture = isFutureMonth || (isCurrentMonth && dayNum > currentDay)

                if (dayRecords != null && dayRecords.isNotEmpty()) {
                    // 有加班记录的日期
                    val shiftType = dayRecords.first().shiftType
                    val tagText = when (shiftType) {
                        ShiftType.DAY -> "白"
                        ShiftType.MORNING -> "早"
                        ShiftType.MIDDLE -> "中"
                        ShiftType.EVENING -> "晚"
                        ShiftType.NIGHT -> "夜"
                        ShiftType.REST -> "休"
                    }

                    // 外层容器：背景随选中状态变化
                    val tagContainer = FrameLayout(requireContext()).apply {
                        // Only the selection changes this background; today gets no separate style
                        // on days with records.
                        setBackgroundResource(
                            if (isSelected) R.drawable.bg_calendar_selected_record
                            else R.drawable.bg_calendar_cell_record
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            leftMargin = dpToPx(2)
                            rightMargin = dpToPx(2)
                        }
                        setPadding(0, dpToPx(2), 0, dpToPx(2))
                    }

                    val inner = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        gravity = Gravity.CENTER_HORIZONTAL
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    // 小型班型标签（左上角）
                    val smallTag = TextView(requireContext()).apply {
                        text = tagText
                        textSize = 8f
                        setTextColor(Color.WHITE)
                        setBackgroundResource(R.drawable.bg_shift_tag_small)
                        gravity = Gravity.CENTER
                        setPadding(dpToPx(3), 0, dpToPx(3), 0)
                    }
                    // 小型标签容器（左上角对齐）
                    val smallTagContainer = FrameLayout(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(dpToPx(3), 0, 0, 0)
                    }
                    smallTagContainer.addView(smallTag, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.START
                    })
                    inner.addView(smallTagContainer)

                    // 日期（居中）
                    val dayText = TextView(requireContext()).apply {
                        text = dayNum.toString()
                        textSize = 15f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#333333"))
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { gravity = Gravity.CENTER_HORIZONTAL }
                    }
                    inner.addView(dayText)

                    // 工时
                    val totalHours = dayRecords.sumOf {
                        // Net hours subtract rest: 9 hours 30 minutes with 1 rest hour gives 8.5.
                        it.durationHours + it.durationMinutes / 60.0 - it.restHours
                    }
                    val hourText = TextView(requireContext()).apply {
                        // toInt truncates, so 8.5 is shown as "8h".
                        text = "${totalHours.toInt()}h"
                        textSize = 10f
                        setTextColor(Color.parseColor("#228DFF"))
                        gravity = Gravity.CENTER
                    }
                    inner.addView(hourText)

                    tagContainer.addView(inner)
                    cell.addView(tagContainer)

                    // 只有今天和过去才可以点击
                    if (!isFuture) {
                        cell.setOnClickListener {
                            onDayWithRecordsClicked(dayNum, dayRecords)
                        }
                    }
                } else {
                    // 无记录的日期
                    val baseText = TextView(requireContext()).apply {
                        text = dayNum.toString()
                        textSize = 16f
                        gravity = Gravity.CENTER
                    }

                    when {
                        // 今天且选中
                        isToday && isSelected -> {
                            baseText.setTextColor(Color.WHITE)
                            baseText.setBackgroundResource(R.drawable.bg_calendar_today)
                            baseText.layoutParams = LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                                topMargin = dpToPx(4)
                            }
                        }
                        // 选中（其他日期）
                        isSelected -> {
                            baseText.setTextColor(Color.parseColor("#228DFF"))
                            baseText.setBackgroundResource(R.drawable.bg_calendar_selected)
                            baseText.layoutParams = LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                                topMargin = dpToPx(4)
                            }
                        }
                        // 今天未选中
                        isToday -> {
                            baseText.setTextColor(Color.WHITE)
                            baseText.setBackgroundResource(R.drawable.bg_calendar_today)
                            baseText.layoutParams = LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                                topMargin = dpToPx(4)
                            }
                        }
                        // 其他未选中的过去日期 / 未来日期
                        else -> {
                            // Future days are greyed out; other past days use the normal text
                            // colour.
                            if (isFuture) {
                                baseText.setTextColor(Color.parseColor("#CCCCCC"))
                            } else {
                                baseText.setTextColor(Color.parseColor("#333333"))
                            }
                            baseText.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                                topMargin = dpToPx(4)
                            }
                        }
                    }

                    cell.addView(baseText)

                    if (!isFuture) {
                        cell.setOnClickListener {
                            onDayWithoutRecordsClicked(dayNum)
                        }
                    }
                }
            }

            grid.addView(cell)
        }
    }

    private fun onDayWithRecordsClicked(day: Int, records: List<OvertimeItem>) {
        // selectedDay is set before refreshMonth so the rebuilt grid draws this cell as selected;
        // the sheet opens first and the grid is rebuilt behind it.
        selectedDay = day
        showDayRecords(day, records)
        // 刷新日历以显示选中状态
        refreshMonth()
    }

    private fun onDayWithoutRecordsClicked(day: Int) {
        selectedDay = day
        // 刷新日历以显示选中状态
        refreshMonth()
    }

    /**
     * Shows only the first of the day's records, even when the day has several.
     */
    private fun showDayRecords(day: Int, records: List<OvertimeItem>) {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = DialogRecordDetailBinding.inflate(LayoutInflater.from(requireContext()))
        sheet.setContentView(sheetBinding.root)

        val record = records.first()
        // Calendar month is 0-based, hence month - 1.
        val cal = Calendar.getInstance().apply { set(year, month - 1, day) }
        val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // DAY_OF_WEEK 1 is Sunday, so subtracting 1 gives the matching index in weekNames.
        val weekday = weekNames[cal.get(Calendar.DAY_OF_WEEK) - 1]

        sheetBinding.tvRecordDate.text = String.format("%02d月%02d日 · %s", month, day, weekday)
        sheetBinding.tvShiftTag.text = when (record.shiftType) {
            ShiftType.DAY -> "白"
            ShiftType.MORNING -> "早"
            ShiftType.MIDDLE -> "中"
            ShiftType.EVENING -> "晚"
            ShiftType.NIGHT -> "夜"
            ShiftType.REST -> "休"
        }
        sheetBinding.tvShiftLabel.text = "小时工资"

        // Same net-hours formula as the calendar cells, truncated in the same way for display.
        val hours = record.durationHours + record.durationMinutes / 60.0 - record.restHours
        // Income uses the hourly rate the repository gives for the shown month, and the sheet
        // displays that rate next to it.
        val hourlyRate = AppRepository.getMonthlyHourlyRate(year, month)
        val income = AppRepository.calculateRecordIncome(record, hourlyRate)

        sheetBinding.tvRecordHours.text = "${hours.toInt()} 时"
        sheetBinding.tvRecordIncome.text = String.format("%.2f 元", income)
        sheetBinding.tvHourlyRate.text = String.format("%.2f/小时", hourlyRate)

        sheetBinding.btnClose.setOnClickListener { sheet.dismiss() }
        sheetBinding.btnDelete.setOnClickListener {
            // After deleting, refreshMonth rebuilds the grid and totals from the repository, so
            // the removed record disappears without reusing the list captured for this sheet.
            AppRepository.deleteOvertime(record.id)
            sheet.dismiss()
            refreshMonth()
        }
        sheetBinding.btnEdit.setOnClickListener {
            // The sheet is dismissed before navigating; the calendar then refreshes in onResume
            // when this fragment comes back.
            sheet.dismiss()
            AddOvertimeFragment.start(this, editId = record.id)
        }

        sheet.show()
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated: 8 dp at a density of 2.75 gives 22.0, and so 22 px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}
