/*
 * A generic reply with a string code, an optional message and an untyped data payload.
 */
package com.pelbenor.uibase.ybkj.net

data class YbNewResponseBean(
    val code: String,
    val message: String? = null,
    val data: Any? = null
)
