// Stand-in for Tracker (com.dylanc.tracker, DylanCai), which is not served. Nodes are kept per view
// (an Activity's on its decor view, a Fragment's on its root view); postTrack walks from the view up
// through its parents, fills the params from the outermost node inwards (Activity, Fragment, views),
// adds the thread nodes named in the call, and hands them to the TrackHandler given to initTracker.
// Thread nodes are shared objects that pages opened with putReferrerTrackNode can update too.
@file:JvmName("Tracker")

package com.dylanc.tracker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

internal const val KEY_TRACK_PARAMS = "track_params"
internal const val KEY_TRACK_THREAD_NODES = "track_thread_nodes"
private val trackNodes = WeakHashMap<View, TrackNode>()
internal val threadNodeNames = WeakHashMap<View, MutableSet<String>>()
private val allThreadNodes = mutableMapOf<String, TrackNode>()
private var application: Application? = null
private var trackHandler: TrackHandler? = null

@JvmName("init")
fun initTracker(app: Application, handler: TrackHandler) {
  application = app
  trackHandler = handler
}

var Activity.trackNode: TrackNode?
  get() = window.decorView.trackNode
  set(value) {
    window.decorView.trackNode = value
  }

/** Stored on the Fragment's view, so it needs the view to exist. */
var Fragment.trackNode: TrackNode?
  get() = view?.trackNode
  set(value) {
    view?.trackNode = value
  }

var View.trackNode: TrackNode?
  get() = trackNodes[this]
  set(value) {
    if (value == null) trackNodes.remove(this) else trackNodes[this] = value
  }

fun Activity.setPageTrackNode(referrerKeyMap: Map<String, String>, trackNode: TrackNode) {
  this.trackNode = PageTrackNode(referrerKeyMap, trackNode)
}

fun Intent.putReferrerTrackNode(activity: Activity): Intent = putReferrerTrackNode(activity.window.decorView)

fun Intent.putReferrerTrackNode(fragment: Fragment): Intent = putReferrerTrackNode(fragment.view)

/** The params collected from view, and its thread nodes, for the page this intent opens. */
fun Intent.putReferrerTrackNode(view: View?): Intent = apply {
  if (view != null) {
    putExtra(KEY_TRACK_PARAMS, HashMap(view.collectTrack()))
    putExtra(KEY_TRACK_THREAD_NODES, view.findThreadNodeNames().toTypedArray())
  }
}

fun Activity.postTrack(eventName: String, vararg classes: Class<*>) =
  window.decorView.postTrack(eventName, *classes)

fun Fragment.postTrack(eventName: String, vararg classes: Class<*>) {
  view?.postTrack(eventName, *classes)
}

/** classes: the thread nodes whose params this event takes. */
fun View.postTrack(eventId: String, vararg classes: Class<*>) {
  val handler = trackHandler ?: return
  handler.onEvent(application ?: context.applicationContext as Application, eventId, collectTrack(*classes))
}

/** Makes trackNode a thread node of this Activity until it is destroyed. */
fun ComponentActivity.putThreadTrackNode(trackNode: TrackNode) {
  val name = trackNode.javaClass.name
  allThreadNodes[name] = trackNode
  threadNodeNames.getOrPut(window.decorView) { mutableSetOf() }.add(name)
  lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
      if (allThreadNodes[name] === trackNode) allThreadNodes.remove(name)
    }
  })
}

fun interface Callback<T : TrackNode> {
  fun T.onUpdate()
}

fun <T : TrackNode> Activity.updateThreadTrackNode(clazz: Class<T>, callback: Callback<T>) =
  window.decorView.updateThreadTrackNode(clazz, callback)

fun <T : TrackNode> Fragment.updateThreadTrackNode(clazz: Class<T>, callback: Callback<T>) {
  view?.updateThreadTrackNode(clazz, callback)
}

/** Runs callback on the thread node of that class if this view's page has one. */
@Suppress("UNCHECKED_CAST")
fun <T : TrackNode> View.updateThreadTrackNode(clazz: Class<T>, callback: Callback<T>) {
  if (clazz.name !in findThreadNodeNames()) return
  val node = allThreadNodes[clazz.name] as? T ?: return
  with(callback) { node.onUpdate() }
}

internal fun View.collectTrack(vararg classes: Class<*>): Map<String, String> {
  val params = TrackParams()
  val nodes = mutableListOf<TrackNode>()
  var view: View? = this
  while (view != null) {
    view.trackNode?.let { nodes.add(it) }
    view = view.parent as? View
  }
  nodes.asReversed().forEach { it.fillTackParams(params) }
  val names = findThreadNodeNames()
  classes.forEach { clazz ->
    if (clazz.name in names) allThreadNodes[clazz.name]?.fillTackParams(params)
  }
  return params.toMap()
}

internal fun View.findThreadNodeNames(): Set<String> {
  var view: View? = this
  while (view != null) {
    threadNodeNames[view]?.let { return it }
    view = view.parent as? View
  }
  return emptySet()
}
