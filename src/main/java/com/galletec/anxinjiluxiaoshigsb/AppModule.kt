/*
 * Exposes two Koin module values, each built with an empty declaration block.
 */
package com.galletec.anxinjiluxiaoshigsb

import org.koin.dsl.module

object AppModule {
    val viewModule = module { }

    val netModule = module { }
}
