package com.galletec.anxinjiluxiaoshigsb

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.LeaveType
import com.galletec.anxinjiluxiaoshigsb.data.OvertimeItem
import com.galletec.anxinjiluxiaoshigsb.data.ShiftType
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentAddOvertimeBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen for creating or editing one overtime record. The fields below hold the form state, the
 * update functions redraw the views from that state, and save() turns it into an OvertimeItem for
 * AppRepository.
 */
class AddOvertimeFragment : BaseFragment<FragmentAddOvertimeBinding>() {
    /**
     * Zero means a new record. Any other value is the id of the record being edited, and save()
     * reuses it.
     */
    private var editId: Long = 0L
    /**
     * Empty means save() stamps today's date. Otherwise the date is kept as given, or as loaded
     * from the edited record.
     */
    private var targetDate: String = ""
    private var shiftType: ShiftType = ShiftType.DAY
    private var normalHours: Int = 8
    private var extraOvertimeHours: Int = 0
    private var restHours: Int = 0
    private var leaveType: LeaveType = LeaveType.VACATION
    /**
     * Only controls whether the rest panel is visible. Rest hours still count when the panel is
     * collapsed.
     */
    private var restExpanded: Boolean = false

    override fun onFragmentCreated() {
        // start() passes the id as a string. A missing or non-numeric value becomes 0, so the
        // screen opens in create mode.
        editId = arguments?.getString("editId")?.toLongOrNull() ?: 0L
        targetDate = arguments?.getString("targetDate") ?: ""

        if (editId != 0L) {
            // If no record is found, the defaults stay in place, but the buttons below still
            // switch to edit wording and save() still writes under this id.
            val item = AppRepository.getOvertime(editId)
            if (item != null) {
                shiftType = item.shiftType
                normalHours = item.normalHours
                extraOvertimeHours = item.extraOvertimeHours
                restHours = item.restHours
                leaveType = item.leaveType
                targetDate = item.date
                mViewBinding.etNotes.setText(item.notes)
                // A stored deduction wins over the calculated one. For example, stored null with a
                // calculated 12.5 fills the field with "12.5", while stored null with a calculated
                // 0.0 leaves the field empty.
                val deduction = item.restDeductionSalary
                    ?: AppRepository.calculateRestDeduction(item)
                if (item.restDeductionSalary != null || deduction > 0.0) {
                    mViewBinding.etDeductSalary.setText(formatAmount(deduction))
                }
                // The rest panel opens on its own when the loaded record has rest hours, so the
                // deduction field is visible.
                if (restHours > 0) restExpanded = true
            }
            mViewBinding.btnCancel.text = "取消修改"
            mViewBinding.btnSave.text = "修改记录"
        }

        // These calls must come after the loading block, so the views show the loaded state rather
        // than the field defaults.
        updateShiftUI()
        updateHoursText()
        updateRestSection()
        updateLeaveTypeButtons()

        setOnSingleClickListener(mViewBinding.btnBack) { requireActivity().onBackPressed() }
        setOnSingleClickListener(mViewBinding.btnSalarySettings) { SalarySettingsFragment.start(this) }

        setOnSingleClickListener(mViewBinding.chipDay) { shiftType = ShiftType.DAY; updateShiftUI() }
        setOnSingleClickListener(mViewBinding.chipMorning) { shiftType = ShiftType.MORNING; updateShiftUI() }
        setOnSingleClickListener(mViewBinding.chipMiddle) { shiftType = ShiftType.MIDDLE; updateShiftUI() }
        setOnSingleClickListener(mViewBinding.chipEvening) { shiftType = ShiftType.EVENING; updateShiftUI() }

        setOnSingleClickListener(mViewBinding.btnNormalMinus) {
            // Normal hours stay within 0..24. Lowering them can drop them below restHours, which
            // updateHoursText clamps when displaying.
            if (normalHours > 0) { normalHours--; updateHoursText() }
        }
        setOnSingleClickListener(mViewBinding.btnNormalPlus) {
            if (normalHours < 24) { normalHours++; updateHoursText() }
        }
        setOnSingleClickListener(mViewBinding.btnOvertimeMinus) {
            if (extraOvertimeHours > 0) { extraOvertimeHours--; updateHoursText() }
        }
        setOnSingleClickListener(mViewBinding.btnOvertimePlus) {
            if (extraOvertimeHours < 24) { extraOvertimeHours++; updateHoursText() }
        }
        setOnSingleClickListener(mViewBinding.btnRestToggle) {
            restExpanded = !restExpanded; updateRestSection()
        }
        setOnSingleClickListener(mViewBinding.btnRestMinus) {
            // Both texts are refreshed because the normal-hours label shows normal hours minus
            // rest hours.
            if (restHours > 0) { restHours--; updateHoursText(); updateRestHoursText() }
        }
        setOnSingleClickListener(mViewBinding.btnRestPlus) {
            // Rest hours can only be raised up to the current normal hours. With normal 8, the
            // ninth press does nothing.
            if (restHours < normalHours) { restHours++; updateHoursText(); updateRestHoursText() }
        }

        setOnSingleClickListener(mViewBinding.btnLeaveType1) { leaveType = LeaveType.VACATION; updateLeaveTypeButtons() }
        setOnSingleClickListener(mViewBinding.btnLeaveType2) { leaveType = LeaveType.PERSONAL; updateLeaveTypeButtons() }
        setOnSingleClickListener(mViewBinding.btnLeaveType3) { leaveType = LeaveType.SICK; updateLeaveTypeButtons() }

        setOnSingleClickListener(mViewBinding.btnCancel) { requireActivity().onBackPressed() }
        setOnSingleClickListener(mViewBinding.btnSave) { save() }
    }

    private fun updateShiftUI() {
        // Pairs each shift chip's icon and label with its shift and its selected and unselected
        // drawables, so one loop can restyle all four chips.
        data class ShiftView(
            val icon: ImageView,
            val label: TextView,
            val type: ShiftType,
            val selRes: Int,
            val unselRes: Int
        )

        val items = listOf(
            ShiftView(mViewBinding.iconDay, mViewBinding.tvDay, ShiftType.DAY, R.drawable.type1_s, R.drawable.type1_n),
            ShiftView(mViewBinding.iconMorning, mViewBinding.tvMorning, ShiftType.MORNING, R.drawable.type2_s, R.drawable.type2_n),
            ShiftView(mViewBinding.iconMiddle, mViewBinding.tvMiddle, ShiftType.MIDDLE, R.drawable.type3_s, R.drawable.type3_n),
            ShiftView(mViewBinding.iconEvening, mViewBinding.tvEvening, ShiftType.EVENING, R.drawable.type4_s, R.drawable.type4_n)
        )
        // Exactly one chip is highlighted when shiftType is one of the four chip shifts. A loaded
        // NIGHT or REST record leaves all four unselected.
        items.forEach { sv ->
            if (sv.type == shiftType) {
                sv.icon.setImageResource(sv.selRes)
                sv.label.setTextColor(Color.parseColor("#333333"))
                sv.label.setTypeface(null, android.graphics.Typeface.BOLD)
            } else {
                sv.icon.setImageResource(sv.unselRes)
                sv.label.setTextColor(Color.parseColor("#999999"))
                sv.label.setTypeface(null, android.graphics.Typeface.NORMAL)
            }
        }
    }

    private fun updateHoursText() {
        // Rest hours are shown as taken out of the normal hours
        val restSalaryHours = maxOf(0, normalHours - restHours)
        // For example, normal 8 with rest 3 shows "5 H". Normal 3 with rest 4 shows "0 H" instead
        // of a negative value.
        mViewBinding.tvNormalHours.text = "${restSalaryHours} H"
        mViewBinding.tvOvertimeHours.text = "${extraOvertimeHours} H"
    }

    private fun updateRestSection() {
        mViewBinding.layoutRestExpanded.visibility = if (restExpanded) View.VISIBLE else View.GONE
        // Turns the arrow upside down while the panel is open.
        mViewBinding.iconRestArrow.rotation = if (restExpanded) 180f else 0f
        updateRestHoursText()
    }

    private fun updateRestHoursText() {
        mViewBinding.tvRestHours.text = "${restHours} H"
    }

    private fun updateLeaveTypeButtons() {
        val bindings = listOf(
            mViewBinding.btnLeaveType1 to LeaveType.VACATION,
            mViewBinding.btnLeaveType2 to LeaveType.PERSONAL,
            mViewBinding.btnLeaveType3 to LeaveType.SICK
        )
        // Restyles all three leave buttons, so the previous selection is cleared whenever
        // leaveType changes.
        bindings.forEach { (btn, type) ->
            if (type == leaveType) {
                btn.setBackgroundResource(R.drawable.bg_leave_type_selected)
                btn.setTextColor(Color.WHITE)
                btn.setTypeface(null, android.graphics.Typeface.BOLD)
            } else {
                btn.setBackgroundResource(R.drawable.bg_leave_type_unselected)
                btn.setTextColor(Color.parseColor("#181818"))
                btn.setTypeface(null, android.graphics.Typeface.NORMAL)
            }
        }
    }

    private fun save() {
        // A new record opened without a date gets today's date, formatted as yyyy/MM/dd in the
        // device locale.
        val recordDate = targetDate.ifEmpty { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date()) }
        val notes = mViewBinding.etNotes.text.toString().trim()
        val deductSalaryText = mViewBinding.etDeductSalary.text.toString().trim()

        // A deduction amount is required only when rest hours are recorded. Without rest hours, an
        // empty field is allowed.
        if (restHours > 0 && deductSalaryText.isEmpty()) {
            mViewBinding.etDeductSalary.error = "请填写扣除工资"
            mViewBinding.etDeductSalary.requestFocus()
            Toast.makeText(requireContext(), "已填写休假时长，请填写扣除工资", Toast.LENGTH_SHORT).show()
            return
        }

        val deductSalary: Double? = if (deductSalaryText.isEmpty()) {
            null
        } else {
            // Text that does not parse, such as "abc", becomes null, and so does a negative value
            // such as "-5". The check below then rejects either one.
            deductSalaryText.toDoubleOrNull()?.takeIf { it >= 0 }
        }

        // Only non-empty text that failed to parse lands here. Empty text was already handled
        // above.
        if (deductSalaryText.isNotEmpty() && deductSalary == null) {
            mViewBinding.etDeductSalary.error = "请输入正确的扣除工资"
            mViewBinding.etDeductSalary.requestFocus()
            Toast.makeText(requireContext(), "请输入正确的扣除工资", Toast.LENGTH_SHORT).show()
            return
        }

        // The multiplier depends only on the shift. The four shifts reachable from the chips all
        // give 1.5, NIGHT gives 2.0, and REST gives 3.0.
        val salaryMultiplier = when (shiftType) {
            ShiftType.DAY, ShiftType.MORNING, ShiftType.MIDDLE, ShiftType.EVENING -> 1.5
            ShiftType.NIGHT -> 2.0
            ShiftType.REST -> 3.0
        }

        // A new record takes the current time as its id
        val id = if (editId == 0L) System.currentTimeMillis() else editId

        // Arguments are positional, in the order of the OvertimeItem constructor. The total is
        // normal plus extra hours, so 8 and 2 give 10. The deduction is stored only when rest
        // hours exist, and text left in the field is otherwise discarded as null.
        AppRepository.saveOvertime(
            OvertimeItem(
                id,
                recordDate,
                shiftType,
                normalHours + extraOvertimeHours,
                0,
                salaryMultiplier,
                notes,
                normalHours,
                extraOvertimeHours,
                restHours,
                if (restHours > 0) deductSalary else null,
                leaveType
            )
        )
        // Leaves the screen once saving is done, matching what the back and cancel buttons do.
        requireActivity().onBackPressed()
    }

    /**
     * Two decimals with trailing zeros removed: 12.50 shows as 12.5 and 12.00 as 12. The separator
     * is always a point, so save() can read the text back in any locale.
     */
    private fun formatAmount(value: Double): String {
        return String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')
    }

    companion object {
        /**
         * Both values travel as strings and are read back in onFragmentCreated. The defaults open
         * an empty form for a new record dated on save.
         */
        fun start(fragment: Fragment, editId: Long = 0L, date: String = "") {
            IntentStarter.create(fragment)
                .withData("editId", editId.toString())
                .withData("targetDate", date)
                .startFragment(AddOvertimeFragment::class.java)
        }
    }
}
