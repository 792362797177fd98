/*
 * Application subclass that stores itself in a companion field at startup and, only in the main
 * process, registers an activity tracker. The tracker counts started activities. When the count
 * drops to zero it records the time and marks the app as backgrounded. The next start after that
 * reports the return to the foreground through AppForegroundHelper. currentApp is lateinit, so
 * reading it before onCreate runs throws.
 */
package com.jz.qyuxtz

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import com.mm.pp.vv.ui.utils.AppForegroundHelper
import com.mm.pp.vv.ui.utils.BaseApp

class QytzStartApp : BaseApp() {


    /**
     * Each call registers a new tracker with its own count, so calling it twice would report every
     * return twice.
     */
    fun registerLifecycleTracker() {
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }


    // Checks the running process list, then the name looked up by pid, then (API 28+) Application.getProcessName().
    fun isMainProcess(): Boolean {
        val pid = Process.myPid()

        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        var isApp = false
        // runningAppProcesses may be null or empty, so the size defaults to 0 and the loop is
        // skipped.
        if ((runningApps?.size ?: 0) > 0) {
            for (process in am.runningAppProcesses) {
                if (process.pid == pid) {
                    // Stops at the first entry whose pid matches; the name decides the result.
                    isApp = BaseApp.mainProcessName() == process.processName
                    break
                }
            }
        }
        if (!isApp) {
            val processName = processNameOf(Process.myPid())
            isApp = isApp || BaseApp.mainProcessName() == processName
        }

        // Below API 28, the result of the first two checks is returned as is.
        return if (!isApp && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName() == BaseApp.mainProcessName()
        } else {
            isApp
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the process check, so it is set in every process, not just the main one.
        currentApp = this
        if (isMainProcess()) {
            registerLifecycleTracker()
        }
    }

    companion object {
        lateinit var currentApp: Application
    }

    // Notifies when the app comes back to the foreground after all activities were stopped.
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        private var startedCount = 0
        /**
         * With 0, any positive gap counts; a stop and a start in the same millisecond leave
         * inBackground true until a later start.
         */
        private val backgroundThresholdMillis = 0L
        private var inBackground = false
        private var lastStopMillis = 0L

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            if (inBackground) {
                val inActiveTime = System.currentTimeMillis() - lastStopMillis

                if (inActiveTime > backgroundThresholdMillis) {
                    inBackground = false
                    AppForegroundHelper.setForeground(true)
                }

            }

        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount == 0) {
                lastStopMillis = System.currentTimeMillis()
                inBackground = true

            }

        }


        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
