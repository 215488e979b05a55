/*
 * Wraps the record-detail dialog layout, whose root is a LinearLayout, in an object that holds one
 * typed reference for each required child view. Both inflate overloads turn the layout resource
 * into views and pass the root to bind. bind can also be called on a root that was inflated
 * elsewhere. bind looks up the nine ids in a fixed order and throws at the first one that is
 * missing. Only when all nine are found does it pass them to the private constructor, which stores
 * them in final fields.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

/**
 * 工时记录详情弹窗 ViewBinding。
 *
 * 对应布局：dialog_record_detail.xml
 * 显示：日期、时段、时长、收入、时薪。
 * 操作：关闭、编辑、删除。
 */
public final class DialogRecordDetailBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot. bind casts its argument to LinearLayout, so a
     * root of any other class fails there with a ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    /** 关闭 */
    @NonNull public final ImageView btnClose;

    /** 删除 */
    @NonNull public final LinearLayout btnDelete;

    /** 编辑 */
    @NonNull public final LinearLayout btnEdit;

    /** 时薪 */
    @NonNull public final TextView tvHourlyRate;

    /** 日期 */
    @NonNull public final TextView tvRecordDate;

    /** 时长 */
    @NonNull public final TextView tvRecordHours;

    /** 收入 */
    @NonNull public final TextView tvRecordIncome;

    /** 时段标签 */
    @NonNull public final TextView tvShiftLabel;

    /** 时段标记 */
    @NonNull public final TextView tvShiftTag;

    /**
     * Private, so bind is the only way to build an instance, and bind has already rejected every
     * null argument.
     */
    private DialogRecordDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull LinearLayout btnDelete,
            @NonNull LinearLayout btnEdit,
            @NonNull TextView tvHourlyRate,
            @NonNull TextView tvRecordDate,
            @NonNull TextView tvRecordHours,
            @NonNull TextView tvRecordIncome,
            @NonNull TextView tvShiftLabel,
            @NonNull TextView tvShiftTag) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.tvHourlyRate = tvHourlyRate;
        this.tvRecordDate = tvRecordDate;
        this.tvRecordHours = tvRecordHours;
        this.tvRecordIncome = tvRecordIncome;
        this.tvShiftLabel = tvShiftLabel;
        this.tvShiftTag = tvShiftTag;
    }

    /**
     * Returns the exact view that was given to bind, typed as LinearLayout rather than View.
     */
    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and the view is not
     * attached anywhere.
     */
    @NonNull
    public static DialogRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that LayoutInflater returns the layout's own top
        // view, which bind needs, rather than parent. A given parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_record_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The view is added before
            // bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordDetailBinding bind(@NonNull View rootView) {
        // Reused for every lookup, so it always holds the id just searched. Example: with btnEdit
        // absent, btnClose and btnDelete are found, the message ends in id/btnEdit, and the six
        // text views after it are never searched.
        int id;

        id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) break_missingId(rootView, id);

        id = R.id.btnDelete;
        LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) break_missingId(rootView, id);

        id = R.id.btnEdit;
        LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) break_missingId(rootView, id);

        id = R.id.tvHourlyRate;
        TextView tvHourlyRate = ViewBindings.findChildViewById(rootView, id);
        if (tvHourlyRate == null) break_missingId(rootView, id);

        id = R.id.tvRecordDate;
        TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
        if (tvRecordDate == null) break_missingId(rootView, id);

        id = R.id.tvRecordHours;
        TextView tvRecordHours = ViewBindings.findChildViewById(rootView, id);
        if (tvRecordHours == null) break_missingId(rootView, id);

        id = R.id.tvRecordIncome;
        TextView tvRecordIncome = ViewBindings.findChildViewById(rootView, id);
        if (tvRecordIncome == null) break_missingId(rootView, id);

        id = R.id.tvShiftLabel;
        TextView tvShiftLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvShiftLabel == null) break_missingId(rootView, id);

        id = R.id.tvShiftTag;
        TextView tvShiftTag = ViewBindings.findChildViewById(rootView, id);
        if (tvShiftTag == null) break_missingId(rootView, id);

        return new DialogRecordDetailBinding((LinearLayout) rootView, btnClose, btnDelete,
                btnEdit, tvHourlyRate, tvRecordDate, tvRecordHours, tvRecordIncome,
                tvShiftLabel, tvShiftTag);
    }

    /**
     * Turns the id into its package:type/entry resource name for the NullPointerException message.
     * It never returns normally.
     */
    private static void break_missingId(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
