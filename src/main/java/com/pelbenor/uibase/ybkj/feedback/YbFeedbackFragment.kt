/*
 * Wires the layout's cancel and submit views: cancel finishes the host activity, and submit trims
 * the text, rejects blank input with a toast and sends the rest through YbAppNet. The activity
 * closes only on success, so a failed submission keeps the typed text.
 */
package com.pelbenor.uibase.ybkj.feedback

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.pelbenor.uibase.R
import com.pelbenor.uibase.utils.YbToast
import com.pelbenor.uibase.ybkj.net.YbAppNet

/**
 * 意见反馈：提交到配置/反馈服务，并提示结果
 */
class YbFeedbackFragment : Fragment(R.layout.fragment_feedback) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val text = view.findViewById<EditText>(R.id.feedback_text)
        view.findViewById<View>(R.id.feenback_cancel).setOnClickListener { requireActivity().finish() }
        view.findViewById<View>(R.id.feedback_submit).setOnClickListener {
            val content = text.text.toString().trim()
            if (content.isEmpty()) {
                YbToast.show("请输入反馈内容")
                return@setOnClickListener
            }
            // The reply uses activity?.finish rather than requireActivity, so a reply arriving
            // after the fragment detaches does not throw.
            YbAppNet.addFeedback(requireContext(), content) { success ->
                if (success) {
                    YbToast.show("提交成功，感谢您的反馈")
                    activity?.finish()
                } else {
                    YbToast.show("提交失败，请稍后重试")
                }
            }
        }
    }
}
