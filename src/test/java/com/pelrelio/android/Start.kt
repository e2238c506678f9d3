package com.pelrelio.android

import android.support.v7.widget.RecyclerView
import android.widget.EditText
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
            System.getProperty("amount")?.let {
                activity.findViewById<EditText>(R.id.localet).setText(it)
                Launch.idle(200)
            }
            fun text(id: Int) = activity.findViewById<TextView>(id).text
            println("== ${activity.supportActionBar!!.title} ==")
            println("${text(R.id.localCountry)}  <->  ${text(R.id.otherCountry)}")
            println("amount: ${text(R.id.localet)}    converted: ${text(R.id.otheret)}")
            println(text(R.id.displayVal))
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            val adapter = list.adapter ?: return
            for (position in 0 until adapter.itemCount) {
                val holder = adapter.createViewHolder(list, 0)
                adapter.bindViewHolder(holder, position)
                val row = holder.itemView
                println(listOf(R.id.countryName, R.id.countryfullName, R.id.countryRate)
                        .joinToString("  ") { row.findViewById<TextView>(it).text })
            }
        } finally {
            server.stop()
        }
    }
}
