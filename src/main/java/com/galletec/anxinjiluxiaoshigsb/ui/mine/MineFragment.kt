package com.galletec.anxinjiluxiaoshigsb.ui.mine

import com.galletec.anxinjiluxiaoshigsb.AddOvertimeFragment
import com.galletec.anxinjiluxiaoshigsb.AddTodoFragment
import com.galletec.anxinjiluxiaoshigsb.AttendancePeriodFragment
import com.galletec.anxinjiluxiaoshigsb.SalarySettingsFragment
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.setOnSingleClickListener
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun onFragmentCreated() {

        mViewBinding.btnFeedback.setOnSingleClickListener {
            // Any exception thrown while opening feedback is swallowed, so the tap does nothing
            // instead of crashing. The about button has no such guard.
            try {
                YbAppTool.showFeedBack(requireActivity())
            } catch (e: Exception) {
                // ignored
            }
        }

        mViewBinding.btnAbout.setOnSingleClickListener {
            YbAppTool.showAbout(requireActivity())
        }

        mViewBinding.btnSalarySettings.setOnSingleClickListener {
            // Each start call receives this fragment itself rather than its activity.
            SalarySettingsFragment.start(this)
        }

        mViewBinding.btnAttendanceCycle.setOnSingleClickListener {
            AttendancePeriodFragment.start(this)
        }

        mViewBinding.btnAddRecord.setOnSingleClickListener {
            AddOvertimeFragment.start(this)
        }

        mViewBinding.btnAddTodo.setOnSingleClickListener {
            AddTodoFragment.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than in onFragmentCreated, so the ad request repeats each
        // time the fragment comes back to the foreground.
        YbAdTool.showMineADNative(requireActivity(), mViewBinding.minenav)
    }
}
