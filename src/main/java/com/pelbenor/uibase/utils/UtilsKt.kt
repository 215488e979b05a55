/*
 * View extensions for dp-to-px conversion, rounded corners and click throttling. Corners are
 * rounded either by clipping to an outline or by replacing the background with a GradientDrawable.
 * The single-click listeners all share the one timestamp kept in CommonUtil.
 */
package com.pelbenor.uibase.utils

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

fun Int.dp2px(): Int {
    // This uses the system display density and rounds by adding 0.5: 10 dp at density 2.75 gives
    // 27.5 + 0.5 = 28 px.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
fun Float.dp2px(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
fun View.radius(radius: Float) {
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            // The outline is rebuilt from the current size each time the framework asks, so it
            // follows resizing. The radius is given in dp.
            outline.setRoundRect(0, 0, v.width, v.height, radius.dp2px().toFloat())
        }
    }
    clipToOutline = true
}

fun View.radius(color: Int? = null, radius: Float) {
    val backShape = GradientDrawable()
    backShape.cornerRadius = radius.dp2px().toFloat()
    if (color != null) {
        backShape.setColor(color)
    }
    // This replaces any existing background. When the color is null, the shape keeps its default
    // fill.
    this.background = backShape
}

fun View.radius(color: Int? = null, tl: Float = 0f, tr: Float = 0f, bl: Float = 0f, br: Float = 0f) {
    val backShape = GradientDrawable()
    // GradientDrawable 的圆角顺序为：左上、右上、右下、左下
    backShape.cornerRadii = floatArrayOf(
            tl.dp2px().toFloat(), tl.dp2px().toFloat(),
            tr.dp2px().toFloat(), tr.dp2px().toFloat(),
            br.dp2px().toFloat(), br.dp2px().toFloat(),
            bl.dp2px().toFloat(), bl.dp2px().toFloat()
    )
    if (color != null) {
        backShape.setColor(color)
    }
    // The same background replacement and null-color rule apply here.
    this.background = backShape
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener) {
    // The timestamp is shared, so a tap on any throttled view within 400 ms of an accepted tap on
    // another view is dropped.
    this.setOnClickListener{ if (!CommonUtil.isFastDoubleClick()) clickListener.onClick(this) }
}

fun View.setOnSingleClickListener(click: ((View)->Unit)?) {
    if (click != null) {
        this.setOnClickListener { if (!CommonUtil.isFastDoubleClick()) click(this) }
    } else {
        // Passing null clears the click listener entirely.
        this.setOnClickListener(null)
    }
}
