/*
 * A reply with a code, a message and an optional list of YbSwitchDataBean entries.
 */
package com.pelbenor.uibase.ybkj.net

data class YbResponseBean(
    val code: String,
    val msg: String?,
    val data: List<YbSwitchDataBean>? = null,
)
