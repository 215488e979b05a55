/*
 * Listener for the reward prompt's confirm and reject button choices.
 */
package com.pelbenor.uibaseads

interface YbAdRewardTipInter {
    fun adRewardSure()
    fun adRewardReject()
}
