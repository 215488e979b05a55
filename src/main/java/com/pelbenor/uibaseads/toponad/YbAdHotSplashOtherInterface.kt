/*
 * Extra hot splash callback, fired when showing begins.
 */
package com.pelbenor.uibaseads.toponad

interface YbAdHotSplashOtherInterface {
    //当开始显示
    fun loadShow()
}
