package com.mm.pp.vv.ui.utils

import android.app.Application

/**
 * Application base that records the running application, so code without a context can reach it.
 */
open class CMApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        lateinit var app: Application
            private set
    }
}
