/*
 * Switch entry holding an identifier and a show flag that defaults to 0.
 */
package com.pelbenor.uibase.ybkj.net

data class YbSwitchDataBean(
    val switchIden: String? = null,
    val showFlag: Int? = 0
)
