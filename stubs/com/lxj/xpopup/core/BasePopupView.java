/*
 * Lays a full-screen frame over the activity's decor view and inflates the subclass layout on the
 * first show; configure, which XPopup.Builder.asCustom calls, sets the flags that show and the
 * event handlers read.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small replacement for the XPopup library (not to be had here): a popup laid over the whole
 * activity window; the subclass's layout is its content.
 */
public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean hasShadowBg = true;
    private boolean created;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public void configure(boolean dismissOnTouchOutside, boolean dismissOnBackPressed, boolean hasShadowBg) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.hasShadowBg = hasShadowBg;
    }

    protected abstract int getImplLayoutId();

    /** Lays the content into this view; the subclass decides where it sits. */
    protected abstract void addContent(View content);

    protected void onCreate() {}

    public View getPopupContentView() {
        return implView;
    }

    /**
     * In this stub the view is added at once and dismiss removes it at once, with no animation,
     * unlike XPopup, which animates both.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        if (!created) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addContent(implView);
            setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches this view fell outside the content.
        if (dismissOnTouchOutside && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBackPressed && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
