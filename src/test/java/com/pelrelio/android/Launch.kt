package com.pelrelio.android

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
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

    /** Types an amount into the amount field and lets its delayed calculation run. */
    fun type(activity: MainActivity, amount: String) {
        activity.findViewById<EditText>(R.id.localet).setText(amount)
        idle(200)
    }

    /** Each row view of the converter's list, bound by its adapter (rowText reads one as text). */
    fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    fun rowText(row: View) = listOf(R.id.countryName, R.id.countryfullName, R.id.countryRate)
            .joinToString(" ") { row.findViewById<TextView>(it).text }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
