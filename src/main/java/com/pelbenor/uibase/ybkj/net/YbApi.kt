/*
 * Retrofit endpoints for feedback, block-area settings, ad config, OAID/revenue saving, block
 * reports and user info, each returning a Call. POST bodies are loose maps rather than typed
 * request classes.
 */
package com.pelbenor.uibase.ybkj.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface YbApi {
    @POST("weash-center-api/weishiAppUserFeedback/add")
    fun addFeedback(@Body map: Map<String, @JvmSuppressWildcards Any?>): Call<YbNewResponseBean>

    /**
     * The reply wraps a YbBlockAreaBean in YbResponseDataBean, not the plain YbNewResponseBean
     * used elsewhere.
     */
    @GET("weash-center-api/weishiAppBlockArea/queryWeishiAppBlockArea")
    fun queryBlockArea(
        @Query("channel") channel: String,
        @Query("weishiAppId") weishiAppId: String
    ): Call<YbResponseDataBean<YbBlockAreaBean>>

    @GET("weash-center-api/weishiAppSwitch/getAdConfig")
    fun getAdConfig(
        @Query("weishiAppId") weishiAppId: String,
        @Query("appName") appName: String,
        @Query("channel") channel: String,
        @Query("lastVersion") lastVersion: String,
        @Query("oaid") oaid: String? = null
    ): Call<YbNewResponseBean>

    @POST("weash-center-api/appUser/saveOaIdInfo")
    fun saveOaIdInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>): Call<YbNewResponseBean>

    @POST("weash-center-api/weishiAppBlockArea/blockUpUser")
    fun blockUpUser(@Body map: Map<String, @JvmSuppressWildcards Any?>): Call<YbNewResponseBean>

    @POST("weash-center-api/appUser/v2/saveAppUserInfo")
    fun saveAppUserInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>): Call<YbNewResponseBean>
}
