/*
 * Extends BaseFragment with an abstract mViewModel of type VM that each subclass must supply.
 */
package com.pelbenor.uibase.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    
    /**
     * 获取抽象层创建的 viewModel
     * */
    abstract val mViewModel: VM
    
}
