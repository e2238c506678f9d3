package com.pelrelio.android

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ratesservice.RatesServer

/**
 * The app's start: serves the rates stand-in on loopback, launches MyApplication and MainActivity
 * under Robolectric, types -Damount (when given) into the amount field and prints the screen.
 * Run with: mvn -q test -Dtest=Start -Damount=100
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val server = RatesServer().start()
        try {
            val activity = Launch.activity(server.url)
            System.getProperty("amount")?.let { Launch.type(activity, it) }
            fun text(id: Int) = activity.findViewById<TextView>(id).text
            println("== ${activity.supportActionBar!!.title} ==")
            println("${text(R.id.localCountry)}  <->  ${text(R.id.otherCountry)}")
            println("amount: ${text(R.id.localet)}    converted: ${text(R.id.otheret)}")
            println(text(R.id.displayVal))
            Launch.rows(activity).forEach { println(Launch.rowText(it)) }
        } finally {
            server.stop()
        }
    }
}
