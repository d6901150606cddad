// Stand-in for ActivityResult (DylanCai, com.dylanc.activityresult.launcher), which is not
// served: registers androidx's StartActivityForResult on the caller and hands each result to the
// callback given with the launch.
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class StartActivityLauncher(private val caller: ActivityResultCaller) {

  private var callback: ActivityResultCallback<ActivityResult>? = null

  private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    callback?.onActivityResult(it)
    callback = null
  }

  val context: Context
    get() = when (caller) {
      is Activity -> caller
      is Fragment -> caller.requireContext()
      else -> throw IllegalStateException("The caller is neither an Activity nor a Fragment.")
    }

  fun launch(input: Intent, callback: ActivityResultCallback<ActivityResult>) {
    this.callback = callback
    launcher.launch(input)
  }

  fun launch(intent: Intent, onActivityResult: (Int, Intent?) -> Unit) {
    launch(intent, ActivityResultCallback { result -> onActivityResult(result.resultCode, result.data) })
  }
}
