/*
 * Shows the stored monthly salary in an editable field and derives four per-hour pay figures from
 * it. The settings are read from AppRepository once to fill the field and the first figures. After
 * that, each edit recomputes the figures and saves a copy of the current settings with only
 * monthlySalary replaced. The normal hourly pay is base / 21.75 days / 8 hours, and the other
 * three figures scale it by repository multipliers.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentSalarySettingsBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.setOnSingleClickListener

class SalarySettingsFragment : BaseFragment<FragmentSalarySettingsBinding>() {

    companion object {
        fun start(fragment: Fragment) {
            IntentStarter.create(fragment).startFragment(SalarySettingsFragment::class.java)
        }
    }

    override fun onFragmentCreated() {
        mViewBinding.btnBack.setOnSingleClickListener {
            requireActivity().onBackPressed()
        }

        val settings = AppRepository.salarySettings

        // Base salary — show int
        mViewBinding.etBaseSalary.setText(settings.monthlySalary.toInt().toString())

        // Calculate hourly rates
        fun updateHourlyRates(base: Double) {
            // Example: a base of 4350 gives 4350 / 21.75 = 200 per day, then 200 / 8 = 25.00 per
            // hour.
            val normalHourly = base / 21.75 / 8
            mViewBinding.tvNormalHourly.text = "%.2f".format(normalHourly)
            mViewBinding.tvOvertimeHourly.text = "%.2f".format(normalHourly * AppRepository.RATE_OVERTIME)
            mViewBinding.tvWeekendHourly.text = "%.2f".format(normalHourly * AppRepository.RATE_WEEKEND)
            mViewBinding.tvHolidayHourly.text = "%.2f".format(normalHourly * AppRepository.RATE_HOLIDAY)
        }

        // The watcher is attached only after setText above, so filling the field at creation does
        // not trigger a save.
        updateHourlyRates(settings.monthlySalary)

        // Save on change
        mViewBinding.etBaseSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text counts as 0.0, so every figure shows 0.00 and 0.0 is
                // stored.
                val v = s.toString().toDoubleOrNull() ?: 0.0
                updateHourlyRates(v)
                // The settings are read again here rather than reusing the creation-time copy, so
                // other fields changed meanwhile are not overwritten.
                val current = AppRepository.salarySettings
                AppRepository.saveSalarySettings(current.copy(monthlySalary = v))
            }
        })
    }
}
