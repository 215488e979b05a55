/*
 * Drives the statistics screen under Robolectric for the previous calendar month, at 25.00 an
 * hour. Before each test, two weekday records are seeded: one with 2 extra hours, and one with 2
 * sick-leave hours and a stated 30.00 deduction. Each test opens MainActivity, switches to the
 * statistics tab and steps back one month. It then reads the child fragment that the chosen tab
 * put in contentContainer. The salary test also goes through the subsidy and deduction screens,
 * opened with openNext and left with backTo. It keys in amounts there, so its final totals depend
 * on every earlier step, in order.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.app.AlertDialog
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.LeaveType
import com.galletec.anxinjiluxiaoshigsb.data.OvertimeItem
import com.galletec.anxinjiluxiaoshigsb.data.SalarySettings
import com.galletec.anxinjiluxiaoshigsb.data.ShiftType
import com.galletec.anxinjiluxiaoshigsb.ui.statistics.StatisticsFragment
import com.galletec.anxinjiluxiaoshigsb.ui.statistics.StatsOvertimeFragment
import com.galletec.anxinjiluxiaoshigsb.ui.statistics.StatsSalaryFragment
import com.galletec.anxinjiluxiaoshigsb.ui.statistics.StatsShiftFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.Locale

/** Statistics of the month before this one, so that every day of it is past. */
class StatisticsTest : AppTest() {
    /**
     * Day 1 of last month, so all 28 candidate days below exist and are already past.
     */
    private val month: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) }
    private val y = month.get(Calendar.YEAR)
    /**
     * Calendar months count from 0, hence the + 1.
     */
    private val m = month.get(Calendar.MONTH) + 1
    /** The first working day of that month and the next day of the same kind. */
    private val days = (1..28).map { "%04d/%02d/%02d".format(y, m, it) }
        .filter { AppRepository.getDayType(it) == AppRepository.DayType.WEEKDAY }.take(2)

    @Before
    fun records() {
        AppRepository.saveSalarySettings(SalarySettings(monthlySalary = 4350.0)) // 25.00 an hour
        // A morning shift with 2 extra hours, the only overtime of the month.
        AppRepository.saveOvertime(OvertimeItem(date = days[0], shiftType = ShiftType.MORNING, durationHours = 10, normalHours = 8, extraOvertimeHours = 2))
        // A morning shift with 2 hours of sick leave, its deduction stated as 30.00 instead of 2 ×
        // 25 = 50.
        AppRepository.saveOvertime(OvertimeItem(date = days[1], shiftType = ShiftType.MORNING, durationHours = 8, normalHours = 8,
            restHours = 2, restDeductionSalary = 30.0, leaveType = LeaveType.SICK))
    }

    /**
     * Tab index 1 holds the statistics fragment, and one tap on the previous-month button moves it
     * from the current month to the seeded one.
     */
    private fun statistics(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, StatisticsFragment> {
        val main = startMain()
        val stats = tab<StatisticsFragment>(main.get(), 1)
        tap(stats.mViewBinding.btnPrevMonth)
        return main to stats
    }

    /**
     * The cast is unchecked, so asking for the wrong fragment type fails only where the result is
     * used.
     */
    private fun <T : androidx.fragment.app.Fragment> StatisticsFragment.shown(): T {
        @Suppress("UNCHECKED_CAST")
        return childFragmentManager.findFragmentById(R.id.contentContainer) as T
    }

    @Test
    fun overtimeTabShowsTheMonth() {
        val (_, stats) = statistics()
        val tab = stats.shown<StatsOvertimeFragment>().mViewBinding
        assertEquals("75.00", tab.tvOvertimeSalary.text) // 2 h x 25.00 x 1.5
        assertEquals("2", tab.tvOvertimeTime.text)
        assertEquals("1", tab.tvOvertimeDays.text) // only one day has extra hours
        // 75.00 over the 2 extra hours.
        assertEquals("37.50 元/小时", tab.tvOvertimeHourly.text)
        val day = days[0].substring(8).toInt()
        // One chart column per day of the month, with day 1 at child 0.
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), tab.chartContainer.childCount)
        assertEquals(2, (tab.chartContainer.getChildAt(day - 1) as LinearLayout).childCount) // bar + label
    }

    @Test
    fun shiftTabCountsShiftsAndLeaveHours() {
        val (_, stats) = statistics()
        tap(stats.mViewBinding.tabShift)
        val tab = stats.shown<StatsShiftFragment>().mViewBinding
        // Both records are morning shifts.
        assertEquals("2天", tab.tvMorningDays.text)
        assertEquals("0天", tab.tvDayDays.text)
        // Counts the 2 sick-leave hours, not days.
        assertEquals("2", tab.tvSickLeave.text)
        assertEquals("0", tab.tvPaidLeave.text)
    }

    @Test
    fun salaryTabWithSubsidiesDeductionsAndAmounts() {
        val (main, stats) = statistics()
        tap(stats.mViewBinding.tabSalary)
        val tab = stats.shown<StatsSalaryFragment>().mViewBinding
        // Base 2 x 8 h x 25.00; overtime 2 h x 37.50; income less the 30.00 leave deduction.
        assertEquals("400.00", tab.tvBaseSalaryValue.text)
        assertEquals("75.00", tab.tvOvertimeValue.text)
        assertEquals("445.00", tab.tvMonthIncome.text)
        assertEquals(2, tab.donutChart.parts.size)

        // Subsidies: switch one on, refuse a long name, add a custom item, key in its amount.
        tap(tab.btnAddSubsidyItem)
        val items = openNext(main.get())
        val list = items.screen<SubsidyItemsFragment>().mViewBinding.recyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds a fresh holder directly, so a row can be read without laying the list out.
        fun row(i: Int) = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView
        assertEquals(AppRepository.defaultSubsidyNames.size, adapter.itemCount)
        // Checking the box saves the enabled flag at once; nothing else is pressed before the
        // assert.
        row(0).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        assertTrue(AppRepository.getMonthlySubsidyItems(y, m)[0].enabled)
        // Only the second name is accepted, so the count rises by one.
        for (name in listOf("一二三四五六七八九", "餐补")) {
            tap(items.screen<SubsidyItemsFragment>().mViewBinding.btnAddCustom)
            // Each tap opens a new dialog, and the latest one is the one just shown.
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.etName).setText(name)
            tap(dialog.findViewById(R.id.btnConfirm))
        }
        assertEquals(AppRepository.defaultSubsidyNames.size + 1, adapter.itemCount)
        val custom = row(adapter.itemCount - 1)
        assertEquals("餐补", custom.findViewById<TextView>(R.id.tvName).text)
        tap(custom)
        val entry = openNext(items.get())
        val keys = entry.screen<AmountEntryFragment>().mViewBinding
        // The third decimal digit, 7, is dropped.
        listOf(keys.key1, keys.key2, keys.keyDot, keys.key5, keys.key6, keys.key7).forEach { tap(it) }
        assertEquals("12.56", keys.tvAmount.text) // at most 2 decimals
        tap(keys.keyBackspace)
        assertEquals("12.5", keys.tvAmount.text)
        tap(keys.keyClear)
        // Clear shows 0.00 rather than an empty field.
        assertEquals("0.00", keys.tvAmount.text)
        tap(keys.key8); tap(keys.key8)
        tap(keys.keySave)
        // Saving finishes the entry activity and stores 88 under the subsidies category.
        assertTrue(entry.get().isFinishing)
        assertEquals(88.0, AppRepository.getMonthlyItemAmount(y, m, "subsidies", "餐补"), 0.0)
        backTo(items)
        // After backTo, a rebound row shows the stored amount with two decimals.
        assertEquals("88.00", row(adapter.itemCount - 1).findViewById<TextView>(R.id.tvAmount).text)

        // Deductions: switch one on and key in its amount.
        backTo(main)
        tap(tab.btnAddDeductionItem)
        val deductions = openNext(main.get())
        val dList = deductions.screen<DeductionItemsFragment>().mViewBinding.recyclerView
        @Suppress("UNCHECKED_CAST")
        val dAdapter = dList.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = dAdapter.createViewHolder(dList, 0).also { dAdapter.bindViewHolder(it, 0) }
        val first = holder.itemView
        first.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // The row recycled for an unchecked item leaves the checked one as it was.
        dAdapter.bindViewHolder(holder, 1)
        assertTrue(AppRepository.getMonthlyDeductionItems(y, m)[0].enabled)
        // Bound back to item 0, so the tap opens the enabled deduction.
        dAdapter.bindViewHolder(holder, 0)
        tap(first)
        val dEntry = openNext(deductions.get())
        val dKeys = dEntry.screen<AmountEntryFragment>().mViewBinding
        // Keys in 50.5.
        tap(dKeys.key5); tap(dKeys.key0); tap(dKeys.keyDot); tap(dKeys.key5); tap(dKeys.keySave)
        // Opened again where the decimal separator is a comma, the amount saves unchanged.
        backTo(deductions)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        // A fresh holder bound to row 0 opens the entry screen under the German locale.
        tap(dAdapter.createViewHolder(dList, 0).also { dAdapter.bindViewHolder(it, 0) }.itemView)
        tap(openNext(deductions.get()).screen<AmountEntryFragment>().mViewBinding.keySave)
        // The default locale is shared by the whole JVM, so it is put back before anything else
        // runs.
        Locale.setDefault(locale)

        backTo(main)
        assertEquals("88.00", tab.tvSubsidyTotal.text)
        // 50.50 also shows that the save under the German locale kept 50.5.
        assertEquals("50.50", tab.tvDeductionTotal.text)
        // 445 + 88 - 50.50 = 482.50.
        assertEquals("482.50", tab.tvMonthIncome.text)
        // Two parts before; four once a subsidy and a deduction exist.
        assertEquals(4, tab.donutChart.parts.size)
        assertFalse(tab.subsidyContainer.childCount == 0)
    }
}
