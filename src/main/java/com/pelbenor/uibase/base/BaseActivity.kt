/*
 * Base activity that creates its ViewBinding by reflection from the subclass's type argument, sets
 * the binding's root as content view, then calls onActivityCreated. inflateBinding, also used by
 * BaseFragment, walks the generic superclass chain until a type argument is a ViewBinding class,
 * then calls that class's static inflate.
 */
package com.pelbenor.uibase.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 基础 Activity：按泛型参数自行创建 viewBinding 并设为内容视图，子类只需实现 onActivityCreated
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB
        private set

    /** 当前承载的 fragment，没有时为 null */
    open val currFragment: Fragment?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // javaClass is the runtime subclass; passing only the inflater selects
        // inflate(LayoutInflater).
        mViewBinding = inflateBinding(javaClass, layoutInflater)
        setContentView(mViewBinding.root)
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}
}

/**
 * Finds the ViewBinding class given as type argument somewhere up the class chain and calls its
 * static inflate with the given arguments (LayoutInflater first).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Class<*>, vararg args: Any?): VB {
    var type: java.lang.reflect.Type? = owner.genericSuperclass
    while (type != null) {
        if (type is java.lang.reflect.ParameterizedType) {
            // Only concrete Class arguments count; a type variable passed up by a generic subclass
            // is skipped and the search moves to the next superclass.
            val binding = type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (binding != null) {
                // One argument selects the one-parameter inflate; any other count uses the
                // three-parameter form, so only counts of 1 or 3 can succeed.
                val method = if (args.size == 1) {
                    binding.getMethod("inflate", LayoutInflater::class.java)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java,
                        android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                }
                return method.invoke(null, *args) as VB
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("No ViewBinding type argument on $owner")
}
