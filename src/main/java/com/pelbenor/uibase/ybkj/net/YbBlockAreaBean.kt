/*
 * Holds block-area mode switches from queryBlockArea; each Int defaults to 0 in the constructor.
 */
package com.pelbenor.uibase.ybkj.net

data class YbBlockAreaBean(
    val agreementTimeoutMode: Int = 0,
    val developerMode: Int = 0,
    val developerUsbMode: Int = 0,
    val haveSimMode: Int = 0,
    val vpnMode: Int = 0
)
