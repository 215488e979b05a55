/*
 * Edits one month's list of named subsidy or bonus amounts. Rows toggle an enabled flag, tapping a
 * row opens an amount-entry screen, and a dialog adds custom names. Year and month come from
 * intent extras and default to the current date. items is a working copy of the repository list
 * for that year and month and is reloaded in onResume. Every toggle, addition or returned amount
 * writes the whole list back through saveItems. Amounts come back as the activity-level fragment
 * result "amount_result" and are matched to an item by name.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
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
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentSubsidyItemsBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.setOnSingleClickListener
import java.util.Calendar

class SubsidyItemsFragment : BaseFragment<FragmentSubsidyItemsBinding>() {

    companion object {
        fun start(fragment: Fragment, year: Int, month: Int) {
            IntentStarter.create(fragment)
                .withData("year", year.toString())
                .withData("month", month.toString())
                .startFragment(SubsidyItemsFragment::class.java)
        }
    }

    /**
     * Set in onFragmentCreated and used as the storage key for every read and write of the list.
     */
    var year = 0
    var month = 0

    /**
     * Holds copies of the stored entries, so toggles and amounts change these objects and reach
     * the repository only through saveItems.
     */
    private val items = mutableListOf<NamedAmount>()
    private lateinit var adapter: CheckItemAdapter

    override fun onFragmentCreated() {
        year = requireActivity().intent.getStringExtra("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 yields 1–12, the same range as the extra.
        month = requireActivity().intent.getStringExtra("month")?.toIntOrNull() ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        mViewBinding.titleLayout.setTitle("${month}月补贴项目/奖金")
        mViewBinding.titleLayout.setRightText("保存")
        mViewBinding.titleLayout.setRightClick { saveAndFinish() }

        val saved = AppRepository.getMonthlySubsidyItems(year, month)
        items.addAll(saved.map { it.copy() })

        adapter = CheckItemAdapter()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter

        mViewBinding.btnAddCustom.setOnSingleClickListener { showCustomNameDialog() }
        mViewBinding.titleLayout.setBackClick { requireActivity().finish() }

        // 监听填写金额返回
        requireActivity().supportFragmentManager.setFragmentResultListener("amount_result", this) { _, bundle ->
            val name = bundle.getString("item_name", "")
            val amount = bundle.getDouble("item_amount", 0.0)
            // With no matching name nothing changes but the list is still saved. With duplicate
            // names only the first match gets the amount.
            items.find { it.name == name }?.let { it.amount = amount }
            adapter.notifyDataSetChanged()
            saveItems()
        }

    }

    override fun onResume() {
        super.onResume()
        // Replaces the working list with whatever the repository holds whenever the screen becomes
        // visible again, including on return from the amount-entry screen.
        val saved = AppRepository.getMonthlySubsidyItems(year, month)
        items.clear()
        items.addAll(saved.map { it.copy() })
        // This guard covers an onResume that runs before onFragmentCreated has built the adapter.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    private fun saveItems() {
        // The full list is written, not just the changed entry.
        AppRepository.saveMonthlySubsidyItems(year, month, items)
    }

    private fun saveAndFinish() {
        saveItems()
        requireActivity().finish()
    }

    private fun showCustomNameDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_custom_name, null)
        val etName = dialogView.findViewById<EditText>(R.id.etName)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        // A transparent window background lets the dialog layout's own background and shape show
        // through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            val name = etName.text.toString().trim()
            // Names must be 1–8 characters after trimming; otherwise the dialog just closes. New
            // items start enabled with amount 0.0, and duplicates are not rejected.
            if (name.isNotEmpty() && name.length <= 8) {
                items.add(NamedAmount(name, 0.0, true))
                adapter.notifyDataSetChanged()
                saveItems()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    inner class CheckItemAdapter : RecyclerView.Adapter<CheckItemAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = layoutInflater.inflate(R.layout.item_check_item, parent, false) as LinearLayout
            return VH(v)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.tvName.text = item.name
            // An amount of zero or less is shown as blank rather than 0.00.
            holder.tvAmount.text = if (item.amount > 0) "%.2f".format(item.amount) else ""
            // Detach the previous item's listener before rebinding the recycled view
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = item.enabled

            // The item captured for this position is changed in place, and the change is saved
            // immediately.
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.enabled = isChecked
                saveItems()
            }

            // 点击行 → 填写金额
            holder.itemView.setOnSingleClickListener {
                // The amount travels as a string extra, and the edited value comes back through
                // the "amount_result" listener.
                IntentStarter.create(requireActivity())
                    .withData("item_name", item.name)
                    .withData("item_amount", item.amount.toString())
                    .withData("item_type", "subsidy")
                    .withData("year", year.toString())
                    .withData("month", month.toString())
                    .withData("label_text", "补贴金额（元/月）")
                    .startFragment(AmountEntryFragment::class.java)
            }
        }

        override fun getItemCount() = items.size

        inner class VH(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
            /**
             * Views are looked up once per holder and reused on every rebind.
             */
            val checkBox: CheckBox = root.findViewById(R.id.checkBox)
            val tvName: TextView = root.findViewById(R.id.tvName)
            val tvAmount: TextView = root.findViewById(R.id.tvAmount)
        }
    }
}
