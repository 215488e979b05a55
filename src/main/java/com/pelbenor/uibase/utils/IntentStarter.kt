/*
 * IntentStarter is a builder around a Fragment, Activity or Context that launches activities from
 * it. withData merges extras into one shared Bundle and withActivityResultCallback stores a
 * callback; both must be called before startActivity or startFragment. The start methods build the
 * Intent and dispatch on the wrapped object's type. Results are delivered through a temporary
 * headless Fragment added to the host's FragmentManager. startFragment opens
 * FragmentContainActivity and passes the fragment's class name under INTENT_FRAGMENT_NAME.
 */
package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.pelbenor.uibase.base.FragmentContainActivity
import java.security.InvalidParameterException

class IntentStarter private constructor(private val mAny: Any) {

    /**
     * This Bundle stays null until withData or startFragment creates it. It is reused across
     * starts, so a second start still carries the earlier keys.
     */
    private var mBundle: Bundle? = null
    private var mActivityResultCallback: ActivityResultCallback<ActivityResult>? = null
    private fun getIntent(target: Class<*>, bundle: Bundle?): Intent {
        // This throws if the wrapped object is not a Fragment, Activity or Context. It also throws
        // for a detached Fragment, whose activity is null.
        val context = contextObjToContext(mAny)
                ?: throw InvalidParameterException("不合法的contextObj-->$mAny")
        val intent = Intent(context, target)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        return intent
    }

    fun startActivity(target: Class<*>, bundle: Bundle?) {
        val intent = getIntent(target, bundle)
        // Without a stored callback, every branch below performs a plain start.
        startActivity(mAny, intent, mActivityResultCallback)
    }

    fun startFragment(fragmentClass: Class<out Fragment>){
        val name = fragmentClass.name
        // The Bundle is created here so the fragment name can be stored even when withData was
        // never called.
        if (mBundle==null) {
            mBundle = Bundle()
        }
        mBundle?.putString(
            INTENT_FRAGMENT_NAME, name

        )
        startActivity(FragmentContainActivity::class.java, mBundle)
    }

    fun withActivityResultCallback(activityResultCallback: ActivityResultCallback<ActivityResult>): IntentStarter {
        mActivityResultCallback = activityResultCallback
        return this
    }

    fun withData(vararg data: Any): IntentStarter {
        // putAll overwrites equal keys, so withData("a", 1).withData("a", 2) leaves a = 2.
        val bundle = IntentUtil.obtainArg(*data)
        if (mBundle != null) {
            mBundle!!.putAll(bundle)
        } else {
            mBundle = bundle
        }
        return this
    }


    companion object {
        const val INTENT_FRAGMENT_NAME = "intent_fragment_name"
        private fun contextObjToContext(contextObj: Any?): Context? {
            return if (contextObj is Fragment) {
                return contextObj.activity
            } else if (contextObj is Activity) {
                contextObj
            } else if (contextObj is Context) {
                contextObj
            } else {
                null
            }
        }

        private fun startActivity(contextObj: Any, intent: Intent, activityResultCallback: ActivityResultCallback<ActivityResult>?) {
            if (contextObj is Fragment) {
                if (activityResultCallback == null) {
                    contextObj.startActivity(intent)
                } else {
                    startActivityForResult(contextObj, activityResultCallback, intent)
                }
            } else if (contextObj is Activity) {
                // A plain Activity that is not a FragmentActivity ignores any callback and starts
                // the target without a result.
                if (contextObj is FragmentActivity && activityResultCallback != null) {
                    startActivityForResult(contextObj, activityResultCallback, intent)
                } else {
                    // 支持非FragmentActivity，但是无返回值的启动
                    contextObj.startActivity(intent)
                }
            } else if (contextObj is Context) {
                // A non-activity Context has no task of its own, so the target starts in a new one;
                // no callback is used.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                contextObj.startActivity(intent)
            } else {
                throw InvalidParameterException("UnSupport context $contextObj")
            }
        }

        /**
         * 这里使用activity或者fragment都可以启动
         */
        private fun startActivityForResult(contextObj: Any, callback: ActivityResultCallback<ActivityResult>, intent: Intent) {
            val fragmentManager: FragmentManager = when (contextObj) {
                is FragmentActivity -> {
                    contextObj.supportFragmentManager
                }
                is Fragment -> {
                    contextObj.childFragmentManager
                }
                else -> {
                    return
                }
            }
            // Each call adds a new helper fragment under the same tag.
            val activityResultFragment = Fragment()
            fragmentManager.beginTransaction().add(activityResultFragment, "activityResultFragment").commit()
            // Registration has to happen before the fragment reaches CREATED. commit() is
            // asynchronous, so the new fragment is still in its initial state here.
            val launcher =
                activityResultFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (activityResultFragment.isAdded) {
                        fragmentManager.beginTransaction().remove(activityResultFragment).commit()
                    }
                    callback.onActivityResult(result)
                }
            // Launching before the fragment is created would fail, so the launch waits for the
            // CREATED state.
            activityResultFragment.lifecycleScope.launchWhenCreated {
                launcher.launch(intent)
            }
        }

        fun create(any: Any): IntentStarter {
            return IntentStarter(any)
        }
    }

}
