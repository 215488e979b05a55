/*
 * A singleton facade that forwards each call unchanged to a YbRequestVm. Results come back only
 * through the completion callbacks passed in.
 */
package com.pelbenor.uibase.ybkj.net

import android.content.Context
import org.koin.java.KoinJavaComponent

object YbAppNet {
    /**
     * Fetched from Koin on first use and then kept for the object's lifetime, so Koin must be
     * started before any method here runs.
     */
    private val viewModel: YbRequestVm by lazy {
        KoinJavaComponent.getKoin().get()
    }

    fun addFeedback(
        context: Context,
        feedbackContent: String,
        completion: (success: Boolean) -> Unit
    ) {
        viewModel.addFeedback(context, feedbackContent, completion)
    }

    fun queryBlockArea(
        context: Context,
        completion: (bean: YbBlockAreaBean?) -> Unit
    ) {
        viewModel.queryBlockArea(context, completion)
    }

    fun getAdConfig(
        context: Context,
        completion: (bean: Any?) -> Unit
    ) {
        viewModel.getAdConfig(context, completion)
    }

    /**
     * Sends ecpm and revenue through the saveOaIdInfo request; the public name differs from the
     * request name.
     */
    fun uploadRevenue(
        context: Context,
        ecpm: String,
        publisherRevenue: Double,
        completion: (success: Boolean) -> Unit
    ) {
        viewModel.saveOaIdInfo(context, ecpm, publisherRevenue, completion)
    }

    fun blockUpUser(
        context: Context,
        blockTypes: List<String>,
        completion: (success: Boolean) -> Unit
    ) {
        viewModel.blockUpUser(context, blockTypes, completion)
    }

    /**
     * Registration maps to saveAppUserInfo; only the context is passed, so the request gathers its
     * own fields.
     */
    fun registerUser(
        context: Context,
        completion: (success: Boolean) -> Unit
    ) {
        viewModel.saveAppUserInfo(context, completion)
    }

    /**
     * The completion may be null for callers that do not need the result.
     */
    fun checkAndReportBlockTypes(
        context: Context,
        completion: ((Boolean) -> Unit)? = null
    ) {
        viewModel.checkAndReportBlockTypes(context, completion)
    }

    fun reportPrivacyRead(
        context: Context,
        completion: ((Boolean) -> Unit)? = null
    ) {
        viewModel.reportPrivacyRead(context, completion)
    }
}
