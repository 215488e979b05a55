/*
 * Callback that receives a clicked span's text; as a fun interface it can be given as a lambda.
 */
package com.pelbenor.uibase.ybkj

fun interface OnSpannableClickListener {

    fun onSpannableClick(clickedText: String)

}
