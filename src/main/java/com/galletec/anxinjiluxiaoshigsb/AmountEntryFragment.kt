/*
 * A keypad editor for the amount of one named monthly subsidy or deduction item. The item name,
 * current amount, label, month, year and type are read from the host activity's intent. The typed
 * text lives in amountInput, and every key handler changes it and then calls refreshDisplay.
 * Saving parses that text, loads the month's list for the type from AppRepository, sets the amount
 * on the first item with the same name, writes the list back and finishes the activity.
 */
package com.galletec.anxinjiluxiaoshigsb

import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentAmountEntryBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.setOnSingleClickListener
import java.util.Calendar
import java.util.Locale

class AmountEntryFragment : BaseFragment<FragmentAmountEntryBinding>() {

    private var itemName: String = ""
    private var amountInput: String = ""

    override fun onFragmentCreated() {
        val intent = requireActivity().intent
        itemName = intent.getStringExtra("item_name") ?: ""
        val itemAmount = intent.getStringExtra("item_amount") ?: "0"
        val labelText = intent.getStringExtra("label_text") ?: "金额（元/月）"
        // A missing or non-numeric month falls back to the current month; 1 is added because
        // Calendar.MONTH is zero-based.
        val month = intent.getStringExtra("month")?.toIntOrNull() ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)

        mViewBinding.titleLayout.setTitle("${month}月份的${itemName}")
        mViewBinding.titleLayout.setBackClick {
            requireActivity().finish()
        }
        mViewBinding.tvLabel.text = labelText

        val existingAmount = itemAmount.toDoubleOrNull() ?: 0.0
        // Locale.US keeps '.' as the separator so the text parses back later. For example, 12.50
        // becomes "12.50" and then "12.5", and 100.0 becomes "100.00", then "100.", then "100".
        // Zero or negative amounts start empty.
        amountInput = if (existingAmount > 0) String.format(Locale.US, "%.2f", existingAmount).trimEnd('0').trimEnd('.') else ""
        refreshDisplay()

        // Number keys
        listOf(
            mViewBinding.key0 to "0", mViewBinding.key1 to "1", mViewBinding.key2 to "2",
            mViewBinding.key3 to "3", mViewBinding.key4 to "4", mViewBinding.key5 to "5",
            mViewBinding.key6 to "6", mViewBinding.key7 to "7", mViewBinding.key8 to "8",
            mViewBinding.key9 to "9"
        ).forEach { (btn, digit) -> btn.setOnSingleClickListener { appendDigit(digit) } }

        mViewBinding.keyDot.setOnSingleClickListener { appendDecimalPoint() }
        mViewBinding.keyClear.setOnSingleClickListener { clearAmount() }
        mViewBinding.keyBackspace.setOnSingleClickListener { deleteLastDigit() }
        mViewBinding.keySave.setOnSingleClickListener { saveAmount() }
    }

    private fun appendDigit(digit: String) {
        // Once two decimal places are typed, further digits are ignored.
        if (amountInput.contains(".") && amountInput.substringAfter(".").length >= 2) return
        // A lone "0" is never followed by another 0, and any other digit replaces it, so "0" then
        // "7" gives "7".
        if (amountInput == "0" && digit == "0") return
        if (amountInput == "0" && digit != ".") amountInput = ""
        amountInput += digit
        refreshDisplay()
    }

    private fun appendDecimalPoint() {
        if (amountInput.contains(".")) return
        // A point typed on empty input becomes "0.".
        if (amountInput.isEmpty()) amountInput = "0"
        amountInput += "."
        refreshDisplay()
    }

    private fun deleteLastDigit() {
        if (amountInput.isNotEmpty()) {
            amountInput = amountInput.dropLast(1)
            refreshDisplay()
        }
    }

    private fun clearAmount() {
        amountInput = ""
        refreshDisplay()
    }

    private fun refreshDisplay() {
        // Empty input shows "0.00", while the saved value becomes 0.0.
        mViewBinding.tvAmount.text = amountInput.ifEmpty { "0.00" }
    }

    private fun saveAmount() {
        // A trailing point still parses, so "12." saves as 12.0.
        val newAmount = amountInput.toDoubleOrNull() ?: 0.0
        val intent = requireActivity().intent
        val itemType = intent.getStringExtra("item_type") ?: ""
        val month = intent.getStringExtra("month")?.toIntOrNull() ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        val year = intent.getStringExtra("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)

        if (itemType == "subsidy") {
            val items = AppRepository.getMonthlySubsidyItems(year, month)
            // When no item has this name, the list is saved back unchanged.
            items.find { it.name == itemName }?.amount = newAmount
            AppRepository.saveMonthlySubsidyItems(year, month, items)
        } else if (itemType == "deduction") {
            val items = AppRepository.getMonthlyDeductionItems(year, month)
            items.find { it.name == itemName }?.amount = newAmount
            AppRepository.saveMonthlyDeductionItems(year, month, items)
        }
        // For any other item type nothing is saved, but the activity still finishes.
        requireActivity().finish()
    }
}
