/*
 * Wraps the add-plan layout, whose root is a FrameLayout, in an object with five typed references:
 * a back image, a confirm text view, title and notes inputs, and a date text. inflate turns the
 * layout resource into views and passes the root to bind. bind finds each id among the root's
 * children, throws at the first one missing, and otherwise passes all five to the private
 * constructor.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

/**
 * 新增计划页面 ViewBinding。
 *
 * 对应布局：fragment_add_todo.xml
 * 特点：FrameLayout 根节点。
 */
public final class FragmentAddTodoBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts its argument to FrameLayout, so any other root class fails
     * at that cast.
     */
    @NonNull private final FrameLayout rootView;

    /** 返回按钮 */
    @NonNull public final ImageView btnBack;

    /** 确定按钮 */
    @NonNull public final TextView btnConfirm;

    /** 备注输入框 */
    @NonNull public final EditText etTodoNotes;

    /** 标题输入框 */
    @NonNull public final EditText etTodoTitle;

    /** 日期显示 */
    @NonNull public final TextView tvTodoDate;

    private FragmentAddTodoBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView btnConfirm,
            @NonNull EditText etTodoNotes,
            @NonNull EditText etTodoTitle,
            @NonNull TextView tvTodoDate) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etTodoNotes = etTodoNotes;
        this.etTodoTitle = etTodoTitle;
        this.tvTodoDate = tvTodoDate;
    }

    @Override @NonNull public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTodoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own top view for bind. With
        // attachToParent true, parent must be non-null, and the view is added before bind checks
        // its children.
        View root = inflater.inflate(R.layout.fragment_add_todo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddTodoBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so a failure reports exactly that id. Example: with
        // etTodoTitle absent, btnBack, btnConfirm and etTodoNotes are found, the message ends in
        // id/etTodoTitle, and tvTodoDate is never searched.
        int id;

        id = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) break_missingId(rootView, id);

        id = R.id.btnConfirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) break_missingId(rootView, id);

        id = R.id.etTodoNotes;
        EditText etTodoNotes = ViewBindings.findChildViewById(rootView, id);
        if (etTodoNotes == null) break_missingId(rootView, id);

        id = R.id.etTodoTitle;
        EditText etTodoTitle = ViewBindings.findChildViewById(rootView, id);
        if (etTodoTitle == null) break_missingId(rootView, id);

        id = R.id.tvTodoDate;
        TextView tvTodoDate = ViewBindings.findChildViewById(rootView, id);
        if (tvTodoDate == null) break_missingId(rootView, id);

        return new FragmentAddTodoBinding((FrameLayout) rootView,
                btnBack, btnConfirm, etTodoNotes, etTodoTitle, tvTodoDate);
    }

    /**
     * Converts the id to its package:type/entry name for the NullPointerException message and
     * never returns normally.
     */
    private static void break_missingId(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
