/*
 * Contract for a fragment that owns a view binding: mViewBinding exposes it, and
 * createViewWithBinding, an extension on Fragment, builds the view.
 */
package com.pelbenor.uibase.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * fragment 管理viewBinding
 */
interface FragmentBinding<VB : ViewBinding> {
    val mViewBinding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater,
                                       container: ViewGroup?): View
    
}
