package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Small replacement for the XPopup library (not to be had here): the builder calls the app makes. */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        /** Dragging is not supported here; popups never move with a drag. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        /**
         * The value is ignored and show always takes focus, unlike XPopup, where false leaves
         * focus where it was.
         */
        public Builder isRequestFocus(boolean value) {
            return this;
        }

        /** No blur is drawn here; the shadow background stands for it. */
        public Builder hasBlurBg(boolean value) {
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.configure(dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg);
            return popupView;
        }
    }
}
