/*
 * Holds a mutable named amount with an on/off flag, disabled by default.
 */
package com.galletec.anxinjiluxiaoshigsb.data

data class NamedAmount(
    var name: String,           // 项目名称
    var amount: Double = 0.0,   // 金额
    var enabled: Boolean = false // 是否启用
)
