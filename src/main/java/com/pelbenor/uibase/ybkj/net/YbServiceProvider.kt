/*
 * Builds the YbApi Retrofit service from the base client, pointed at the base URL that YbAppTool
 * returns for the given context.
 */
package com.pelbenor.uibase.ybkj.net

import android.content.Context
import com.pelbenor.uibase.basenet.BaseRetrofitServiceProvider
import com.pelbenor.uibase.ybkj.YbAppTool

class YbServiceProvider : BaseRetrofitServiceProvider() {

    fun getYbApi(context: Context): YbApi = genRetrofitClient(
        YbAppTool.getBaseUrl(context)
    ).create(YbApi::class.java)

}
