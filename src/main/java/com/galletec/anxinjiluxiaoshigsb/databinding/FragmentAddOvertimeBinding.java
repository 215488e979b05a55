/*
 * Wraps the add-overtime form layout, whose root is a FrameLayout, in an object holding 35 typed
 * references. These include image and text buttons, minus/plus image pairs, hour text displays,
 * four chip containers each with an icon and a label, a rest card with an expandable panel, and
 * two text inputs. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind looks up the ids one at a time in alphabetical order and throws at the first one
 * that is absent. Only if all 35 are found does it hand them to the private constructor, which
 * stores them in final fields.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

/**
 * 新增工时记录页面 ViewBinding。
 *
 * 对应布局：fragment_add_overtime.xml
 * 特点：FrameLayout 根节点。
 */
public final class FragmentAddOvertimeBinding implements ViewBinding {

    /**
     * Typed FrameLayout because bind casts its argument to that class. A different root class
     * fails at that cast, after all child lookups have already passed.
     */
    @NonNull private final FrameLayout rootView;

    /** 返回按钮 */
    @NonNull public final ImageView btnBack;

    /** 取消 */
    @NonNull public final TextView btnCancel;

    /** 请假类型按钮 */
    @NonNull public final TextView btnLeaveType1;
    @NonNull public final TextView btnLeaveType2;
    @NonNull public final TextView btnLeaveType3;

    /** 正常工时 减 / 加 */
    @NonNull public final ImageView btnNormalMinus;
    @NonNull public final ImageView btnNormalPlus;

    /** 加班工时 减 / 加 */
    @NonNull public final ImageView btnOvertimeMinus;
    @NonNull public final ImageView btnOvertimePlus;

    /** 休息时长 减 / 加 */
    @NonNull public final ImageView btnRestMinus;
    @NonNull public final ImageView btnRestPlus;

    /** 休息面板展开/收起按钮容器 */
    @NonNull public final LinearLayout btnRestToggle;

    /** 薪资设置按钮容器 */
    @NonNull public final LinearLayout btnSalarySettings;

    /** 保存 */
    @NonNull public final TextView btnSave;

    /** 休息时间卡片容器 */
    @NonNull public final LinearLayout cardRest;

    /** 时段 chip 容器 */
    @NonNull public final LinearLayout chipDay;
    @NonNull public final LinearLayout chipEvening;
    @NonNull public final LinearLayout chipMiddle;
    @NonNull public final LinearLayout chipMorning;

    /** 扣除薪资输入 */
    @NonNull public final EditText etDeductSalary;

    /** 备注输入 */
    @NonNull public final EditText etNotes;

    /** 时段 chip 上的图标 */
    @NonNull public final ImageView iconDay;
    @NonNull public final ImageView iconEvening;
    @NonNull public final ImageView iconMiddle;
    @NonNull public final ImageView iconMorning;

    /** 休息卡片展开箭头 */
    @NonNull public final ImageView iconRestArrow;

    /** 休息卡片展开面板 */
    @NonNull public final LinearLayout layoutRestExpanded;

    /** 时段 chip 文字 */
    @NonNull public final TextView tvDay;
    @NonNull public final TextView tvEvening;
    @NonNull public final TextView tvMiddle;
    @NonNull public final TextView tvMorning;

    /** 时长显示 */
    @NonNull public final TextView tvNormalHours;
    @NonNull public final TextView tvOvertimeHours;
    @NonNull public final TextView tvRestHours;

    /** 薪资模式文字 */
    @NonNull public final TextView tvSalaryMode;

    /**
     * Private. The 35 parameters follow the field order and the argument order in bind, so adding
     * or removing a view means changing the fields, this signature, the assignments, and both the
     * lookup and the call in bind together.
     */
    private FragmentAddOvertimeBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView btnCancel,
            @NonNull TextView btnLeaveType1,
            @NonNull TextView btnLeaveType2,
            @NonNull TextView btnLeaveType3,
            @NonNull ImageView btnNormalMinus,
            @NonNull ImageView btnNormalPlus,
            @NonNull ImageView btnOvertimeMinus,
            @NonNull ImageView btnOvertimePlus,
            @NonNull ImageView btnRestMinus,
            @NonNull ImageView btnRestPlus,
            @NonNull LinearLayout btnRestToggle,
            @NonNull LinearLayout btnSalarySettings,
            @NonNull TextView btnSave,
            @NonNull LinearLayout cardRest,
            @NonNull LinearLayout chipDay,
            @NonNull LinearLayout chipEvening,
            @NonNull LinearLayout chipMiddle,
            @NonNull LinearLayout chipMorning,
            @NonNull EditText etDeductSalary,
            @NonNull EditText etNotes,
            @NonNull ImageView iconDay,
            @NonNull ImageView iconEvening,
            @NonNull ImageView iconMiddle,
            @NonNull ImageView iconMorning,
            @NonNull ImageView iconRestArrow,
            @NonNull LinearLayout layoutRestExpanded,
            @NonNull TextView tvDay,
            @NonNull TextView tvEvening,
            @NonNull TextView tvMiddle,
            @NonNull TextView tvMorning,
            @NonNull TextView tvNormalHours,
            @NonNull TextView tvOvertimeHours,
            @NonNull TextView tvRestHours,
            @NonNull TextView tvSalaryMode) {
        // The fields are final, so once constructed a binding never points at a different view.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnLeaveType1 = btnLeaveType1;
        this.btnLeaveType2 = btnLeaveType2;
        this.btnLeaveType3 = btnLeaveType3;
        this.btnNormalMinus = btnNormalMinus;
        this.btnNormalPlus = btnNormalPlus;
        this.btnOvertimeMinus = btnOvertimeMinus;
        this.btnOvertimePlus = btnOvertimePlus;
        this.btnRestMinus = btnRestMinus;
        this.btnRestPlus = btnRestPlus;
        this.btnRestToggle = btnRestToggle;
        this.btnSalarySettings = btnSalarySettings;
        this.btnSave = btnSave;
        this.cardRest = cardRest;
        this.chipDay = chipDay;
        this.chipEvening = chipEvening;
        this.chipMiddle = chipMiddle;
        this.chipMorning = chipMorning;
        this.etDeductSalary = etDeductSalary;
        this.etNotes = etNotes;
        this.iconDay = iconDay;
        this.iconEvening = iconEvening;
        this.iconMiddle = iconMiddle;
        this.iconMorning = iconMorning;
        this.iconRestArrow = iconRestArrow;
        this.layoutRestExpanded = layoutRestExpanded;
        this.tvDay = tvDay;
        this.tvEvening = tvEvening;
        this.tvMiddle = tvMiddle;
        this.tvMorning = tvMorning;
        this.tvNormalHours = tvNormalHours;
        this.tvOvertimeHours = tvOvertimeHours;
        this.tvRestHours = tvRestHours;
        this.tvSalaryMode = tvSalaryMode;
    }

    /**
     * Returns the view that was passed to bind, typed as FrameLayout so callers get the concrete
     * root class.
     */
    @Override @NonNull public FrameLayout getRoot() { return rootView; }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent-based layout params and is
     * not added to any container.
     */
    @NonNull
    public static FragmentAddOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddOvertimeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so root is the layout's own top view, which
        // bind needs, rather than parent. parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_add_overtime, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The view is added here
            // before bind runs, so if an id is missing, the exception comes after the view is
            // already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddOvertimeBinding bind(@NonNull View rootView) {
        // Reused for each lookup, so it always holds the id searched last, which is the id that
        // break_missingId reports.
        int id;

        // Example: a layout lacking btnCancel passes this check and then fails at the next one
        // with a message ending in id/btnCancel. btnLeaveType1 and every later id are then not
        // searched.
        id = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) break_missingId(rootView, id);

        id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) break_missingId(rootView, id);

        id = R.id.btnLeaveType1;
        TextView btnLeaveType1 = ViewBindings.findChildViewById(rootView, id);
        if (btnLeaveType1 == null) break_missingId(rootView, id);

        id = R.id.btnLeaveType2;
        TextView btnLeaveType2 = ViewBindings.findChildViewById(rootView, id);
        if (btnLeaveType2 == null) break_missingId(rootView, id);

        id = R.id.btnLeaveType3;
        TextView btnLeaveType3 = ViewBindings.findChildViewById(rootView, id);
        if (btnLeaveType3 == null) break_missingId(rootView, id);

        // findChildViewById returns whatever view matches the id, and the assignment casts it. If
        // the layout declares one of these minus/plus controls as a class other than ImageView,
        // this line throws ClassCastException instead of reaching the null check.
        id = R.id.btnNormalMinus;
        ImageView btnNormalMinus = ViewBindings.findChildViewById(rootView, id);
        if (btnNormalMinus == null) break_missingId(rootView, id);

        id = R.id.btnNormalPlus;
        ImageView btnNormalPlus = ViewBindings.findChildViewById(rootView, id);
        if (btnNormalPlus == null) break_missingId(rootView, id);

        id = R.id.btnOvertimeMinus;
        ImageView btnOvertimeMinus = ViewBindings.findChildViewById(rootView, id);
        if (btnOvertimeMinus == null) break_missingId(rootView, id);

        id = R.id.btnOvertimePlus;
        ImageView btnOvertimePlus = ViewBindings.findChildViewById(rootView, id);
        if (btnOvertimePlus == null) break_missingId(rootView, id);

        id = R.id.btnRestMinus;
        ImageView btnRestMinus = ViewBindings.findChildViewById(rootView, id);
        if (btnRestMinus == null) break_missingId(rootView, id);

        id = R.id.btnRestPlus;
        ImageView btnRestPlus = ViewBindings.findChildViewById(rootView, id);
        if (btnRestPlus == null) break_missingId(rootView, id);

        // btnRestToggle and btnSalarySettings must be LinearLayout containers in the layout, not
        // other view classes, or the typed assignment fails.
        id = R.id.btnRestToggle;
        LinearLayout btnRestToggle = ViewBindings.findChildViewById(rootView, id);
        if (btnRestToggle == null) break_missingId(rootView, id);

        id = R.id.btnSalarySettings;
        LinearLayout btnSalarySettings = ViewBindings.findChildViewById(rootView, id);
        if (btnSalarySettings == null) break_missingId(rootView, id);

        id = R.id.btnSave;
        TextView btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) break_missingId(rootView, id);

        // bind only checks that cardRest, layoutRestExpanded and iconRestArrow each exist
        // somewhere under rootView. It does not check how they are nested.
        id = R.id.cardRest;
        LinearLayout cardRest = ViewBindings.findChildViewById(rootView, id);
        if (cardRest == null) break_missingId(rootView, id);

        // The chips, their icons and their labels are checked in three groups (chips, then icons,
        // then text) following the alphabetical order of the ids, not one chip at a time.
        id = R.id.chipDay;
        LinearLayout chipDay = ViewBindings.findChildViewById(rootView, id);
        if (chipDay == null) break_missingId(rootView, id);

        id = R.id.chipEvening;
        LinearLayout chipEvening = ViewBindings.findChildViewById(rootView, id);
        if (chipEvening == null) break_missingId(rootView, id);

        id = R.id.chipMiddle;
        LinearLayout chipMiddle = ViewBindings.findChildViewById(rootView, id);
        if (chipMiddle == null) break_missingId(rootView, id);

        id = R.id.chipMorning;
        LinearLayout chipMorning = ViewBindings.findChildViewById(rootView, id);
        if (chipMorning == null) break_missingId(rootView, id);

        // Both inputs must be EditText or a subclass. bind reads no text from them.
        id = R.id.etDeductSalary;
        EditText etDeductSalary = ViewBindings.findChildViewById(rootView, id);
        if (etDeductSalary == null) break_missingId(rootView, id);

        id = R.id.etNotes;
        EditText etNotes = ViewBindings.findChildViewById(rootView, id);
        if (etNotes == null) break_missingId(rootView, id);

        id = R.id.iconDay;
        ImageView iconDay = ViewBindings.findChildViewById(rootView, id);
        if (iconDay == null) break_missingId(rootView, id);

        id = R.id.iconEvening;
        ImageView iconEvening = ViewBindings.findChildViewById(rootView, id);
        if (iconEvening == null) break_missingId(rootView, id);

        id = R.id.iconMiddle;
        ImageView iconMiddle = ViewBindings.findChildViewById(rootView, id);
        if (iconMiddle == null) break_missingId(rootView, id);

        id = R.id.iconMorning;
        ImageView iconMorning = ViewBindings.findChildViewById(rootView, id);
        if (iconMorning == null) break_missingId(rootView, id);

        id = R.id.iconRestArrow;
        ImageView iconRestArrow = ViewBindings.findChildViewById(rootView, id);
        if (iconRestArrow == null) break_missingId(rootView, id);

        // Lookup by id ignores visibility, so this panel must exist even when it starts hidden or
        // gone.
        id = R.id.layoutRestExpanded;
        LinearLayout layoutRestExpanded = ViewBindings.findChildViewById(rootView, id);
        if (layoutRestExpanded == null) break_missingId(rootView, id);

        id = R.id.tvDay;
        TextView tvDay = ViewBindings.findChildViewById(rootView, id);
        if (tvDay == null) break_missingId(rootView, id);

        id = R.id.tvEvening;
        TextView tvEvening = ViewBindings.findChildViewById(rootView, id);
        if (tvEvening == null) break_missingId(rootView, id);

        id = R.id.tvMiddle;
        TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
        if (tvMiddle == null) break_missingId(rootView, id);

        id = R.id.tvMorning;
        TextView tvMorning = ViewBindings.findChildViewById(rootView, id);
        if (tvMorning == null) break_missingId(rootView, id);

        // bind sets no text on the three hour displays, so they show whatever the layout defines
        // until other code changes them.
        id = R.id.tvNormalHours;
        TextView tvNormalHours = ViewBindings.findChildViewById(rootView, id);
        if (tvNormalHours == null) break_missingId(rootView, id);

        id = R.id.tvOvertimeHours;
        TextView tvOvertimeHours = ViewBindings.findChildViewById(rootView, id);
        if (tvOvertimeHours == null) break_missingId(rootView, id);

        id = R.id.tvRestHours;
        TextView tvRestHours = ViewBindings.findChildViewById(rootView, id);
        if (tvRestHours == null) break_missingId(rootView, id);

        id = R.id.tvSalaryMode;
        TextView tvSalaryMode = ViewBindings.findChildViewById(rootView, id);
        if (tvSalaryMode == null) break_missingId(rootView, id);

        // Reached only when all 35 lookups succeeded. The cast then requires the layout root
        // itself to be a FrameLayout.
        return new FragmentAddOvertimeBinding((FrameLayout) rootView,
                btnBack, btnCancel, btnLeaveType1, btnLeaveType2, btnLeaveType3,
                btnNormalMinus, btnNormalPlus, btnOvertimeMinus, btnOvertimePlus,
                btnRestMinus, btnRestPlus, btnRestToggle, btnSalarySettings, btnSave,
                cardRest, chipDay, chipEvening, chipMiddle, chipMorning,
                etDeductSalary, etNotes, iconDay, iconEvening, iconMiddle, iconMorning,
                iconRestArrow, layoutRestExpanded,
                tvDay, tvEvening, tvMiddle, tvMorning,
                tvNormalHours, tvOvertimeHours, tvRestHours, tvSalaryMode);
    }

    /**
     * Resolves the numeric id to its full package:type/entry name, for example one ending in
     * id/tvSalaryMode. It always throws, so callers need no return after calling it.
     */
    private static void break_missingId(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
