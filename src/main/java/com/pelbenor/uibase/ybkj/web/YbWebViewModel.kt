/*
 * Empty view model for YbWebFragment that inherits everything from BaseViewModel.
 */
package com.pelbenor.uibase.ybkj.web

import android.app.Application
import com.pelbenor.uibase.base.BaseViewModel

class YbWebViewModel(application: Application) : BaseViewModel(application)
