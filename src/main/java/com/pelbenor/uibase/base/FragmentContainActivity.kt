/*
 * Hosts one fragment chosen at runtime by class name. On first creation it reads the name from the
 * intent extra intent_fragment_name and builds the fragment with the FragmentManager's
 * fragmentFactory. If the fragment has no arguments, it receives the intent extras. It then
 * replaces the appRoot container. When saved state exists, nothing is built, because the
 * FragmentManager restores the fragment it held.
 */
package com.pelbenor.uibase.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelbenor.uibase.databinding.BaseFragmentContainLayoutBinding

class FragmentContainActivity : BaseActivity<BaseFragmentContainLayoutBinding>() {
    private var mFragment: Fragment? = null

    /**
     * Setup runs only on first creation. After recreation mFragment stays null, so currFragment
     * returns null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The !! throws if getFragment returned null.
            val fragment: Fragment = addActivityIntentData()!!
            if (!fragment.isAdded) {
                val fm = supportFragmentManager
                val transaction = fm.beginTransaction()
                transaction.replace(mViewBinding.appRoot.id, fragment)
                transaction.commit()
            }
        }
    }

    private fun addActivityIntentData(): Fragment? {
        mFragment = getFragment()

        // 如果 fragment 不为空且没有参数，则添加 activity 中的 intent 数据
        mFragment?.apply {
            val data = getArguments()
            // activity 中是否有 intent
            val datas = getIntent() != null
            if (datas && data == null) {
                // Intent extras become the arguments only when the fragment has none; the extras
                // may themselves be null.
                arguments = getIntent().extras
            }
        }
        return mFragment
    }

    override val currFragment: Fragment?
        get() {
            return mFragment
        }

    private fun getFragment(): Fragment? {
        // A missing extra throws NullPointerException here, and instantiate throws when the class
        // name cannot be loaded as a Fragment.
        val className = getFragmentName()!!
        val cl: ClassLoader? = FragmentContainActivity::class.java.classLoader
        return if (cl != null) {
            val fragment: Fragment = supportFragmentManager.fragmentFactory
                .instantiate(cl, className)
            fragment
        } else {
            null
        }
    }

    private fun getFragmentName(): String? {
        return intent.getStringExtra("intent_fragment_name")
    }
}
