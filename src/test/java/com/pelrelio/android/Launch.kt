package com.pelrelio.android

import android.os.Looper
import android.view.View
import com.pelrelio.android.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

/** Starts the real MainActivity against a rates URL and runs its main looper as a device would. */
object Launch {

    /** A loopback rates URL where nothing listens, so the fetch fails. */
    fun deadRatesUrl(): String {
        val port = ServerSocket(0).use { it.localPort }
        return "http://127.0.0.1:$port/daily/"
    }

    fun activity(ratesUrl: String): MainActivity {
        System.setProperty("rates.url", ratesUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val progressBar = activity.findViewById<View>(R.id.progressBar)
        val end = System.currentTimeMillis() + 20000
        while (progressBar.visibility != View.GONE && System.currentTimeMillis() < end) {
            idle(10)
            Thread.sleep(10)
        }
        idle(200)
        return activity
    }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
