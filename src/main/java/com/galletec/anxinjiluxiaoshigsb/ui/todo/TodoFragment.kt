package com.galletec.anxinjiluxiaoshigsb.ui.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletec.anxinjiluxiaoshigsb.AddTodoFragment
import com.galletec.anxinjiluxiaoshigsb.R
import com.galletec.anxinjiluxiaoshigsb.data.AppRepository
import com.galletec.anxinjiluxiaoshigsb.data.TodoItem
import com.galletec.anxinjiluxiaoshigsb.databinding.FragmentTodoBinding
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.utils.setOnSingleClickListener
import com.pelbenor.uibaseads.YbAdTool
import java.util.Calendar
import java.util.Locale

class TodoFragment : BaseFragment<FragmentTodoBinding>() {
    /**
     * Both stay zero until onFragmentCreated sets them; month is 1-based (1..12), unlike
     * Calendar.MONTH.
     */
    private var year = 0
    private var month = 0
    override fun onResume() {
        super.onResume()
        refreshData()

        YbAdTool.showADNative("tabthird",requireActivity(),mViewBinding.tabthird)
    }

    private fun refreshData() {
        data class DayItem(
            val day: Int,
            val dayOfWeek: String,
            val dateStr: String,
            val todo: TodoItem?
        )
        mViewBinding.tvMonth.text = String.format("%04d-%02d", year, month)
        val todoList = AppRepository.getTodoByMonth(year, month)
        val todoMap = todoList.associateBy { it.date }
        val cal = Calendar.getInstance()
        // Calendar months are 0-based, hence month - 1; for example, month 2 of a leap year gives
        // maxDay 29.
        cal.set(year, month - 1, 1)
        val maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val allDays = mutableListOf<DayItem>()
        for (i in 1..maxDay) {
            cal.set(year, month - 1, i)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekNames
            // from 周日.
            val week = weekNames[cal.get(Calendar.DAY_OF_WEEK) - 1]
            val dateStr = String.format("%04d/%02d/%02d", year, month, i)
            allDays.add(DayItem(i, week, dateStr, todoMap[dateStr]))
        }
        val fragment = this@TodoFragment
        // A fresh adapter is built on each refresh, so the list resets rather than updating in
        // place.
        mViewBinding.todoList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_todo_day, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }
            override fun getItemCount(): Int = allDays.size
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = allDays[position]
                val tvDate = holder.itemView.findViewById<TextView>(R.id.tvDate)
                val tvWeekday = holder.itemView.findViewById<TextView>(R.id.tvWeekday)
                val btnAdd = holder.itemView.findViewById<ImageView>(R.id.btnAdd)
                val todoCard = holder.itemView.findViewById<LinearLayout>(R.id.todoCard)
                val ivTodoStatus = holder.itemView.findViewById<ImageView>(R.id.ivTodoStatus)
                val tvTodoStatus = holder.itemView.findViewById<TextView>(R.id.tvTodoStatus)
                val tvTodoTitle = holder.itemView.findViewById<TextView>(R.id.tvTodoTitle)
                val tvTodoNotes = holder.itemView.findViewById<TextView>(R.id.tvTodoNotes)
                tvDate.text = "${month}月${item.day}日"
                tvWeekday.text = item.dayOfWeek
                if (item.todo != null) {
                    btnAdd.visibility = View.GONE
                    todoCard.visibility = View.VISIBLE
                    val isDone = fragment.isBeforeToday(item.dateStr)
                    if (isDone) {
                        ivTodoStatus.setImageResource(R.drawable.ic_todo_check)
                        tvTodoStatus.text = "已办"

                    } else {
                        ivTodoStatus.setImageResource(R.drawable.ic_todo_checkno)
                        tvTodoStatus.text = "代办"
                    }

                    tvTodoTitle.text = item.todo.title
                    tvTodoNotes.text = "备注：${item.todo.notes}"
                } else {
                    btnAdd.visibility = View.VISIBLE
                    todoCard.visibility = View.GONE
                }
                // The listeners are reassigned on every bind so they capture this position's item
                // rather than one from an earlier bind.
                btnAdd.setOnSingleClickListener { AddTodoFragment.start(fragment,item.dateStr) }
                todoCard.setOnClickListener { onTodoCardClick(item, fragment) }
            }

            private fun onTodoCardClick(
                item: DayItem,
                fragment: TodoFragment
            ) {
                item.todo?.let { todo ->
                    AddTodoFragment.start(fragment, item.dateStr, todo.id)
                }
            }
        }
    }
    // Dates are "yyyy/MM/dd" strings, so string order matches date order.
    private fun isBeforeToday(dateStr: String): Boolean {
        val now = Calendar.getInstance()
        val today = String.format(Locale.getDefault(), "%04d/%02d/%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, now.get(Calendar.DAY_OF_MONTH))
        // "2024/03/09" < "2024/03/10" is true; an equal date gives false, so today does not count
        // as past.
        return dateStr < today
    }
    override fun onFragmentCreated() {
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH) + 1
        mViewBinding.btnPrevMonth.setOnSingleClickListener {
            // January wraps back to December of the previous year; the next-month button mirrors
            // this, going from December to January of the next year.
            if (month == 1) { month = 12; year-- } else month--
            refreshData()
        }
        mViewBinding.btnNextMonth.setOnSingleClickListener {
            if (month == 12) { month = 1; year++ } else month++
            refreshData()
        }
        // The layout manager is set once here, while refreshData only replaces the adapter.
        mViewBinding.todoList.layoutManager = LinearLayoutManager(requireContext())

    }
}
