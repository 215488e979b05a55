/*
 * Holds the static binding adapter called from generated binding code for the clickableParts and
 * clickListener attributes; @JvmStatic turns it into a real static method, which data binding
 * needs.
 */
package com.pelbenor.uibase.ybkj

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object YbBindingAdapters {

    /**
     * Makes each occurrence of the given parts in the view's text clickable; a click hands the
     * part to the listener.
     */
    @JvmStatic
    @BindingAdapter(value = ["clickableParts", "clickListener"], requireAll = false)
    fun setClickableParts(view: TextView, parts: List<String>?, listener: OnSpannableClickListener?) {
        // Spans are built on a plain copy of the text, so any spans the view had before are
        // dropped when the text is replaced.
        val text = view.text.toString()
        val spannable = SpannableString(text)
        parts?.forEach { part ->
            var start = text.indexOf(part)
            // An empty part would match at every index without end, so it is skipped; each search
            // resumes after the previous match, so overlaps are not marked: in "aaa" the part "aa"
            // is marked only at 0.
            while (part.isNotEmpty() && start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onSpannableClick(part)
                    }
                }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(part, start + part.length)
            }
        }
        view.text = spannable
        // Without LinkMovementMethod the spans are drawn but clicks on them are not delivered.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
