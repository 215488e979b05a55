/*
 * Holds pay settings and derives from them an hourly rate and the sums of the enabled subsidy and
 * deduction items.
 */
package com.galletec.anxinjiluxiaoshigsb.data

data class SalarySettings(
    var monthlySalary: Double = 5000.0,
    var customHourlyWage: Double = 0.0,
    var attendanceCycleStart: Int = 1,               // 考勤周期起始日
    var workDays: List<Int> = listOf(1, 2, 3, 4, 5),  // 工作日
    val subsidyItems: MutableList<NamedAmount> = mutableListOf(),   // 补贴项目列表
    val deductionItems: MutableList<NamedAmount> = mutableListOf()  // 扣款项目列表
) {
    fun calculatedHourlyRate(): Double {
        if (monthlySalary <= 0) return 0.0
        // Divides by 21.75, then by 8, so 5000.0 gives about 28.74.
        return monthlySalary / 21.75 / 8
    }

    fun hourlyRate(): Double {
        // A positive custom wage overrides the derived rate, and zero or a negative value falls
        // through.
        if (customHourlyWage > 0) return customHourlyWage
        if (monthlySalary <= 0) return 0.0
        return monthlySalary / 21.75 / 8
    }

    fun totalSubsidy(): Double =
        subsidyItems.filter { it.enabled }.sumOf { it.amount }

    fun totalDeduction(): Double =
        deductionItems.filter { it.enabled }.sumOf { it.amount }
}
