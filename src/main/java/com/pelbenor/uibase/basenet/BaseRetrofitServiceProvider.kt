/*
 * Builds Gson-based Retrofit clients, each with its own new OkHttpClient, whose callbacks are
 * posted to the main thread through a main-looper Handler.
 */
package com.pelbenor.uibase.basenet

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRetrofitServiceProvider {

    /** JSON 接口的 Retrofit 客户端，回调在主线程 */
    fun genRetrofitClient(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
