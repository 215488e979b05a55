/*
 * Lets the user pick which deductions apply to one month and set their amounts. The year and month
 * come from the launching intent, and the repository's list for that month is copied into `items`,
 * which the adapter displays and edits in place. Every change writes the whole list back through
 * `saveItems`: a checkbox toggle, a new custom name, or an amount returned under "amount_result".
 * `onResume` reloads the list from the repository, so the screen always shows what was last saved.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.NamedAmount
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentDeductionItemsBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.setOnSingleClickListener
import java.util.Calendar

class DeductionItemsFragment : BaseFragment<FragmentDeductionItemsBinding>() {
    private var year = 0
    private var month = 0
    private val items = mutableListOf<NamedAmount>()
    private lateinit var adapter: CheckItemAdapter

    override fun onFragmentCreated() {
        // Values arrive as strings, matching what `start` puts in the intent. A missing or
        // non-numeric extra falls back to the current year.
        year = requireActivity().intent.getStringExtra("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
        // `Calendar.MONTH` counts from zero, so March gives 2, and 2 + 1 = 3 matches the 1–12
        // months used elsewhere here.
        month = requireActivity().intent.getStringExtra("month")?.toIntOrNull() ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        mViewBinding.titleLayout.setTitle("${month}月扣款项")
        mViewBinding.titleLayout.setRightText("保存")
        mViewBinding.titleLayout.setRightClick {
            saveAndFinish()
        }
        // This fills the list once for the first bind; `onResume` later clears and refills it with
        // fresh copies.
        items.addAll(AppRepository.getMonthlyDeductionItems(year, month).map { it.copy() })
        adapter = CheckItemAdapter()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.btnAddCustom.setOnSingleClickListener {
            showCustomItemDialog()
        }
        mViewBinding.titleLayout.setBackClick {
            requireActivity().finish()
        }
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner. A result is matched to a row by name alone. If the name is missing (it
        // then defaults to "") or matches nothing, no amount changes, but the list is still saved.
        requireActivity().supportFragmentManager.setFragmentResultListener("amount_result", this) { _, bundle ->
            val name = bundle.getString("item_name", "")
            val amount = bundle.getDouble("item_amount", 0.0)
            // If names are duplicated, only the first matching entry receives the amount.
            val item = items.firstOrNull { it.name == name }
            item?.amount = amount
            adapter.notifyDataSetChanged()
            saveItems()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every edit is saved as it happens, so replacing the in-memory list here loses nothing.
        // It also picks up amounts written while the entry screen was open.
        val freshItems = AppRepository.getMonthlyDeductionItems(year, month)
        items.clear()
        items.addAll(freshItems.map { it.copy() })
        // This guards against `onResume` running before `onFragmentCreated` has created the
        // adapter.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    private fun saveItems() {
        // The full list is passed on each call, so the repository gets the complete current state,
        // not a delta.
        AppRepository.saveMonthlyDeductionItems(year, month, items)
    }

    private fun saveAndFinish() {
        saveItems()
        requireActivity().finish()
    }

    // ==================== 自定义名称弹窗 ====================

    private fun showCustomItemDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_custom_name, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()
        // This makes the dialog window's default background transparent, so only the inflated
        // layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val etName = dialogView.findViewById<EditText>(R.id.etName)
        dialogView.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            val name = etName.text.toString().trim()
            // After trimming, a name must be 1–8 characters. Blank or longer input just closes the
            // dialog without adding anything. A new item starts enabled with amount 0.0.
            if (name.isNotEmpty() && name.length <= 8) {
                items.add(NamedAmount(name, 0.0, true))
                adapter.notifyDataSetChanged()
                saveItems()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    // ==================== 列表适配器 ====================

    inner class CheckItemAdapter : RecyclerView.Adapter<CheckItemAdapter.VH>() {
        inner class VH(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
            val checkBox: CheckBox = root.findViewById(R.id.checkBox)
            val tvName: TextView = root.findViewById(R.id.tvName)
            val tvAmount: TextView = root.findViewById(R.id.tvAmount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val root = layoutInflater.inflate(R.layout.item_check_item, parent, false) as LinearLayout
            return VH(root)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.tvName.text = item.name
            // Amounts of zero or below show as blank; for example, 12.5 shows as "12.50".
            holder.tvAmount.text = if (item.amount > 0) "%.2f".format(item.amount) else ""
            // Rows are recycled: the previous item's listener is detached before isChecked is set,
            // so rebinding never saves that item with this row's state.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = item.enabled

            // The lambda captures this row's `item`, so a toggle changes the object inside `items`
            // before the list is saved.
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.enabled = isChecked
                saveItems()
            }

            // This opens the amount editor with every value passed as a string (12.5 becomes
            // "12.5"). The "deduction" type and the year/month let that screen know which list the
            // entry belongs to.
            holder.itemView.setOnSingleClickListener {
                IntentStarter.create(requireActivity())
                    .withData("item_name", item.name)
                    .withData("item_amount", item.amount.toString())
                    .withData("item_type", "deduction")
                    .withData("year", year.toString())
                    .withData("month", month.toString())
                    .withData("label_text", "扣款金额（元/月）")
                    .startFragment(AmountEntryFragment::class.java)
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        fun start(fragment: Fragment, year: Int, month: Int) {
            IntentStarter.create(fragment)
                .withData("year", year.toString())
                .withData("month", month.toString())
                .startFragment(DeductionItemsFragment::class.java)
        }
    }
}
