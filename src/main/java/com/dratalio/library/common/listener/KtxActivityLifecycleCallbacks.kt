/*
 * Logs each activity lifecycle event at verbose level as the activity's simple class name followed
 * by the event, for example "MainActivity onResumed". It takes effect only once registered on the
 * Application, and only through the Timber trees that are planted.
 */
package com.dratalio.library.common.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * 记录每个 Activity 的生命周期
 */
class KtxActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "onCreated")
    override fun onActivityStarted(activity: Activity) = log(activity, "onStarted")
    override fun onActivityResumed(activity: Activity) = log(activity, "onResumed")
    override fun onActivityPaused(activity: Activity) = log(activity, "onPaused")
    override fun onActivityStopped(activity: Activity) = log(activity, "onStopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "onSaveInstanceState")
    override fun onActivityDestroyed(activity: Activity) = log(activity, "onDestroyed")

    /**
     * simpleName drops the package, so same-named activities in different packages log alike.
     */
    private fun log(activity: Activity, event: String) = Timber.v("%s %s", activity.javaClass.simpleName, event)
}
