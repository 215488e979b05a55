/*
 * Open base for view models, inheriting the Application reference from AndroidViewModel.
 */
package com.pelbenor.uibase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
