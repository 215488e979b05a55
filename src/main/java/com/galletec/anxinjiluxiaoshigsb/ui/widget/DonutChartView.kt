/*
 * Draws a ring of arcs, each spanning a share of 360 degrees equal to its amount's share of the
 * total, from the top clockwise. setData keeps only positive amounts and requests a redraw.
 */
package com.galletec.anxinjiluxiaoshigsb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 环形图：每一部分按金额占比画一段圆弧；没有正数部分时画一个灰色圆环
 */
class DonutChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    /** 各部分的金额与颜色，只保留正数部分 */
    var parts: List<Pair<Double, Int>> = emptyList()
        private set

    fun setData(data: List<Pair<Double, Int>>) {
        parts = data.filter { it.first > 0 }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        val stroke = size * 0.18f
        paint.strokeWidth = stroke
        // The ring fits the largest centered square, inset by half the stroke so the stroke stays
        // inside; e.g. 200×100 gives size 100, stroke 18, rect from (59, 9) to (141, 91).
        val left = (width - size) / 2 + stroke / 2
        val top = (height - size) / 2 + stroke / 2
        rect.set(left, top, left + size - stroke, top + size - stroke)
        val total = parts.sumOf { it.first }
        if (total <= 0) {
            paint.color = Color.parseColor("#EEEEEE")
            canvas.drawArc(rect, 0f, 360f, false, paint)
            return
        }
        var start = -90f
        parts.forEach { (value, color) ->
            val sweep = (value / total * 360).toFloat()
            paint.color = color
            canvas.drawArc(rect, start, sweep, false, paint)
            start += sweep
        }
    }
}
