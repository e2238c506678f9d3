/*
 * Application subclass that, when the process starts, publishes itself through companion fields
 * for app-wide access and initializes the Mobile Ads SDK with the app ID.
 */
package com.pelrelio.android.utils

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.MobileAds

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance and context stay null until onCreate runs, so any code reading them earlier
        // gets null.
        instance = this
        context = this
        MobileAds.initialize(applicationContext, "ca-app-pub-0000000000000000~0000000000")
    }

    companion object {
        val TAG = MyApplication::class.java.simpleName
        val GLOBAL_LOGTAG = "calculator_icon"

        @get:Synchronized
        var instance: MyApplication? = null
            private set

        var context: Context? = null
            private set
    }

}
