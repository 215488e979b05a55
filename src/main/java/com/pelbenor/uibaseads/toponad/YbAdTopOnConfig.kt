package com.pelbenor.uibaseads.toponad

/**
 * 广告 SDK 的初始化状态与各广告位 ID（来自清单的 AD_* meta-data，由 YbAdInit 填入）
 */
object YbAdTopOnConfig {
    /**
     * Stays false until set after SDK init; the ID fields start empty until filled.
     */
    var isInitSuccess = false
    var toponAppId = ""
    var toponAppKey = ""
    /** 冷启动开屏 */
    var toponSplashPlacementID = ""
    /** 热启动开屏 */
    var toponOpenPlacementID = ""
    var toponInsertPlacementID = ""
    var toponNativePlacementID = ""
    var toponRewardPlacementID = ""
    var toponFullPlacementID = ""
}
