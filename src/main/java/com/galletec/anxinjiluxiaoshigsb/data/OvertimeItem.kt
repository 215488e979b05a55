/*
 * Records one overtime entry as a parcelable data class, with helpers that derive hours, minutes
 * and display text from its duration and rest fields.
 */
package com.galletec.anxinjiluxiaoshigsb.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OvertimeItem(
    val id: Long = 0,
    var date: String = "",
    var shiftType: ShiftType = ShiftType.DAY,
    var durationHours: Int = 0,
    var durationMinutes: Int = 0,
    var overtimeRate: Double = 1.5,   // 加班费倍率
    var notes: String = "",
    var normalHours: Int = 0,         // 正常班时长(小时)
    var extraOvertimeHours: Int = 0,  // 额外加班时长(小时)
    var restHours: Int = 0,           // 休息时长(小时)
    var restDeductionSalary: Double? = null, // 休息扣款金额，可为空
    var leaveType: LeaveType = LeaveType.VACATION // 请假类型：休假/事假/病假
) : Parcelable {
    /**
     * Subtracts rest from the duration, so 2h30m with restHours 1 gives 1.5.
     */
    fun totalHours(): Double = durationHours + durationMinutes / 60.0 - restHours
    /**
     * Unlike totalHours, rest hours are not subtracted here.
     */
    fun totalMinutes(): Int = (durationHours * 60 + durationMinutes)
    fun rateText() = "${overtimeRate}倍"
    fun durationText(): String {
        val parts = mutableListOf<String>()
        if (durationHours > 0) parts.add("${durationHours}小时")
        if (durationMinutes > 0) parts.add("${durationMinutes}分")
        // Zero hours and minutes yield "0分"; otherwise the parts join with no separator, e.g.
        // "1小时30分".
        return if (parts.isEmpty()) "0分" else parts.joinToString("")
    }

    /**
     * Clamped at zero, so restHours 10 against normalHours 8 gives 0, not -2.
     */
    fun effectiveNormalHours(): Int = maxOf(0, normalHours - restHours) // 扣除休息时长后的有效正常班时长
}
