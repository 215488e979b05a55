/*
 * Shows one month's pay on the statistics screen: base salary, overtime, subsidy and deduction
 * totals from AppRepository as two-decimal text, rows for each enabled subsidy and deduction item,
 * and a donut chart of the four totals. The month comes from the parent StatisticsFragment, or
 * from the current date when there is no such parent, and setMonth changes it later. Data is
 * reloaded after the view is created, on each resume, and on setMonth once a view exists.
 */
package com.galletec.anxinjiluxiaoshigsb.ui.statistics

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galletec.anxinjiluxiaoshigsb.DeductionItemsFragment
import com.galletec.anxinjiluxiaoshigsb.SubsidyItemsFragment
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.NamedAmount
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentStatsSalaryBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.setOnSingleClickListener
import java.util.Calendar

/**
 * 统计 - 工资：基本工资、加班工资、补贴、扣款与当月收入，以及环形图
 */
class StatsSalaryFragment : BaseFragment<FragmentStatsSalaryBinding>() {

    /**
     * Zero means unset; refreshData returns early until both are non-zero.
     */
    private var year = 0
    private var month = 0

    override fun onFragmentCreated() {
        val parent = parentFragment as? StatisticsFragment
        year = parent?.currentYear ?: Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, e.g. March is 2 + 1 = 3.
        month = parent?.currentMonth ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        // The lambdas read year and month at click time, so after setMonth the item screens open
        // on the new month.
        mViewBinding.btnAddSubsidyItem.setOnSingleClickListener { SubsidyItemsFragment.start(this, year, month) }
        mViewBinding.btnAddDeductionItem.setOnSingleClickListener { DeductionItemsFragment.start(this, year, month) }
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here shows totals read afresh each time the fragment returns to the
        // foreground.
        refreshData()
    }

    fun setMonth(y: Int, m: Int) {
        year = y; month = m
        // Before the view exists the values wait for onFragmentCreated or onResume.
        if (isAdded && view != null) refreshData()
    }

    private fun refreshData() {
        if (year == 0 || month == 0) return
        val base = AppRepository.monthlyBaseSalary(year, month)
        val overtime = AppRepository.monthlyOvertimeIncome(year, month)
        val subsidy = AppRepository.monthlyTotalSubsidy(year, month)
        val deduction = AppRepository.monthlyTotalDeduction(year, month)

        mViewBinding.tvBaseSalaryValue.text = "%.2f".format(base)
        mViewBinding.tvOvertimeValue.text = "%.2f".format(overtime)
        // The basic total is base plus overtime only; month income comes from the repository, not
        // from these figures.
        mViewBinding.tvBasicTotal.text = "%.2f".format(base + overtime)
        mViewBinding.tvSubsidyTotal.text = "%.2f".format(subsidy)
        mViewBinding.tvDeductionTotal.text = "%.2f".format(deduction)
        mViewBinding.tvMonthIncome.text = "%.2f".format(AppRepository.monthlyTotalIncome(year, month))

        showItems(mViewBinding.subsidyContainer, AppRepository.getMonthlySubsidyItems(year, month))
        showItems(mViewBinding.deductionContainer, AppRepository.getMonthlyDeductionItems(year, month))

        // Deduction is drawn as its own segment next to the income parts; the chart drops any zero
        // or negative total.
        mViewBinding.donutChart.setData(listOf(
            base to Color.parseColor("#228DFF"),
            overtime to Color.parseColor("#FF9500"),
            subsidy to Color.parseColor("#34C759"),
            deduction to Color.parseColor("#FF3B30")
        ))
    }

    /** 只列出启用的项目 */
    private fun showItems(container: LinearLayout, items: List<NamedAmount>) {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        container.removeAllViews()
        items.filter { it.enabled }.forEach { item ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, 8, 0, 8)
            }
            row.addView(TextView(requireContext()).apply {
                text = item.name
                setTextColor(Color.parseColor("#666666"))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(requireContext()).apply {
                text = "%.2f".format(item.amount)
                setTextColor(Color.parseColor("#333333"))
            })
            container.addView(row)
        }
    }
}
