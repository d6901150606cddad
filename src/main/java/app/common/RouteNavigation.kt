/*
 * Opens an ARouter route with an optional Bundle from an activity, fragment or view, tagging the
 * postcard with that caller's view as the referrer track node before navigating.
 */
package app.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.tracker.arouter.putReferrerTrackNode

fun Activity.navigate(
    routePath: String,
    bundle: Bundle? = null,
    withFinish: Boolean = false,
) {
    val postcard = ARouter
        .getInstance()
        .build(routePath)
        .with(bundle)
    // The decor view stands for the whole activity window.
    postcard.putReferrerTrackNode(window.decorView)
        .navigation()
    if (withFinish) {
        // Finishing happens only after navigation has been requested.
        finish()
    }
}

fun Fragment.navigate(
    routePath: String,
    bundle: Bundle? = null,
    withFinish: Boolean = false,
) {
    val postcard = ARouter
        .getInstance()
        .build(routePath)
        .with(bundle)
    // A fragment's view is null before onCreateView returns or after its view is destroyed.
    postcard.putReferrerTrackNode(view)
        .navigation()
    if (withFinish) {
        // requireActivity throws if the fragment is not attached.
        requireActivity().finish()
    }
}

fun View.navigate(
    routePath: String,
    bundle: Bundle? = null,
) {
    val postcard = ARouter
        .getInstance()
        .build(routePath)
        .with(bundle)
    postcard.putReferrerTrackNode(this)
        .navigation()
}
