package com.galletec.anxinjiluxiaoshigsb

import android.content.Context
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository.DayType
import com.galletec.anxinjiluxiaoshigsb.data.NamedAmount
import com.galletec.anxinjiluxiaoshigsb.data.OvertimeItem
import com.galletec.anxinjiluxiaoshigsb.data.SalarySettings
import com.galletec.anxinjiluxiaoshigsb.data.TodoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class RepositoryRulesTest : AppTest() {
    /**
     * At 4350 a month this rate means 174 paid hours, which the restart test reuses to expect
     * 50.00 an hour from 8700.
     */
    private val rate = 25.0 // 4350 a month

    @Test
    fun payFollowsTheKindOfDay() {
        assertEquals(DayType.WEEKDAY, AppRepository.getDayType("2026/03/10"))
        assertEquals(DayType.WEEKEND, AppRepository.getDayType("2026/03/14"))
        assertEquals(DayType.HOLIDAY, AppRepository.getDayType("2026/10/03")) // a Saturday, but a holiday

        val weekday = OvertimeItem(date = "2026/03/10", durationHours = 10, normalHours = 8, extraOvertimeHours = 2)
        // 8 h × 25 = 200 base, plus 2 extra hours × 25 × 1.5 = 75.
        assertEquals(275.0, AppRepository.calculateRecordIncome(weekday, rate), 1e-9)
        assertEquals(200.0, AppRepository.calculateRecordBaseSalary(weekday, rate), 1e-9)
        val weekend = OvertimeItem(date = "2026/03/14", durationHours = 8, normalHours = 8)
        // On a weekend all 8 hours are paid as overtime at double rate, 8 × 25 × 2 = 400, so none
        // of it counts as base salary.
        assertEquals(400.0, AppRepository.calculateRecordIncome(weekend, rate), 1e-9)
        assertEquals(0.0, AppRepository.calculateRecordBaseSalary(weekend, rate), 1e-9)
        // Moved to 2026/10/01, taken here as a holiday, the same 8 hours are expected to pay 800,
        // four times 8 × 25.
        assertEquals(800.0, AppRepository.calculateRecordOvertimeSalary(weekend.copy(date = "2026/10/01"), rate), 1e-9)
    }

    @Test
    fun leaveIsDeductedAsStatedOrByTheHour() {
        val leave = OvertimeItem(date = "2026/03/10", durationHours = 8, normalHours = 8, restHours = 2)
        // With no stated amount, 2 rest hours × 25 = 50 are deducted.
        assertEquals(50.0, AppRepository.calculateRecordRestDeduction(leave, rate), 1e-9)
        // A stated restDeductionSalary replaces the hourly figure.
        assertEquals(30.0, AppRepository.calculateRecordRestDeduction(leave.copy(restDeductionSalary = 30.0), rate), 1e-9)
        // Without rest hours the stated amount is ignored and nothing is deducted.
        assertEquals(0.0, AppRepository.calculateRecordRestDeduction(leave.copy(restHours = 0, restDeductionSalary = 30.0), rate), 1e-9)
        // Income is the 200 base of the 8 normal hours less the 50 deduction.
        assertEquals(200.0 - 50.0, AppRepository.calculateRecordIncome(leave, rate), 1e-9)
    }

    @Test
    fun monthlyItemsStartFromTheDefaultsAndAreKeptAsCopies() {
        assertEquals(AppRepository.defaultDeductionNames, AppRepository.getMonthlyDeductionItems(2026, 3).map { it.name })
        // A month with nothing saved gets the default items, all switched off.
        assertFalse(AppRepository.getMonthlyDeductionItems(2026, 3).any { it.enabled })
        val mine = mutableListOf(NamedAmount("餐补", 100.0, true), NamedAmount("房补", 300.0, false))
        AppRepository.saveMonthlySubsidyItems(2026, 3, mine)
        // Changing the caller's list after the save must not reach the stored items, so the total
        // below still sees 100.
        mine[0].amount = 1.0
        assertEquals(100.0, AppRepository.monthlyTotalSubsidy(2026, 3), 1e-9) // disabled items don't count
        // Asking under another category name does not find the subsidy and gives 0.
        assertEquals(0.0, AppRepository.getMonthlyItemAmount(2026, 3, "other", "餐补"), 0.0)
    }

    @Test
    fun everythingIsThereAfterARestart() {
        AppRepository.saveSalarySettings(SalarySettings(monthlySalary = 4350.0, attendanceCycleStart = 5))
        // Both saves pass id 99, and the repository assigns ids itself, so first.id is what finds
        // this record later.
        val first = AppRepository.saveOvertime(OvertimeItem(id = 99, date = "2026/03/10", durationHours = 10, normalHours = 8, extraOvertimeHours = 2))
        val second = AppRepository.saveOvertime(OvertimeItem(id = 99, date = "2026/03/11"))
        assertNotEquals(first.id, second.id) // new records get ids of their own
        AppRepository.saveMonthlySubsidyItems(2026, 3, listOf(NamedAmount("餐补", 100.0, true)))
        AppRepository.saveMonthlySalary(2026, 4, 8700.0)
        AppRepository.saveTodoItem(TodoItem(7, "2026/03/10", "交周报"))

        // Drops the in-memory repository so that initialize must rebuild everything from what was
        // saved.
        forgetRepository()
        AppRepository.initialize(RuntimeEnvironment.getApplication())
        // The record for 03/11 is expected ahead of the one for 03/10.
        assertEquals(listOf("2026/03/11", "2026/03/10"), AppRepository.overtimeRecords.map { it.date })
        assertEquals(5, AppRepository.salarySettings.attendanceCycleStart)
        assertEquals(100.0, AppRepository.monthlyTotalSubsidy(2026, 3), 1e-9)
        // 8700 saved for April over 174 hours gives 50.00 an hour, so that month uses its own
        // salary instead of the 4350 from the settings.
        assertEquals(50.0, AppRepository.getMonthlyHourlyRate(2026, 4), 1e-9)
        assertEquals(listOf("交周报"), AppRepository.todoItems.map { it.title })
        // March has no salary of its own, so the 4350 from the settings gives 25 an hour and the
        // 10-hour weekday again earns 275.
        assertEquals(275.0, AppRepository.calculateIncome(AppRepository.getOvertime(first.id)!!), 1e-9)
    }

    @Test
    fun recordsFromBeforeTheHourSplitAreRead() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("overtime_app_repository", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the JSON is stored before the repository is rebuilt;
        // the record has an unknown shiftType and only durationHours.
        prefs.edit().putString("overtime_records", """[{"id":3,"date":"2026/03/10","shiftType":"GONE","durationHours":11}]""").commit()
        forgetRepository()
        AppRepository.initialize(RuntimeEnvironment.getApplication())
        val old = AppRepository.getOvertime(3)!!
        // The 11 hours are split into 8 normal and 3 extra.
        assertEquals(listOf(8, 3), listOf(old.normalHours, old.extraOvertimeHours))
        // An unknown shift name falls back to DAY.
        assertEquals(com.galletec.anxinjiluxiaoshigsb.data.ShiftType.DAY, old.shiftType)
        // New ids continue after the highest loaded id, 3.
        assertEquals(4L, AppRepository.saveOvertime(OvertimeItem(date = "2026/03/12")).id)
    }
}
