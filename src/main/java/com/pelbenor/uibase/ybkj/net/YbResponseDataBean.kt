/*
 * Generic response wrapper: a required code plus an optional message and payload.
 */
package com.pelbenor.uibase.ybkj.net

data class YbResponseDataBean<T>(
    val code: String,
    val message: String? = null,
    val data: T? = null
)
