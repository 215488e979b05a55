/*
 * Koin definitions that build the view models fresh on each request and create the API object from
 * YbServiceProvider once to share it.
 */
package com.pelbenor.uibase.ybkj

import com.pelbenor.uibase.ybkj.net.YbRequestVm
import com.pelbenor.uibase.ybkj.net.YbServiceProvider
import com.pelbenor.uibase.ybkj.web.YbWebViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object YbAppModule {

    val viewModule: Module = module {

        // Each get() is resolved by the constructor's parameter type from the loaded modules.
        factory {
            YbRequestVm(
                get(),
                get()
            )
        }

        factory { YbWebViewModel(get()) }
    }

    val netModule: Module = module {

        // Koin creates this once and caches it.
        single { YbServiceProvider().getYbApi(get()) }

    }
}
