/*
 * A launch screen built on YbAdLauchActivity. It sets white logo and progress colors with a
 * translucent progress track. When userDiDAgree is called, it opens MainActivity.
 */
package com.galletec.anxinjiluxiaoshigsb

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.galletec.anxinjiluxiaoshigsb.databinding.ActivityLauchBinding
import com.pelbenor.uibaseads.YbAdLauchActivity

class AppLauchActivity : YbAdLauchActivity<ActivityLauchBinding>() {
    override var launchLogoTextColor = Color.parseColor("#FFFFFF")
    override var launchProgressColor = Color.parseColor("#FFFFFF")
    override var launchProgressTextColor = Color.parseColor("#FFFFFF")
    override var launchProgressTrackColor = Color.parseColor("#33FFFFFF")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun userDiDAgree() {
        super.userDiDAgree()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the launch screen, so Back from MainActivity does not return to it.
        finish()
    }
}
