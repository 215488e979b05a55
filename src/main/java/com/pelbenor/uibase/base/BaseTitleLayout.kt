/*
 * Builds a reusable title bar. The constructor inflates the bound layout into this FrameLayout,
 * sizes the bar to a 50 dp body plus the status-bar height, and wires default click handlers. It
 * then applies the optional XML attributes through the same public setters callers use later. The
 * left side is a back button with optional image and text. On the right, customRightFl keeps its
 * first two children and treats any later child as a custom view; text, image and custom-view
 * setters clear the others first, so only the latest one shows.
 */
package com.pelbenor.uibase.base

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelbenor.uibase.R
import com.pelbenor.uibase.databinding.BaseViewTitleBinding
import com.pelbenor.uibase.utils.DisplayUtils
import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.setOnSingleClickListener

/**
 *  公用标题布局
 */
class BaseTitleLayout : FrameLayout {
    
    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this
     * FrameLayout.
     */
    private val viewBinding: BaseViewTitleBinding
    
    /** 右边文字、图片的点击行为  */
    private var rightClickAction: (() -> Unit)? = null
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    /**
     * Both shorter constructors delegate here, so every construction path runs the inflation,
     * sizing and attribute parsing below.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewBinding = BaseViewTitleBinding.inflate(LayoutInflater.from(context), this, true)
        
        // 只处理标题布局的状态栏
        var statusBarMaxHeight = ScreenAdapterUtils.getMarginTopHeight(context)
        // A zero result is replaced by 25 dp, so the bar still keeps room at the top for the
        // status bar.
        if (statusBarMaxHeight == 0) {
            statusBarMaxHeight = DisplayUtils.dpToPx(25f)
        }
        // Default back behaviour finishes the host only when the context is itself an Activity. A
        // ContextWrapper around an Activity fails the is-check, and the click then does nothing.
        viewBinding.btBack.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
        
        // This listener is always installed and reads rightClickAction at click time. While it is
        // null the click does nothing, so setRightClick can be called before or after inflation.
        viewBinding.customRightFl.setOnSingleClickListener {
            // 点击事件
            rightClickAction?.invoke()
        }
        
        // The height covers the 50 dp body plus the status bar, and the top padding pushes the
        // content below the status bar. For example, if dpToPx(50f) gives 150 and the status bar
        // is 60, the bar is 210 px tall with 60 px of top padding.
        viewBinding.baseTitle.layoutParams.height =
            DisplayUtils.dpToPx(50f) + statusBarMaxHeight
        viewBinding.baseTitle.setPadding(0, statusBarMaxHeight, 0, 0)
        
        // attrs is null for instances created in code; then no styled attributes are read and the
        // views keep their layout defaults.
        attrs?.apply {
            // With defStyleRes 0, values come only from attrs, the theme attribute defStyleAttr
            // and theme defaults. The array is recycled at the end of this block.
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.BaseTitleLayout, defStyleAttr,
                0
            )
            
            val title =
                typedArray.getString(R.styleable.BaseTitleLayout_customTitle)
            val titleColor = typedArray.getColor(
                R.styleable.BaseTitleLayout_customTitleColor, Color.parseColor("#333333")
            )
            
            // -1 marks an absent reference and is checked before calling setBackRes.
            val backImg = typedArray.getResourceId(R.styleable.BaseTitleLayout_customBackImg, -1)
            val backText =
                typedArray.getString(R.styleable.BaseTitleLayout_customBackText)
            val backTextColor = typedArray.getColor(
                R.styleable.BaseTitleLayout_customBackTextColor,
                Color.parseColor("#333333")
            )
            
            // Defaults to the view's current size, which TextView reports in pixels. Passing it to
            // setBackTextSizePx below therefore leaves the size unchanged when the attribute is
            // missing.
            val customBackTextSize = typedArray.getDimension(
                R.styleable.BaseTitleLayout_customBackTextSize,
                viewBinding.tvBack.textSize
            )
            
            val customBackVisible = typedArray.getBoolean(
                R.styleable.BaseTitleLayout_customBackVisible,
                true
            )
            
            //右侧自定义view
            val customRightVisible = typedArray.getBoolean(
                R.styleable.BaseTitleLayout_customRightVisible,
                true
            )
            // -1 again means no image attribute was given.
            val customRightImg =
                typedArray.getResourceId(R.styleable.BaseTitleLayout_customRightImg, -1)
            val customRightText =
                typedArray.getString(R.styleable.BaseTitleLayout_customRightText)
            val customRightTextColor = typedArray.getColor(
                R.styleable.BaseTitleLayout_customRightTextColor,
                Color.parseColor("#333333")
            )
            
            val customRightTextSize = typedArray.getDimension(
                R.styleable.BaseTitleLayout_customRightTextSize,
                viewBinding.tvRight.textSize
            )
            
            // 标题
            title?.let { setTitle(it) }
            // The color is applied even when no customTitle attribute is present.
            setTitleColor(titleColor)
            
            // 返回按键
            setBackVisible(customBackVisible)
            // The back image is set only when a reference was given; otherwise ivBack keeps its
            // layout state.
            if (backImg != -1) {
                setBackRes(backImg)
            }
            // An empty string is treated like a missing attribute, so tvBack is not forced
            // visible.
            if (!backText.isNullOrEmpty()) setBackText(backText)
            setBackTextColor(backTextColor)
            setBackTextSizePx(customBackTextSize)
            
            //右侧自定义布局
            if (!customRightText.isNullOrEmpty()) setRightText(customRightText)
            // Color and size are applied even without right text, so a later setRightText call
            // inherits them.
            setRightTextColor(customRightTextColor)
            setRightTextSizePx(customRightTextSize)
            // This runs after the text is set, so when both attributes are given,
            // resetRightContainer hides the text and only the image shows.
            if (customRightImg != -1) {
                setRightImageRes(customRightImg)
            }
            
            // When customRightVisible is false, both branches leave the container GONE. In the
            // else branch, setRightVisible also keeps it hidden unless tvRight or ivRight is
            // visible or a custom child exists.
            if (!customRightVisible && customRightText.isNullOrEmpty() && (customRightImg == -1)) {
                hideRightView()
            } else {
                setRightVisible(customRightVisible)
            }
            
            // Recycling returns the TypedArray to the framework; no reads may follow this call.
            typedArray.recycle()
        }
    }
    
    /**
     *  重置右侧区域，移除自定义 view
     */
    private fun resetRightContainer() {
        // Removes children from index 2 until only the first two remain. Removing at a fixed index
        // works because the later children shift down after each removal.
        while (viewBinding.customRightFl.childCount > 2) {
            viewBinding.customRightFl.removeViewAt(2)
        }
        // Hides both built-in views so the calling setter can make exactly one of them visible
        // again.
        viewBinding.tvRight.visibility = GONE
        viewBinding.ivRight.visibility = GONE
    }
    
    // 标题 ---------------v--------------------------v--------------------------
    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }
    
    fun setTitleColor(titleColor: Int) {
        viewBinding.tvTitle.setTextColor(titleColor)
    }
    
    fun setTitleResColor(resColor: Int) {
        // Takes a color resource id, resolved against this view's context, not a color value.
        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, resColor))
    }
    
    // 回退 ---------------v--------------------------------------------v------
    fun setBackVisible(visible: Boolean) {
        // Uses GONE, not INVISIBLE, so the hidden button gives up its space in the layout.
        viewBinding.btBack.visibility = if (visible) VISIBLE else GONE
    }
    
    /**
     *  回退布局显示
     */
    fun showBackView() {
        setBackVisible(true)
    }
    
    /**
     *  回退布局隐藏
     */
    fun hideBackView() {
        setBackVisible(false)
    }
    
    /**
     * 给回退控件设置文字
     * */
    fun setBackText(backText: String) {
        viewBinding.tvBack.text = backText
        // Shows tvBack even if the layout starts it hidden.
        viewBinding.tvBack.visibility = VISIBLE
    }
    
    /**
     * 给回退控件设置字体颜色
     * @param backTextColor 字体颜色rgb
     *
     * 例如：backTextColor = Color.parseColor(“#000000”)
     * */
    fun setBackTextColor(backTextColor: Int) {
        viewBinding.tvBack.setTextColor(backTextColor)
    }
    
    /**
     * 给回退控件设置字体颜色，由res提供
     * @param backResColor 字体颜色res
     * */
    fun setBackTextResColor(backResColor: Int) {
        viewBinding.tvBack.setTextColor(ContextCompat.getColor(context, backResColor))
    }
    
    /**
     * 给回退控件设置字体大小
     * @param backTextSizeSp 字体大小
     *
     * 直接设置的值，sp为单位，例如：backTextSizeSp = 20
     * */
    fun setBackTextSizeSp(backTextSizeSp: Float) {
        // Sizes in sp scale with the user's font-size setting; sizes in px do not.
        viewBinding.tvBack.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            backTextSizeSp
        )
    }
    
    /**
     * 给回退控件设置字体大小
     * @param backTextSizePx 字体大小，px为单位
     * */
    fun setBackTextSizePx(backTextSizePx: Float) {
        // The constructor calls this with the pixel dimension read from XML.
        viewBinding.tvBack.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            backTextSizePx
        )
    }
    
    /**
     * 给返回键设置图片
     *
     * @param backResImg 本地的res图片，例如 backResImg = R.mipmap.ic_launcher
     * */
    fun setBackRes(backResImg: Int) {
        viewBinding.ivBack.setImageResource(backResImg)
        // Shows ivBack even if the layout starts it hidden.
        viewBinding.ivBack.visibility = VISIBLE
    }
    
    /**
     * 给返回键设置点击事件
     *
     * 例如：
     * setBackClick {
     *  finish()
     *  }
     *
     * */
    fun setBackClick(clickAction: () -> Unit) {
        // Installs clickAction on btBack through setOnSingleClickListener. The constructor's
        // listener, by contrast, finishes the host Activity.
        viewBinding.btBack.setOnSingleClickListener {
            clickAction()
        }
    }
    
    
    // 右边view ---------------v--------------------------------------------v----
    /**
     * customRightFl 控制右侧布局的可见性
     * */
    fun setRightVisible(visible: Boolean) {
        /**
         * 以下view是否可见会影响右侧外层布局的可见性：
         * - tvRight 文字
         * - ivRight 图标
         * - customRightFl 外层固定布局包含的自定义布局
         * */
        val isRightVisible = (viewBinding.tvRight.visibility == VISIBLE
                || viewBinding.ivRight.visibility == VISIBLE
                || viewBinding.customRightFl.childCount > 2)
        // The container shows only when it is asked to and at least one of its contents is
        // visible. For example, setRightVisible(true) with tvRight and ivRight GONE and no custom
        // child still yields GONE.
        viewBinding.customRightFl.visibility = if (visible && isRightVisible) VISIBLE else GONE
    }
    
    fun setRightClick(clickAction: (() -> Unit)?) {
        // The action is stored, not attached: the constructor's listener reads this field at click
        // time. Passing null disables the action.
        rightClickAction = clickAction
    }
    
    /**
     * 右边view的显示与隐藏, 见 setRightVisible
     * */
    fun showRightView() {
        // Goes through the content check, so nothing shows if no right-side content is visible.
        setRightVisible(true)
    }
    
    /**
     * 右边view的显示与隐藏
     * */
    fun hideRightView() {
        // Hides only the container and leaves tvRight, ivRight and custom children untouched, so
        // showRightView restores it if one of them is still visible.
        viewBinding.customRightFl.visibility = GONE
    }
    
    /**
     * 给右边按键设置文字
     *
     * 例如： rightText = “暂存”
     *
     * */
    fun setRightText(rightText: String) {
        
        // Clears any image or custom view first, so the text replaces whatever the right side
        // showed before.
        resetRightContainer()
        viewBinding.tvRight.text = rightText
        viewBinding.tvRight.visibility = VISIBLE
        // Re-shows the container even after an earlier hideRightView or setRightVisible(false).
        setRightVisible(true)
    }
    
    /**
     * 给右侧view设置字体颜色
     * @param rightTextColor 字体颜色rgb
     *
     * 例如：rightTextColor = Color.parseColor(“#000000”)
     * */
    fun setRightTextColor(rightTextColor: Int) {
        // Changes only the color; it does not make tvRight visible.
        viewBinding.tvRight.setTextColor(rightTextColor)
    }
    
    /**
     * 给右侧view设置字体颜色，res颜色值
     * @param rightTextResColor 字体颜色
     * */
    fun setRightTextResColor(rightTextResColor: Int) {
        // Takes a color resource id and resolves it through ContextCompat against this view's
        // context.
        viewBinding.tvRight.setTextColor(
            ContextCompat.getColor(
                context,
                rightTextResColor
            )
        )
    }
    
    /**
     * 给右侧view设置字体大小
     * @param rightTextSizeSp 字体大小
     *
     * 直接设置的值，sp为单位，例如：rightTextSizeSp = 20
     * */
    fun setRightTextSizeSp(rightTextSizeSp: Float) {
        viewBinding.tvRight.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            rightTextSizeSp
        )
    }
    
    /**
     * 给右侧view设置字体大小
     * @param rightTextSizePx 字体大小，px为单位
     * */
    fun setRightTextSizePx(rightTextSizePx: Float) {
        // The constructor calls this with the pixel dimension read from XML.
        viewBinding.tvRight.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            rightTextSizePx
        )
    }
    
    /**
     * 给右侧按键设置图片，会隐藏已设置的文字
     *
     * @param rightResImg 本地的res图片，例如 rightResImg = R.mipmap.ic_launcher
     * */
    fun setRightImageRes(rightResImg: Int) {
        // Clears text and custom views first, so the image replaces them.
        resetRightContainer()
        viewBinding.ivRight.setImageResource(rightResImg)
        viewBinding.ivRight.visibility = VISIBLE
        setRightVisible(true)
    }
    
    /**
     *  在右侧插入自定义 view
     */
    fun addCustomRightView(view: View) {
        resetRightContainer()
        viewBinding.customRightFl.addView(view)
        // Sets VISIBLE directly instead of going through setRightVisible. The added view becomes
        // child index 2, which the content check counts as a custom child.
        viewBinding.customRightFl.visibility = VISIBLE
    }
    
    /**
     *  在右侧插入自定义 图片
     */
    fun addCustomRightImageView(res: Int, clickAction: (() -> Unit)? = null) {
        // The handler is stored in rightClickAction, so it fires on taps anywhere in
        // customRightFl. Passing null clears any previous action.
        setRightImageRes(res)
        setRightClick(clickAction)
    }
}
