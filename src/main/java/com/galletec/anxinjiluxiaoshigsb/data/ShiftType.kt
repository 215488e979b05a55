/*
 * Lists the shift kinds, each paired with a Chinese label, including a rest entry.
 */
package com.galletec.anxinjiluxiaoshigsb.data

enum class ShiftType(val label: String) {
    DAY("白班"),
    NIGHT("夜班"),
    REST("休息"),
    MORNING("早班"),
    MIDDLE("中班"),
    EVENING("晚班")
}
