/*
 * Extension helpers that start ARouter routes from an activity, fragment, view or context, passing
 * an optional bundle. Each builds the route with the bundle and calls navigation. Depending on the
 * variant, it then finishes the host activity, applies a transition animation, returns the created
 * fragment, or attaches scene transition options for a shared element.
 */
@file:JvmName("RouterKt")

package me.charity.core.ex

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 *activity相关
 **/

//基本路由方法
fun Activity.navigateAndFinish(routePath:String,bundle:Bundle?=null,withFinish:Boolean=false){
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    // Finishing happens after the navigation call, so the new screen is started before this
    // activity leaves.
    if (withFinish){
        finish()
    }
}
fun Activity.navigateWithAnim(routePath:String,bundle:Bundle?=null,@AnimRes inAnimRes:Int,@AnimRes outAnimRes:Int){
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    // Android applies the override to the transition just started, so this call must come directly
    // after navigation.
    overridePendingTransition(inAnimRes,outAnimRes)
}
fun Activity.routeActivityFragment(routePath:String,bundle:Bundle?=null):Fragment{
    // The route must resolve to a Fragment; any other navigation result makes the cast throw.
    return ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment
}
/**
 *
 * fragment 相关
 */
fun Fragment.navigateFragmentAndFinish(routePath:String,bundle:Bundle?=null,withFinish: Boolean=false){
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    if (withFinish){
        requireActivity().finish()
    }
}

fun Fragment.navigateFragmentWithAnim(routePath:String,bundle:Bundle?=null,@AnimRes inAnimRes:Int,@AnimRes outAnimRes:Int){
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    requireActivity().overridePendingTransition(inAnimRes,outAnimRes)
}

fun Fragment.routeFragment(routePath:String,bundle: Bundle?=null):Fragment{
    return ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment
}

fun Fragment.navigateFragmentWithSharedElement(routePath:String,bundle: Bundle?=null,shareElement:View,shareElementName:String){
    val compat=ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareElement, shareElementName)
    // The activity is passed to navigation so the route is started from it together with the scene
    // transition options.
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(compat).navigation(requireActivity())
}

//共享元素使用
fun Activity.navigateWithSharedElement(routePath:String,bundle: Bundle?=null,shareElement:View,shareElementName:String){
    val compat=ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElement, shareElementName)
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(compat).navigation(this)
}


/**
 *
 * view相关
 */
fun View.navigateFromView(routePath: String,bundle: Bundle?=null){
    // The receiver is not used; navigation is called without a context.
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}
fun Context.navigateFromContext(routePath: String,bundle: Bundle?=null){
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}
