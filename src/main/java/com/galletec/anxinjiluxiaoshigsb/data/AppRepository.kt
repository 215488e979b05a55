/*
 * Keeps overtime records, salary settings, per-month salary, subsidy and deduction lists, and
 * to-do items, holding most of them in memory and storing each as one JSON string in a single
 * SharedPreferences file. It also works out pay figures from them. initialize must run first: it
 * stores the application context and loads the stored data, and until then every persist method
 * returns without writing. Each save updates memory first and then rewrites the whole JSON string
 * for that key. Pay for a record is a per-month hourly rate times a multiplier chosen by day type,
 * minus any rest deduction. Monthly totals then add enabled subsidies and subtract enabled
 * deductions.
 */
package com.galletec.anxinjiluxiaoshigsb.data

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * A single shared instance; the lists and maps below are the live state, and several getters hand
 * out those same mutable objects rather than copies.
 */
object AppRepository {
    /**
     * getDayType picks one of these, and HOLIDAY wins over WEEKEND when a listed date falls on a
     * Saturday or Sunday.
     */
    enum class DayType { WEEKDAY, WEEKEND, HOLIDAY }

    /**
     * Matched as exact strings in the zero-padded "yyyy/MM/dd" form, so a date written without
     * padding is never found here and falls through to the weekday/weekend test.
     */
    private val HOLIDAY_DATES = setOf(
        // 2024
        "2024/01/01",
        "2024/02/10", "2024/02/11", "2024/02/12", "2024/02/13", "2024/02/14", "2024/02/15", "2024/02/16", "2024/02/17",
        "2024/04/04", "2024/04/05", "2024/04/06",
        "2024/05/01", "2024/05/02", "2024/05/03", "2024/05/04", "2024/05/05",
        "2024/06/08", "2024/06/09", "2024/06/10",
        "2024/09/15", "2024/09/16", "2024/09/17",
        "2024/10/01", "2024/10/02", "2024/10/03", "2024/10/04", "2024/10/05", "2024/10/06", "2024/10/07",
        // 2025
        "2025/01/01",
        "2025/01/28", "2025/01/29", "2025/01/30", "2025/01/31", "2025/02/01", "2025/02/02", "2025/02/03", "2025/02/04",
        "2025/04/04", "2025/04/05", "2025/04/06",
        "2025/05/01", "2025/05/02", "2025/05/03", "2025/05/04", "2025/05/05",
        "2025/05/31", "2025/06/01", "2025/06/02",
        "2025/10/01", "2025/10/02", "2025/10/03", "2025/10/04", "2025/10/05", "2025/10/06", "2025/10/07",
        // 2026
        "2026/01/01", "2026/01/02", "2026/01/03",
        "2026/02/17", "2026/02/18", "2026/02/19", "2026/02/20", "2026/02/21", "2026/02/22", "2026/02/23",
        "2026/04/05", "2026/04/06", "2026/04/07",
        "2026/05/01", "2026/05/02", "2026/05/03",
        "2026/06/19", "2026/06/20", "2026/06/21",
        "2026/10/01", "2026/10/02", "2026/10/03", "2026/10/04", "2026/10/05", "2026/10/06", "2026/10/07",
    )

    /**
     * Every key below lives in this one preferences file, and each holds a single JSON string that
     * is replaced whole on every save.
     */
    private const val PREFS_NAME = "overtime_app_repository"
    private const val KEY_RECORDS = "overtime_records"
    private const val KEY_SALARY = "salary_settings"
    private const val KEY_TODO_ITEMS = "todo_items"

    /**
     * Public and mutable; saveOvertime puts new records at index 0, so list order is newest first,
     * and changing the list directly skips persistence.
     */
    val overtimeRecords = mutableListOf<OvertimeItem>()
    /**
     * Id given to the next new record; after a load it becomes the largest loaded id plus one, for
     * example ids 3 and 7 give 8.
     */
    private var nextId = 1L

    /**
     * Replaced only by loadSalarySettings and saveSalarySettings, so readers always see one whole
     * settings object.
     */
    var salarySettings = SalarySettings()
        private set

    /**
     * The application context is kept rather than the caller's context, so this long-lived object
     * does not hold an activity.
     */
    private var appContext: Context? = null
    private var initialized = false

    /**
     * The flag is set before loading, so a later call with any other context is ignored. The three
     * loads read separate keys and do not depend on one another.
     */
    fun initialize(context: Context) {
        if (initialized) return
        initialized = true
        appContext = context.applicationContext
        loadRecords()
        loadSalarySettings()
        loadMonthlyItems()
    }

    /**
     * Needs initialize to have run, because the context is dereferenced with !!; the to-do methods
     * go through this.
     */
    private fun getPrefs(): SharedPreferences =
        appContext!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key leaves the list untouched, and any JSON error inside runCatching is swallowed
     * without a message.
     */
    private fun loadRecords() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_RECORDS, null) ?: return
        runCatching {
            val arr = JSONArray(json)
            overtimeRecords.clear()
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                // The -1 defaults below mark a missing key, so a stored 0 is kept. Without the
                // keys, durationHours is split at 8: a value of 10 gives normal 8 and extra 2, and
                // a value of 5 gives 5 and 0.
                val legacyDuration = obj.optInt("durationHours", 0)
                // An unknown shiftType name falls back to DAY, and a missing rate defaults to 1.5.
                // restDeductionSalary stays null unless the key holds a real value.
                overtimeRecords.add(
                    OvertimeItem(
                        id = obj.optLong("id"),
                        date = obj.optString("date", ""),
                        shiftType = runCatching { ShiftType.valueOf(obj.optString("shiftType", "DAY")) }
                            .getOrDefault(ShiftType.DAY),
                        durationHours = legacyDuration,
                        durationMinutes = obj.optInt("durationMinutes", 0),
                        overtimeRate = obj.optDouble("overtimeRate", 1.5),
                        notes = obj.optString("notes", ""),
                        normalHours = if (obj.optInt("normalHours", -1) >= 0) obj.optInt("normalHours")
                        else minOf(8, legacyDuration),
                        extraOvertimeHours = if (obj.optInt("extraOvertimeHours", -1) >= 0)
                            obj.optInt("extraOvertimeHours")
                        else maxOf(0, legacyDuration - 8),
                        restHours = obj.optInt("restHours", 0),
                        restDeductionSalary = if (obj.has("restDeductionSalary") && !obj.isNull("restDeductionSalary"))
                            obj.optDouble("restDeductionSalary", 0.0) else null,
                        leaveType = runCatching {
                            // An unrecognised leaveType name falls back to VACATION instead of
                            // failing the whole load.
                            LeaveType.valueOf(obj.optString("leaveType", LeaveType.VACATION.name))
                        }.getOrDefault(LeaveType.VACATION)
                    )
                )
            }
            // Computed from the loaded ids so a new record never reuses a stored id; an empty
            // array gives 1.
            nextId = (overtimeRecords.maxOfOrNull { it.id } ?: 0L) + 1L
        }
    }

    /**
     * Missing fields take defaults: a salary of 5000, an hourly wage of 0, a cycle start of 1, and
     * work days 1 to 5.
     */
    private fun loadSalarySettings() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_SALARY, null) ?: return
        runCatching {
            val obj = JSONObject(json)
            val workDaysArr = obj.optJSONArray("workDays")
            val workDays = if (workDaysArr != null) {
                (0 until workDaysArr.length()).map { workDaysArr.getInt(it) }
            } else listOf(1, 2, 3, 4, 5)
            salarySettings = SalarySettings(
                monthlySalary = obj.optDouble("monthlySalary", 5000.0),
                customHourlyWage = obj.optDouble("customHourlyWage", 0.0),
                attendanceCycleStart = obj.optInt("attendanceCycleStart", 1),
                workDays = workDays
            )
            // 恢复工资条目
            val subsidyArr = obj.optJSONArray("subsidyItems")
            // Appends to the subsidyItems list of the settings object built just above; an entry
            // with no name gets an empty string and is disabled unless "enabled" is true.
            if (subsidyArr != null) {
                for (i in 0 until subsidyArr.length()) {
                    val s = subsidyArr.getJSONObject(i)
                    salarySettings.subsidyItems.add(NamedAmount(s.optString("name"), s.optDouble("amount", 0.0), s.optBoolean("enabled", false)))
                }
            }
            // Deduction entries are read the same way and appended to the new settings object's
            // deductionItems.
            val deductionArr = obj.optJSONArray("deductionItems")
            if (deductionArr != null) {
                for (i in 0 until deductionArr.length()) {
                    val d = deductionArr.getJSONObject(i)
                    salarySettings.deductionItems.add(NamedAmount(d.optString("name"), d.optDouble("amount", 0.0), d.optBoolean("enabled", false)))
                }
            }
        }
    }

    /**
     * Writes the entire list again on every change, using the same field names that loadRecords
     * reads back.
     */
    private fun persistRecords() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val arr = JSONArray()
        overtimeRecords.forEach { item ->
            val obj = JSONObject()
                .put("id", item.id)
                .put("date", item.date)
                .put("shiftType", item.shiftType.name)
                .put("durationHours", item.durationHours)
                .put("durationMinutes", item.durationMinutes)
                .put("overtimeRate", item.overtimeRate)
                .put("notes", item.notes)
                .put("normalHours", item.normalHours)
                .put("extraOvertimeHours", item.extraOvertimeHours)
                .put("restHours", item.restHours)
                .put("leaveType", item.leaveType.name)
            // A null override is left out of the JSON entirely, so loadRecords reads it back as
            // null and the deduction is worked out from the hourly rate.
            item.restDeductionSalary?.let { obj.put("restDeductionSalary", it) }
            arr.put(obj)
        }
        // apply writes in the background; the in-memory list is already current, so reads here do
        // not wait on the write.
        prefs.edit().putString(KEY_RECORDS, arr.toString()).apply()
    }

    /**
     * Writes the whole settings object, including both item lists, under one key in the shape
     * loadSalarySettings expects.
     */
    private fun persistSalarySettings() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val arr = JSONArray()
        salarySettings.workDays.forEach { arr.put(it) }
        val obj = JSONObject()
            .put("monthlySalary", salarySettings.monthlySalary)
            .put("customHourlyWage", salarySettings.customHourlyWage)
            .put("attendanceCycleStart", salarySettings.attendanceCycleStart)
            .put("workDays", arr)
        // 持久化工资条目
        val subsidyArr = JSONArray()
        salarySettings.subsidyItems.forEach { s -> subsidyArr.put(JSONObject().put("name", s.name).put("amount", s.amount).put("enabled", s.enabled)) }
        val deductionArr = JSONArray()
        salarySettings.deductionItems.forEach { d -> deductionArr.put(JSONObject().put("name", d.name).put("amount", d.amount).put("enabled", d.enabled)) }
        obj.put("subsidyItems", subsidyArr).put("deductionItems", deductionArr)
        prefs.edit().putString(KEY_SALARY, obj.toString()).apply()
    }

    /**
     * Upsert by id. An id not in the list, including an unsaved item's id, is replaced with nextId
     * and the item goes to the front. A matching id is replaced in place. Callers should use the
     * returned item, because that is the one holding the assigned id.
     */
    fun saveOvertime(item: OvertimeItem): OvertimeItem {
        val index = overtimeRecords.indexOfFirst { it.id == item.id }
        val saved = if (index >= 0) {
            overtimeRecords[index] = item
            item
        } else {
            val newItem = item.copy(id = nextId++)
            overtimeRecords.add(0, newItem)
            newItem
        }
        persistRecords()
        return saved
    }

    /**
     * Removes every record with this id and rewrites storage even when nothing matched.
     */
    fun deleteOvertime(id: Long) {
        overtimeRecords.removeAll { it.id == id }
        persistRecords()
    }

    /**
     * Linear scan of the in-memory list; returns null when no record has this id.
     */
    fun getOvertime(id: Long): OvertimeItem? = overtimeRecords.firstOrNull { it.id == id }

    /**
     * Returns only the first match in list order, which is the newest record when a date has
     * several.
     */
    fun getOvertimeByDate(date: String): OvertimeItem? = overtimeRecords.firstOrNull { it.date == date }

    /**
     * The %04d/%02d format pads the month, so month 3 becomes "03" and matches stored dates, and
     * month 1 does not also match months 10 to 12.
     */
    fun getOvertimeByMonth(year: Int, month: Int): List<OvertimeItem> {
        val prefix = "%04d/%02d".format(year, month)
        return overtimeRecords.filter { it.date.startsWith(prefix) }
    }

    /**
     * Adds up the totalHours() of every record in the month, whatever its day type.
     */
    fun monthlyOvertimeHours(year: Int, month: Int): Double = getOvertimeByMonth(year, month).sumOf { it.totalHours() }

    /**
     * Adds up only the stored extraOvertimeHours field, even for weekend or holiday records, which
     * are paid on their full hours elsewhere.
     */
    fun monthlyExtraOvertimeHours(year: Int, month: Int): Double = getOvertimeByMonth(year, month).sumOf { it.extraOvertimeHours.toDouble() }

    /** Distinct dates, so two records on one date count as one day. */
    fun monthlyOvertimeDays(year: Int, month: Int): Int = getOvertimeByMonth(year, month).map { it.date }.distinct().size

    /**
     * Uses one hourly rate for the whole month. Reading the subsidy and deduction totals may
     * create template lists for the month in memory without saving them.
     */
    fun monthlyTotalIncome(year: Int, month: Int): Double {
        val monthlyRate = getMonthlyHourlyRate(year, month)
        val overtime = getOvertimeByMonth(year, month).sumOf { calculateRecordIncome(it, monthlyRate) }
        return overtime + monthlyTotalSubsidy(year, month) - monthlyTotalDeduction(year, month)
    }

    /**
     * Filters by exact Double equality on each record's own overtimeRate, and it ignores day-type
     * multipliers. With a monthly rate of 20, records at 1.5 totalling 3 hours give the pair (3.0,
     * 90.0).
     */
    fun monthlyIncomeByRate(year: Int, month: Int, rate: Double): Pair<Double, Double> {
        val monthlyRate = getMonthlyHourlyRate(year, month)
        val items = getOvertimeByMonth(year, month).filter { it.overtimeRate == rate }
        return Pair(items.sumOf { it.totalHours() }, items.sumOf { it.overtimeRate * monthlyRate * it.totalHours() })
    }

    /**
     * Sums each record's rest deduction, using this month's hourly rate wherever a record has no
     * stored override.
     */
    fun monthlyRestDeduction(year: Int, month: Int): Double {
        val monthlyRate = getMonthlyHourlyRate(year, month)
        return getOvertimeByMonth(year, month).sumOf { calculateRecordRestDeduction(it, monthlyRate) }
    }

    /**
     * Only weekday records add to this; weekends and holidays give 0 base pay.
     */
    fun monthlyBaseSalary(year: Int, month: Int): Double {
        val monthlyRate = getMonthlyHourlyRate(year, month)
        return getOvertimeByMonth(year, month).sumOf { calculateRecordBaseSalary(it, monthlyRate) }
    }

    /**
     * Together with the base salary and minus the rest deduction, this adds up to the record part
     * of monthlyTotalIncome.
     */
    fun monthlyOvertimeIncome(year: Int, month: Int): Double {
        val monthlyRate = getMonthlyHourlyRate(year, month)
        return getOvertimeByMonth(year, month).sumOf { calculateRecordOvertimeSalary(it, monthlyRate) }
    }

    /**
     * Every ShiftType is a key, and a shift with no records in the month maps to 0.
     */
    fun monthlyShiftCounts(year: Int, month: Int): Map<ShiftType, Int> {
        val list = getOvertimeByMonth(year, month)
        return ShiftType.values().associateWith { shift -> list.count { it.shiftType == shift } }
    }

    // ═══ 各月独立工资体系 ═══
    private val monthlySubsidies = mutableMapOf<String, MutableList<NamedAmount>>()
    /**
     * These three maps are keyed by monthKey. Entries in them override or replace the global
     * settings for that month only, and all three are saved together under KEY_MONTHLY.
     */
    private val monthlyDeductions = mutableMapOf<String, MutableList<NamedAmount>>()
    private val monthlySalaryMap = mutableMapOf<String, Double>()

    /**
     * Stored in the same preferences file as the other keys.
     */
    private const val KEY_MONTHLY = "monthly_items"

    /**
     * Uses the same format as the record-date prefix, so month keys match the months that
     * getOvertimeByMonth selects.
     */
    private fun monthKey(year: Int, month: Int): String = "%04d/%02d".format(year, month)

    /**
     * The first read of a month stores a template in the map but does not persist it. The template
     * copies the global items with amounts set to 0, or uses the default names if there are none.
     * The live list is returned, so a caller's edits change the totals at once but are written
     * only by saveMonthlySubsidyItems.
     */
    fun getMonthlySubsidyItems(year: Int, month: Int): MutableList<NamedAmount> {
        val key = monthKey(year, month)
        return monthlySubsidies.getOrPut(key) {
            if (salarySettings.subsidyItems.isNotEmpty()) {
                salarySettings.subsidyItems.map { it.copy(amount = 0.0) }.toMutableList()
            } else {
                defaultSubsidyNames.map { NamedAmount(it) }.toMutableList()
            }
        }
    }

    /**
     * Same first-read templating as the subsidy list. It copies the global deduction items with
     * amounts set to 0, or uses defaultDeductionNames.
     */
    fun getMonthlyDeductionItems(year: Int, month: Int): MutableList<NamedAmount> {
        val key = monthKey(year, month)
        return monthlyDeductions.getOrPut(key) {
            if (salarySettings.deductionItems.isNotEmpty()) {
                salarySettings.deductionItems.map { it.copy(amount = 0.0) }.toMutableList()
            } else {
                defaultDeductionNames.map { NamedAmount(it) }.toMutableList()
            }
        }
    }

    /**
     * A saved per-month salary wins; otherwise the global monthly salary applies.
     */
    fun getMonthlySalary(year: Int, month: Int): Double {
        val key = monthKey(year, month)
        return monthlySalaryMap[key] ?: salarySettings.monthlySalary
    }

    /**
     * A salary of 5000 gives 5000 / 21.75 / 8 ≈ 28.74 per hour. A zero or negative salary gives 0,
     * so every pay figure for that month is 0.
     */
    fun getMonthlyHourlyRate(year: Int, month: Int): Double {
        val salary = getMonthlySalary(year, month)
        if (salary <= 0) return 0.0
        // 月薪按每月 21.75 个工作日、每天 8 小时折算时薪
        return salary / 21.75 / 8
    }

    /**
     * Persists all monthly data, not just the salary map.
     */
    fun saveMonthlySalary(year: Int, month: Int, salary: Double) {
        val key = monthKey(year, month)
        monthlySalaryMap[key] = salary
        persistMonthlyItems()
    }

    /**
     * Stores copies, so later changes to the caller's list or its items do not reach the stored
     * month.
     */
    fun saveMonthlySubsidyItems(year: Int, month: Int, items: List<NamedAmount>) {
        val key = monthKey(year, month)
        monthlySubsidies[key] = items.map { it.copy() }.toMutableList()
        persistMonthlyItems()
    }

    /**
     * Copies and persists the same way as saveMonthlySubsidyItems.
     */
    fun saveMonthlyDeductionItems(year: Int, month: Int, items: List<NamedAmount>) {
        val key = monthKey(year, month)
        monthlyDeductions[key] = items.map { it.copy() }.toMutableList()
        persistMonthlyItems()
    }

    /**
     * Disabled items are skipped, so an item with an amount but enabled=false adds nothing.
     */
    fun monthlyTotalSubsidy(year: Int, month: Int): Double =
        getMonthlySubsidyItems(year, month).filter { it.enabled }.sumOf { it.amount }

    /**
     * Only enabled deductions count toward what monthlyTotalIncome subtracts.
     */
    fun monthlyTotalDeduction(year: Int, month: Int): Double =
        getMonthlyDeductionItems(year, month).filter { it.enabled }.sumOf { it.amount }

    /**
     * The category must be exactly "subsidies" or "deductions"; any other value, or a name not
     * found, gives 0. Enabled state is ignored, and the first item with the name is used.
     */
    fun getMonthlyItemAmount(year: Int, month: Int, category: String, itemName: String): Double {
        val source = when (category) {
            "subsidies" -> getMonthlySubsidyItems(year, month)
            "deductions" -> getMonthlyDeductionItems(year, month)
            else -> return 0.0
        }
        return source.find { it.name == itemName }?.amount ?: 0.0
    }

    /**
     * Builds one object with "subsidies", "deductions" and "salaries", each mapping a month key to
     * its data, so a single save rewrites every month.
     */
    private fun persistMonthlyItems() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = JSONObject()
        // 补贴
        val subsArr = JSONObject()
        monthlySubsidies.forEach { (key, items) ->
            val itemArr = JSONArray()
            items.forEach { s -> itemArr.put(JSONObject().put("name", s.name).put("amount", s.amount).put("enabled", s.enabled)) }
            subsArr.put(key, itemArr)
        }
        json.put("subsidies", subsArr)
        // 扣款
        val dedArr = JSONObject()
        monthlyDeductions.forEach { (key, items) ->
            val itemArr = JSONArray()
            items.forEach { d -> itemArr.put(JSONObject().put("name", d.name).put("amount", d.amount).put("enabled", d.enabled)) }
            dedArr.put(key, itemArr)
        }
        json.put("deductions", dedArr)
        // 工资
        val salArr = JSONObject()
        monthlySalaryMap.forEach { (key, sal) -> salArr.put(key, sal) }
        json.put("salaries", salArr)
        prefs.edit().putString(KEY_MONTHLY, json.toString()).apply()
    }

    /**
     * Sections are read in order. Any error, such as a non-numeric salary, stops the rest of the
     * load inside runCatching, and entries already read stay in the maps.
     */
    private fun loadMonthlyItems() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_MONTHLY, null) ?: return
        runCatching {
            val obj = JSONObject(json)
            val subsArr = obj.optJSONObject("subsidies")
            if (subsArr != null) {
                val keys = subsArr.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    val itemArr = subsArr.getJSONArray(k)
                    monthlySubsidies[k] = (0 until itemArr.length()).map { i ->
                        val s = itemArr.getJSONObject(i)
                        NamedAmount(s.optString("name"), s.optDouble("amount", 0.0), s.optBoolean("enabled", false))
                    }.toMutableList()
                }
            }
            val dedArr = obj.optJSONObject("deductions")
            if (dedArr != null) {
                val keys = dedArr.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    val itemArr = dedArr.getJSONArray(k)
                    monthlyDeductions[k] = (0 until itemArr.length()).map { i ->
                        val d = itemArr.getJSONObject(i)
                        NamedAmount(d.optString("name"), d.optDouble("amount", 0.0), d.optBoolean("enabled", false))
                    }.toMutableList()
                }
            }
            val salArr = obj.optJSONObject("salaries")
            if (salArr != null) {
                val keys = salArr.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    monthlySalaryMap[k] = salArr.getDouble(k)
                }
            }
        }
    }

    /**
     * Used for month templates only when the global settings hold no items of that kind.
     */
    val defaultSubsidyNames = listOf("白班补贴", "夜班补贴", "中班补贴", "早班补贴", "晚班补贴", "全勤奖", "岗位补贴", "伙食补贴", "生活补贴", "高温补贴", "星级补贴", "交通补贴", "绩效补贴", "其他补贴")
    val defaultDeductionNames = listOf("事假", "病假", "食堂消费", "水电费", "住宿费", "其他扣款")

    /**
     * Not cached: each access reads and parses the stored JSON again and returns a fresh list. A
     * missing key gives an empty list, and so does a parse error. Repeated use inside one method
     * parses repeatedly.
     */
    val todoItems: List<TodoItem> get() {
        val json = getPrefs().getString(KEY_TODO_ITEMS, "[]") ?: "[]"
        return try {
            val arr = JSONArray(json)
            mutableListOf<TodoItem>().apply {
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    add(TodoItem(id = o.optLong("id", 0), date = o.optString("date", ""), title = o.optString("title", ""), notes = o.optString("notes", ""), completed = o.optBoolean("completed", false)))
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Uses the same zero-padded prefix match as getOvertimeByMonth.
     */
    fun getTodoByMonth(year: Int, month: Int): List<TodoItem> {
        val prefix = "%04d/%02d".format(year, month)
        return todoItems.filter { it.date.startsWith(prefix) }
    }

    /**
     * Upsert by id with no id assignment here, so the caller must supply a unique id. An existing
     * id is overwritten, and a new one is added at the end.
     */
    fun saveTodoItem(item: TodoItem) {
        val list = todoItems.toMutableList()
        val idx = list.indexOfFirst { it.id == item.id }
        if (idx >= 0) list[idx] = item else list.add(item)
        saveTodoItems(list)
    }

    /**
     * Writes back the list without items of this id; a missing id still rewrites the same
     * contents.
     */
    fun deleteTodoItem(id: Long) {
        saveTodoItems(todoItems.filter { it.id != id })
    }

    /**
     * Replaces the whole stored to-do array with this list.
     */
    private fun saveTodoItems(items: List<TodoItem>) {
        val arr = JSONArray()
        items.forEach { t -> arr.put(JSONObject().put("id", t.id).put("date", t.date).put("title", t.title).put("notes", t.notes).put("completed", t.completed)) }
        getPrefs().edit().putString(KEY_TODO_ITEMS, arr.toString()).apply()
    }

    /**
     * Month lists already created or saved keep their own items; only months read for the first
     * time afterwards take templates from these settings.
     */
    fun saveSalarySettings(settings: SalarySettings) {
        salarySettings = settings
        persistSalarySettings()
    }

    /**
     * Comes from the global settings alone; the calculate methods instead use
     * getMonthlyHourlyRate, which respects per-month salary overrides.
     */
    fun getHourlyRate(): Double = salarySettings.hourlyRate()

    /**
     * Checks the holiday set first, then the weekday. Calendar months start at 0, hence the -1. A
     * string without three parts is treated as a weekday, while non-numeric parts make toInt
     * throw.
     */
    fun getDayType(dateStr: String): DayType {
        if (dateStr in HOLIDAY_DATES) return DayType.HOLIDAY
        val parts = dateStr.split("/")
        if (parts.size == 3) {
            val cal = java.util.Calendar.getInstance()
            cal.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
            val dow = cal.get(java.util.Calendar.DAY_OF_WEEK)
            if (dow == java.util.Calendar.SUNDAY || dow == java.util.Calendar.SATURDAY) return DayType.WEEKEND
        }
        return DayType.WEEKDAY
    }

    /**
     * Pay multipliers by day type: normal weekday hours, weekday extra hours, and every hour on
     * weekends and holidays.
     */
    private const val RATE_NORMAL = 1.0
    const val RATE_OVERTIME = 1.5
    const val RATE_WEEKEND = 2.0
    const val RATE_HOLIDAY = 4.0

    /**
     * Weekend and holiday hours are all paid in calculateRecordOvertimeSalary, so base pay is 0
     * there to avoid counting them twice.
     */
    fun calculateRecordBaseSalary(record: OvertimeItem, hourlyRate: Double): Double = when (getDayType(record.date)) {
        DayType.HOLIDAY -> 0.0; DayType.WEEKEND -> 0.0
        DayType.WEEKDAY -> hourlyRate * RATE_NORMAL * record.normalHours
    }

    /**
     * Weekdays pay only the extra hours at 1.5, while weekends and holidays pay totalHours() at 2
     * or 4.
     */
    fun calculateRecordOvertimeSalary(record: OvertimeItem, hourlyRate: Double): Double = when (getDayType(record.date)) {
        DayType.HOLIDAY -> hourlyRate * RATE_HOLIDAY * record.totalHours()
        DayType.WEEKEND -> hourlyRate * RATE_WEEKEND * record.totalHours()
        DayType.WEEKDAY -> hourlyRate * RATE_OVERTIME * record.extraOvertimeHours
    }

    /**
     * Equals base plus overtime salary minus the rest deduction. At rate 20, a weekday with 8
     * normal and 2 extra hours gives 160 + 60 = 220. A weekend record whose totalHours() is 10
     * gives 400.
     */
    fun calculateRecordIncome(record: OvertimeItem, hourlyRate: Double): Double {
        val gross = when (getDayType(record.date)) {
            DayType.HOLIDAY -> hourlyRate * RATE_HOLIDAY * record.totalHours()
            DayType.WEEKEND -> hourlyRate * RATE_WEEKEND * record.totalHours()
            DayType.WEEKDAY -> hourlyRate * RATE_NORMAL * record.normalHours + hourlyRate * RATE_OVERTIME * record.extraOvertimeHours
        }
        return gross - calculateRecordRestDeduction(record, hourlyRate)
    }

    /**
     * Applies only when restHours is above 0. A stored override then wins; otherwise the deduction
     * is restHours at the plain rate, so rate 20 and 1 hour gives 20.
     */
    fun calculateRecordRestDeduction(record: OvertimeItem, hourlyRate: Double): Double =
        if (record.restHours > 0) record.restDeductionSalary ?: (hourlyRate * record.restHours) else 0.0

    /**
     * Takes the year and month from the record's date, falling back to the current ones for
     * missing or non-numeric parts, so the per-month rate is used.
     */
    fun calculateIncome(record: OvertimeItem): Double {
        val parts = record.date.split("/")
        val y = parts.getOrNull(0)?.toIntOrNull() ?: java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        val m = parts.getOrNull(1)?.toIntOrNull() ?: (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1)
        return calculateRecordIncome(record, getMonthlyHourlyRate(y, m))
    }
    /**
     * DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes the array. A date without three
     * parts gives "".
     */
    fun weekDayName(dateStr: String): String {
        val parts = dateStr.split("/")
        if (parts.size != 3) return ""
        val cal = java.util.Calendar.getInstance()
        cal.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        return arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * Produces the same zero-padded "yyyy/MM/dd" form that record dates, holiday lookup and month
     * prefixes compare against, using the device's default time zone.
     */
    fun todayDateString(): String {
        val fmt = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.CHINA)
        return fmt.format(java.util.Calendar.getInstance().time)
    }
    /**
     * Finds the year and month the same way as calculateIncome and returns only the rest-deduction
     * part for that month's rate.
     */
    fun calculateRestDeduction(record: OvertimeItem): Double =
        calculateRecordRestDeduction(record, getMonthlyHourlyRate(record.date.split("/").getOrNull(0)?.toIntOrNull() ?: java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), record.date.split("/").getOrNull(1)?.toIntOrNull() ?: (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1)))
}
