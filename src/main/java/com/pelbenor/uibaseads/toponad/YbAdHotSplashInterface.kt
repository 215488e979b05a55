/*
 * Callbacks for hot splash load success, failure and dismissal.
 */
package com.pelbenor.uibaseads.toponad

interface YbAdHotSplashInterface {
    fun loadSuccess()
    fun loadFail()
    fun loadDismiss()
}
