package com.galletec.anxinjiluxiaoshigsb

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun agreeingGoesOnToMain() {
        val launch = Robolectric.buildActivity(AppLauchActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<android.view.View>(com.pelbenor.uibase.R.id.btn_confirm).performClick()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val next: Intent? = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
