/*
 * Shows and changes the attendance cycle start day kept in AppRepository.salarySettings. When the
 * fragment is created, it shows the current cycle label and wires the back and select buttons. The
 * select button opens a bottom sheet listing 28 possible start days, and a tapped row is only
 * tracked locally. Confirm copies the settings with the new start day, saves them and refreshes
 * the label, while Cancel discards the choice.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentAttendancePeriodBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.setOnSingleClickListener

class AttendancePeriodFragment : BaseFragment<FragmentAttendancePeriodBinding>() {

    companion object {
        /**
         * Opens this screen through IntentStarter from the given host fragment.
         */
        fun start(fragment: Fragment) {
            IntentStarter.create(fragment).startFragment(AttendancePeriodFragment::class.java)
        }
    }

    private fun showCycleSelector() {
        val dialog = BottomSheetDialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_cycle_select, null)
        dialog.setContentView(view)

        val cycleList = view.findViewById<RecyclerView>(R.id.cycleList)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)

        // Row i stands for start day i+1, so day 5 reads "5号–下月4号" and day 1 covers the whole
        // calendar month.
        val cycleData = (1..28).map { day ->
            if (day == 1) "1号–本月月底" else "${day}号–下月${day - 1}号"
        }

        val currentSettings = AppRepository.salarySettings
        // The stored start day is 1-based, while list positions are 0-based. If the stored value
        // falls outside 1..28, no row is highlighted until one is tapped.
        var selectedIndex = currentSettings.attendanceCycleStart - 1

        cycleList.layoutManager = LinearLayoutManager(requireContext())
        cycleList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context)
                // Rows are 56dp high, converted to pixels by display density, so density 3 gives
                // 168px.
                tv.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (56 * tv.resources.displayMetrics.density).toInt()
                )
                tv.gravity = android.view.Gravity.CENTER
                tv.textSize = 16f
                tv.setPadding((16 * tv.resources.displayMetrics.density).toInt(), 0, (16 * tv.resources.displayMetrics.density).toInt(), 0)
                return object : RecyclerView.ViewHolder(tv) {}
            }
            
            override fun getItemCount() = cycleData.size
            
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val tv = holder.itemView as TextView
                tv.text = cycleData[position]
                // Each bind repaints the row from selectedIndex, so recycled views never keep a
                // stale highlight.
                if (position == selectedIndex) {
                    tv.setBackgroundResource(R.drawable.bg_cycle_selected)
                    tv.setTextColor(android.graphics.Color.WHITE)
                } else {
                    tv.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    tv.setTextColor(android.graphics.Color.parseColor("#999999"))
                }
                // The listener captures this binding's position and rebinds both the old row and
                // the new row, which leaves exactly one row highlighted.
                tv.setOnClickListener {
                    val oldPos = selectedIndex
                    selectedIndex = position
                    notifyItemChanged(oldPos)
                    notifyItemChanged(position)
                }
            }
        }

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnConfirm.setOnClickListener {
            // Only the start day changes, and the other settings fields are carried over by copy.
            val newSettings = AppRepository.salarySettings.copy(
                attendanceCycleStart = selectedIndex + 1
            )
            AppRepository.saveSalarySettings(newSettings)
            // Runs after the save, so the label reads the settings that were just stored.
            refreshCurrentCycle()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun refreshCurrentCycle() {
        val settings = AppRepository.salarySettings
        val start = settings.attendanceCycleStart
        // Uses the same label formula as the list, so the label matches the chosen row's text.
        val text = if (start == 1) "1号–本月月底" else "${start}号–下月${start - 1}号"
        mViewBinding.tvCurrentCycle.text = text
    }

    override fun onFragmentCreated() {
        mViewBinding.btnBack.setOnSingleClickListener { requireActivity().onBackPressed() }
        // Fills the label once on creation, and later changes come from the confirm button.
        refreshCurrentCycle()

        mViewBinding.btnSelectCycle.setOnSingleClickListener {
            showCycleSelector()
        }
    }
}
