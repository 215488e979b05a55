/*
 * Callbacks for ad show success, failure, close and the final reward outcome.
 */
package com.pelbenor.uibaseads

interface YbAdShowCompleteInterface {
    //弹出成功直接收到此通知
    fun adShowSuccess()

    //弹出失败直接收到此通知
    fun adShowFail()

    //页面关闭直接收到此通知
    fun adShowClose()

    //弹窗完整成功的作出相应处理
    fun adRewardSuccess(reward: Boolean)
}
