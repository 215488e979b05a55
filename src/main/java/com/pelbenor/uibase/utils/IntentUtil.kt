/*
 * Finishes an Activity, or a Fragment's host Activity, with RESULT_OK or RESULT_CANCELED and
 * optional extras. success and fail are thin wrappers around result. obtainArg turns alternating
 * key and value arguments into the Bundle that IntentStarter.withData merges.
 */
package com.pelbenor.uibase.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.Serializable

object IntentUtil {

    fun fail(atyOrFrag: Any?) {
        result(false, atyOrFrag, null)
    }

    fun fail(atyOrFrag: Any?, bundle: Bundle?) {
        result(false, atyOrFrag, bundle)
    }

    /**
     * Arguments are read as key, value pairs, with keys taken from toString(). For example,
     * obtainArg("id", 5, "name", "x") yields the int id = 5 and the String name = "x".
     */
    fun obtainArg(vararg args: Any): Bundle {
        val bundle = Bundle()
        var i = 0
        val length = args.size
        while (i < length) {
            val key = args[i].toString()
            val value = args[i + 1]
            // The order of checks decides the putter: a String is also Serializable but is stored
            // with putString.
            if (value is CharSequence) {
                bundle.putString(key, value.toString())
            } else if (value is Boolean) {
                bundle.putBoolean(key, value)
            } else if (value is Int) {
                bundle.putInt(key, value)
            } else if (value is Parcelable) {
                bundle.putParcelable(key, value)
            } else if (value is Serializable || value.javaClass.isEnum) {
                bundle.putSerializable(key, value as Serializable)
            } else if (value is List<*>) {
                if (value.isNotEmpty()) {
                    if (value[0] is String) {
                        bundle.putStringArrayList(key, value as ArrayList<String>)
                    } else if (value[0] is Parcelable) {
                        bundle.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                    }
                }
            } else {
                // Unsupported values are logged and skipped, and the loop moves on to the next
                // pair.
                Log.d("obtainArg", "$value is not role")
            }
            i += 2
        }
        return bundle
    }

    fun result(isSuccess: Boolean, contextObj: Any?, bundle: Bundle?) {
        if (contextObj == null) {
            return
        }
        // Anything other than a Fragment must be an Activity, or this cast throws.
        val activity = if (contextObj is Fragment) {
            contextObj.activity
        } else {
            (contextObj as Activity)
        }
        // A detached Fragment or a finishing Activity gets no result and is not finished again.
        if (activity == null || activity.isFinishing) {
            YbLog.error("IntentUtils activity is null or is finishing")
            return
        }
        val res = if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED
        if (bundle != null) {
            val intent = Intent()
            intent.putExtras(bundle)
            activity.setResult(res, intent)
        } else {
            activity.setResult(res)
        }
        // setResult must come before finish so that the caller receives the code and extras.
        activity.finish()
    }

    fun success(atyOrFrag: Any?) {
        result(true, atyOrFrag, null)
    }

    fun success(atyOrFrag: Any?, bundle: Bundle?) {
        result(true, atyOrFrag, bundle)
    }
}
