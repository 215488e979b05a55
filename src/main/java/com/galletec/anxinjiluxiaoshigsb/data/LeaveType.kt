/*
 * Lists the three leave kinds, each carrying a Chinese display label.
 */
package com.galletec.anxinjiluxiaoshigsb.data

enum class LeaveType(val label: String) { VACATION("休假"), PERSONAL("事假"), SICK("病假") }
