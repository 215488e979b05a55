package com.galletec.anxinjiluxiaoshigsb

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.TodoItem
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentAddTodoBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.setOnSingleClickListener
import java.util.Calendar

class AddTodoFragment : BaseFragment<FragmentAddTodoBinding>() {
    private var date: String = ""
    private var editId: Long = 0L

    override fun onFragmentCreated() {
        date = arguments?.getString("date", "") ?: ""
        // start passes editId as a string, so it is parsed back here; a missing or non-numeric
        // value becomes 0 and the screen creates a new item.
        editId = arguments?.getString("editId")?.toLongOrNull() ?: 0L

        if (date.isNotEmpty()) {
            mViewBinding.tvTodoDate.text = date.replace("/", "-")
        }
        if (editId != 0L) {
            // When no item has this id, the form keeps the date argument, but saving still uses
            // editId as the id.
            val item = AppRepository.todoItems.firstOrNull { it.id == editId }
            if (item != null) {
                // The stored item's date replaces any date argument, so the picker and save both
                // use it.
                date = item.date
                mViewBinding.tvTodoDate.text = item.date.replace("/", "-")
                mViewBinding.etTodoTitle.setText(item.title)
                mViewBinding.etTodoNotes.setText(item.notes)
            }
        }

        mViewBinding.btnBack.setOnSingleClickListener { requireActivity().onBackPressed() }

        mViewBinding.tvTodoDate.setOnSingleClickListener {
            val calendar = Calendar.getInstance()
            if (date.isNotEmpty()) {
                val parts = date.split("/")
                // Calendar months are zero-based, so a stored month of 3 is set as 2.
                if (parts.size == 3) calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
            }
            // The callback month is zero-based, so it is increased by 1 and padded; month 2 and
            // day 5 become ".../03/05".
            DatePickerDialog(requireContext(), { _, year, month, day ->
                date = "%04d/%02d/%02d".format(year, month + 1, day)
                mViewBinding.tvTodoDate.text = date.replace("/", "-")
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        mViewBinding.btnConfirm.setOnSingleClickListener {
            val title = mViewBinding.etTodoTitle.text.toString().trim()
            // The date is checked before the title, so with both empty only the date toast
            // appears.
            if (date.isEmpty()) { Toast.makeText(requireContext(), "请选择待办时间", Toast.LENGTH_SHORT).show(); return@setOnSingleClickListener }
            if (title.isEmpty()) { Toast.makeText(requireContext(), "请输入待办事项", Toast.LENGTH_SHORT).show(); return@setOnSingleClickListener }
            val notes = mViewBinding.etTodoNotes.text.toString().trim()
            // A new item takes the current time in milliseconds as its id, while an edit keeps its
            // existing id.
            AppRepository.saveTodoItem(TodoItem(if (editId != 0L) editId else System.currentTimeMillis(), date, title, notes))
            requireActivity().onBackPressed()
        }
    }

    companion object {
        fun start(fragment: Fragment, date: String = "", editId: Long = 0L) {
            // editId is sent as a string because onFragmentCreated reads it with getString.
            IntentStarter.create(fragment).withData("date", date).withData("editId", editId.toString()).startFragment(AddTodoFragment::class.java)
        }
    }
}
