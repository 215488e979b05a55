/*
 * Immutable to-do entry whose default id is the current time in epoch milliseconds.
 */
package com.galletec.anxinjiluxiaoshigsb.data

data class TodoItem(
    val id: Long = System.currentTimeMillis(),
    val date: String = "",
    val title: String = "",
    val notes: String = "",
    val completed: Boolean = false
)
