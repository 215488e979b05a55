package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Small replacement for the XPopup library (not to be had here): a popup whose content sits in the
 * middle of the screen. A width or limit of 0 or less leaves that size to the content's layout.
 */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getPopupWidth() {
        return 0;
    }

    /**
     * This returns 0, which sets no width limit, unlike XPopup, whose default caps a center popup
     * at 80% of the screen width.
     */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void addContent(View content) {
        LayoutParams params = new LayoutParams(content.getLayoutParams());
        params.gravity = Gravity.CENTER;
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        addView(content, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getPopupContentView();
        if (content != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (getMaxWidth() > 0 && width > getMaxWidth() && params.width < 0) {
                params.width = getMaxWidth();
            }
            if (getMaxHeight() > 0 && height > getMaxHeight() && params.height < 0) {
                params.height = getMaxHeight();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
