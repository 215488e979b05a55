/*
 * instance is set before Koin starts, so code reached during startup, such as YbToast, can read
 * it; reading it before onCreate throws because it is lateinit. The subclass modules are appended
 * after the two library modules in one list.
 */
package com.pelbenor.uibase.ybkj

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * 基础 Application：启动 Koin（基础库模块 + 子类的 koinModules）
 */
open class YbApplication : Application() {

    open fun koinModules(): List<Module> = emptyList()

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@YbApplication)
            modules(listOf(YbAppModule.viewModule, YbAppModule.netModule) + koinModules())
        }
    }

    companion object {
        lateinit var instance: YbApplication
            private set
    }
}
