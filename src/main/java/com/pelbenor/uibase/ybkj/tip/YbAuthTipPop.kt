/*
 * A centered XPopup dialog that shows a name and a detail text in the tip_baseauthtip layout. Once
 * laid out, it shifts itself up near the top of the screen. Callers construct it with the texts
 * and then call popShow. Taps outside the dialog, the back key and dragging cannot dismiss it.
 */
package com.pelbenor.uibase.ybkj.tip

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelbenor.uibase.R

class YbAuthTipPop(
    context: Context,
    var name: String = "",
    var detail: String = "") : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.tip_baseauthtip
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getMaxHeight(): Int {
        return -1
    }

    override fun onCreate() {
        super.onCreate()
        // An empty name or detail leaves the layout's own text in place.
        if (name.isNotEmpty()) {
            findViewById<TextView>(R.id.textname).text = name
        }
        if (detail.isNotEmpty()) {
            findViewById<TextView>(R.id.textshow).text = detail
        }
        // 移动到顶部
        post {
           moveToTop()
        }
    }

    /**
     * Runs from post so that measured heights are set. Example: a popup height of 2000 and content
     * of 600 give -(1400)/2 + 100 = -600, which moves the content top from 700 to 100 px.
     */
    private fun moveToTop() {
        val screenHeight = measuredHeight
        val contentHeight = popupContentView.measuredHeight

        // 顶部偏移量
        val topOffset = 100

        // 计算向上移动的距离：(总高度 - 内容高度) / 2，再减去顶部偏移
        // 默认情况下内容在屏幕中央，我们需要向上移动到顶部
        val offsetY = -(screenHeight - contentHeight) / 2 + topOffset

        // 应用移动效果
        translationY = offsetY.toFloat()
    }

    fun popShow(context: Context){
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .isRequestFocus(false)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .asCustom(this)
            .show()

    }
}
