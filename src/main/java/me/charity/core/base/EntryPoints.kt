package me.charity.core.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's Gradle plugin gives each @AndroidEntryPoint screen whose source extends its base directly
 * the generated Hilt base that injects it. This build has no such bytecode step, so the shared
 * bases call this when Hilt would inject: it builds the screen's component and runs the graph's
 * inject method for the screen's class, if the graph has one. Screens whose source already extends
 * a Hilt base (they hold their own component manager) inject themselves and are left alone.
 */
object EntryPoints {

    @JvmStatic
    fun inject(activity: ComponentActivity) {
        if (activity is GeneratedComponentManagerHolder || activity.application !is GeneratedComponentManagerHolder) return
        inject(ActivityComponentManager(activity).generatedComponent(), activity)
    }

    @JvmStatic
    fun inject(fragment: Fragment) {
        if (fragment is GeneratedComponentManagerHolder || fragment.activity !is GeneratedComponentManagerHolder) return
        inject(FragmentComponentManager(fragment).generatedComponent(), fragment)
    }

    private fun inject(component: Any, screen: Any) {
        val method = component.javaClass.methods.firstOrNull {
            it.name == "inject" && it.parameterTypes.size == 1 && it.parameterTypes[0] == screen.javaClass
        } ?: return
        method.isAccessible = true
        method.invoke(component, screen)
    }
}
