/*
 * YbAdPreInitPrivacy restricts personalisation, and YbAdInit later records every placement ID in
 * YbAdTopOnConfig, then, given an app ID and key, allows personalisation, starts the SDK with the
 * application context and preloads. isInitSuccess is set as soon as ATSDK.init returns, and
 * YbAdTool checks that flag before each show.
 */
package com.pelbenor.uibaseads.toponad

import android.app.Activity
import com.anythink.core.api.ATSDK

/**
 * 同意隐私前限制个性化广告
 */
fun YbAdPreInitPrivacy() {
    ATSDK.setPersonalizedAdStatus(ATSDK.PERSONALIZED_LIMITED)
}

/**
 * 用户同意隐私后初始化广告 SDK，记录各广告位并预加载插屏与激励视频；没有应用 ID 时不初始化
 */
fun YbAdInit(
    activity: Activity,
    appId: String,
    appKey: String,
    splashId: String,
    splashTwoId: String,
    insertId: String,
    nativeId: String,
    rewardId: String,
    fullId: String,
    completion: (Boolean) -> Unit
) {
    // IDs are stored even when init is skipped, so YbAdTool's empty-ID checks see exactly the
    // values passed.
    YbAdTopOnConfig.toponAppId = appId
    YbAdTopOnConfig.toponAppKey = appKey
    YbAdTopOnConfig.toponSplashPlacementID = splashId
    YbAdTopOnConfig.toponOpenPlacementID = splashTwoId
    YbAdTopOnConfig.toponInsertPlacementID = insertId
    YbAdTopOnConfig.toponNativePlacementID = nativeId
    YbAdTopOnConfig.toponRewardPlacementID = rewardId
    YbAdTopOnConfig.toponFullPlacementID = fullId
    // Either value empty skips the SDK: completion(false) is called and isInitSuccess is left as
    // it was.
    if (appId.isEmpty() || appKey.isEmpty()) {
        completion(false)
        return
    }
    // Allowed before init, replacing the restriction set by YbAdPreInitPrivacy.
    ATSDK.setPersonalizedAdStatus(ATSDK.PERSONALIZED_ALLOWED)
    ATSDK.init(activity.applicationContext, appId, appKey)
    YbAdTopOnConfig.isInitSuccess = true
    YbAdTopOnInsertManager.instance.loadFirstInsert(activity)
    YbAdTopOnRewardManager.instance.loadFirstReward(activity)
    completion(true)
}
