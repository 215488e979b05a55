/*
 * Base fragment that inflates its ViewBinding through inflateBinding from onCreateView and calls
 * onFragmentCreated from onViewCreated, so subclasses always see a bound view.
 */
package com.pelbenor.uibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelbenor.uibase.utils.setOnSingleClickListener

/**
 * 基础 Fragment：按泛型参数自行创建 viewBinding，视图创建后调用 onFragmentCreated
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    /**
     * Replaced on every view creation; reading it before the first one throws.
     */
    final override lateinit var mViewBinding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createViewWithBinding(inflater, container)

    final override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // The container supplies layout params; attach is false because the fragment manager adds
        // the returned view itself.
        mViewBinding = inflateBinding(this@BaseFragment.javaClass, inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated()
    }

    abstract fun onFragmentCreated()

    /** 防重复点击 */
    fun setOnSingleClickListener(view: View, click: (View) -> Unit) {
        view.setOnSingleClickListener(click)
    }
}
