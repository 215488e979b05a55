/*
 * Walks the record screens. It adds an overtime record with its validation toasts, sees it on
 * today's calendar cell and in the month totals, edits it under a German locale and deletes it
 * from the day sheet. It steps months and opens statistics, and checks hourly rates from a base
 * salary and the attendance cycle start day. A to-do is added, edited and refused without a date.
 * Dates come from the device clock when the class is built, so the tests follow the real current
 * month.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.LeaveType
import com.galletec.anxinjiluxiaoshigsb.data.ShiftType
import com.galletec.anxinjiluxiaoshigsb.ui.home.HomeFragment
import com.galletec.anxinjiluxiaoshigsb.ui.mine.MineFragment
import com.galletec.anxinjiluxiaoshigsb.ui.todo.TodoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Locale

class RecordScreensTest : AppTest() {
    private val now: Calendar = Calendar.getInstance()
    /**
     * Today as yyyy/MM/dd, the key AppRepository looks records up by; Calendar months are
     * zero-based, hence the + 1.
     */
    private val today = "%04d/%02d/%02d".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))

    /**
     * Collects every TextView text under a view, depth first, to find labels inside a calendar
     * cell.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun todayCell(home: HomeFragment): LinearLayout {
        // The number of blank cells before day 1 is its weekday less one, with Sunday as 0. A
        // month starting on a Wednesday (DAY_OF_WEEK 4) has 3, so day 10 is child 3 + 10 - 1 = 12.
        val first = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 1
        return home.mViewBinding.calendarGrid.getChildAt(first + now.get(Calendar.DAY_OF_MONTH) - 1) as LinearLayout
    }

    @Test
    fun recordIsAddedShownEditedAndDeletedOnHome() {
        val main = startMain()
        val home = tab<HomeFragment>(main.get(), 0)
        tap(home.mViewBinding.fabAdd)
        val add = openNext(main.get())
        val form = add.screen<AddOvertimeFragment>().mViewBinding
        tap(form.chipMorning)
        tap(form.btnOvertimePlus); tap(form.btnOvertimePlus)
        tap(form.btnRestToggle); tap(form.btnRestPlus)
        tap(form.btnLeaveType3)
        form.etNotes.setText("盘点")

        // A leave type with no deduction is refused, then a negative deduction is refused, and
        // only 20 saves.
        tap(form.btnSave)
        assertEquals("已填写休假时长，请填写扣除工资", ShadowToast.getTextOfLatestToast())
        form.etDeductSalary.setText("-5")
        tap(form.btnSave)
        assertEquals("请输入正确的扣除工资", ShadowToast.getTextOfLatestToast())
        form.etDeductSalary.setText("20")
        tap(form.btnSave)
        assertTrue(add.get().isFinishing)

        val saved = AppRepository.getOvertimeByDate(today)!!
        assertEquals(ShiftType.MORNING, saved.shiftType)
        assertEquals(listOf(8, 2, 1), listOf(saved.normalHours, saved.extraOvertimeHours, saved.restHours))
        assertEquals(20.0, saved.restDeductionSalary!!, 0.0)
        assertEquals(LeaveType.SICK, saved.leaveType)
        assertEquals("盘点", saved.notes)

        backTo(main)
        assertTrue(texts(todayCell(home)).containsAll(listOf("早", "9h")))
        assertEquals("1", home.mViewBinding.tvMonthDays.text)
        assertEquals("9.0", home.mViewBinding.tvMonthHours.text)
        assertEquals("¥ %.2f".format(AppRepository.monthlyTotalIncome(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)),
            home.mViewBinding.tvTotalIncome.text)

        // Day sheet: the record's figures, then Edit opens it in the add screen.
        // Edited where the decimal separator is a comma: the prefilled deduction still saves.
        val locale = Locale.getDefault()
        // Under a locale with a comma decimal separator, the edit form's prefilled deduction must
        // still parse on save; the default locale is put back afterwards.
        Locale.setDefault(Locale.GERMANY)
        tap(todayCell(home))
        var sheet = ShadowDialog.getLatestDialog()
        assertEquals("早", sheet.findViewById<TextView>(R.id.tvShiftTag).text)
        assertEquals("9 时", sheet.findViewById<TextView>(R.id.tvRecordHours).text)
        tap(sheet.findViewById(R.id.btnEdit))
        val edit = openNext(main.get()).screen<AddOvertimeFragment>().mViewBinding
        assertEquals("修改记录", edit.btnSave.text)
        assertEquals("7 H", edit.tvNormalHours.text)
        tap(edit.btnNormalMinus)
        tap(edit.btnSave)
        assertEquals(7, AppRepository.getOvertime(saved.id)!!.normalHours)
        Locale.setDefault(locale)

        backTo(main)
        tap(todayCell(home))
        sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById(R.id.btnDelete))
        // Deleting from the sheet refreshes the home month count at once, without backTo.
        assertEquals("0", home.mViewBinding.tvMonthDays.text)
        assertTrue(AppRepository.overtimeRecords.isEmpty())
    }

    @Test
    fun monthsStepAndDetailOpensStatistics() {
        val main = startMain().get()
        val home = tab<HomeFragment>(main, 0)
        val prev = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        tap(home.mViewBinding.btnPrevMonth)
        // The month label reads yyyy-MM; one step back and one forward return to the current
        // month.
        assertEquals("%04d-%02d".format(prev.get(Calendar.YEAR), prev.get(Calendar.MONTH) + 1), home.mViewBinding.tvMonth.text)
        tap(home.mViewBinding.btnNextMonth)
        assertEquals("%04d-%02d".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), home.mViewBinding.tvMonth.text)
        tap(home.mViewBinding.btnViewDetail)
        // View detail switches the main tab host to index 1, the statistics tab.
        assertEquals(1, main.mViewBinding.tabHost.currentTab)
    }

    @Test
    fun salarySettingsShowRatesAndKeepTheSalary() {
        val main = startMain().get()
        tap(tab<MineFragment>(main, 3).mViewBinding.btnSalarySettings)
        val screen = openNext(main).screen<SalarySettingsFragment>().mViewBinding
        screen.etBaseSalary.setText("4350")
        // The expected rates 25.00, 37.50, 50.00 and 100.00 are 1, 1.5, 2 and 4 times the normal
        // rate. The salary is stored on the text change alone, with no save tap.
        assertEquals(listOf("25.00", "37.50", "50.00", "100.00"),
            listOf(screen.tvNormalHourly, screen.tvOvertimeHourly, screen.tvWeekendHourly, screen.tvHolidayHourly).map { it.text.toString() })
        assertEquals(4350.0, AppRepository.salarySettings.monthlySalary, 0.0)
    }

    @Test
    fun attendancePeriodKeepsTheChosenStartDay() {
        val main = startMain().get()
        tap(tab<MineFragment>(main, 3).mViewBinding.btnAttendanceCycle)
        val screen = openNext(main).screen<AttendancePeriodFragment>().mViewBinding
        assertEquals("1号–本月月底", screen.tvCurrentCycle.text)
        tap(screen.btnSelectCycle)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.cycleList)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds position 9 of the cycle list directly, which the result shows is start day 10,
        // then taps that row and confirms.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 9) }
        tap(row.itemView)
        tap(dialog.findViewById(R.id.btnConfirm))
        assertEquals("10号–下月9号", screen.tvCurrentCycle.text)
        assertEquals(10, AppRepository.salarySettings.attendanceCycleStart)
    }

    @Test
    fun todoIsAddedAndEditedOnItsDay() {
        val main = startMain()
        val todo = tab<TodoFragment>(main.get(), 2)
        val list = todo.mViewBinding.todoList
        @Suppress("UNCHECKED_CAST")
        fun row(): RecyclerView.ViewHolder {
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Binds today's row, at day of month minus one.
            return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, now.get(Calendar.DAY_OF_MONTH) - 1) }
        }
        tap(row().itemView.findViewById(R.id.btnAdd))
        val add = openNext(main.get())
        val form = add.screen<AddTodoFragment>().mViewBinding
        // The form opens with today's date, written with dashes.
        assertEquals(today.replace("/", "-"), form.tvTodoDate.text)
        tap(form.btnConfirm)
        assertEquals("请输入待办事项", ShadowToast.getTextOfLatestToast())
        form.etTodoTitle.setText("交周报")
        form.etTodoNotes.setText("下班前")
        tap(form.btnConfirm)
        assertTrue(add.get().isFinishing)

        backTo(main)
        val shown = row().itemView
        assertEquals("交周报", shown.findViewById<TextView>(R.id.tvTodoTitle).text)
        assertEquals("备注：下班前", shown.findViewById<TextView>(R.id.tvTodoNotes).text)
        tap(shown.findViewById(R.id.todoCard))
        val edit = openNext(main.get()).screen<AddTodoFragment>().mViewBinding
        assertEquals("交周报", edit.etTodoTitle.text.toString())
        edit.etTodoTitle.setText("交月报")
        tap(edit.btnConfirm)
        assertEquals(listOf("交月报"), AppRepository.todoItems.map { it.title })

        // Opened from the Mine tab, the form has no date, so a title alone is refused.
        tap(tab<MineFragment>(main.get(), 3).mViewBinding.btnAddTodo)
        val noDate = openNext(main.get()).screen<AddTodoFragment>().mViewBinding
        noDate.etTodoTitle.setText("无日期")
        tap(noDate.btnConfirm)
        assertEquals("请选择待办时间", ShadowToast.getTextOfLatestToast())
    }
}
