/*
 * Drives the converter screen through Robolectric against a local HTTP rates server that is shared
 * by the whole class. Each test launches a fresh MainActivity with Launch.activity, which waits
 * until the progress bar is gone. The test then types, clicks or picks currencies and reads view
 * text back as strings. Typing goes through Launch.type, so the delayed calculation gets
 * main-looper time before any assertion. The server starts before the first test and stops after
 * the last one.
 */
package com.pelrelio.android

import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pelrelio.android.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ratesservice.RatesServer

@RunWith(RobolectricTestRunner::class)
class ConverterTest {

    companion object {
        /**
         * Set once in startRates. Every test reads server.url from it, so a test must not run
         * before startRates has run.
         */
        private lateinit var server: RatesServer

        @BeforeClass @JvmStatic
        fun startRates() {
            server = RatesServer().start()
        }

        @AfterClass @JvmStatic
        fun stopRates() = server.stop()
    }

    /**
     * Casts to TextView, which also covers EditText fields such as localet and otheret.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.type(amount: String) = Launch.type(this, amount)

    @Test
    fun ratesArriveThenOneUnitIsConverted() {
        val activity = Launch.activity(server.url)
        // Launch.activity gives up waiting after 20 seconds, so this assertion is what fails if
        // the rates never arrive.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        for (id in listOf(R.id.localet, R.id.otheret, R.id.localCountry, R.id.otherCountry, R.id.switchCountry)) {
            assertTrue(activity.findViewById<View>(id).isEnabled)
        }
        // With the default pair and an amount of 1, the display shows the bare rate.
        assertEquals("1 USD == 83.12 INR", activity.text(R.id.displayVal))
    }

    @Test
    fun typedAmountIsConvertedAndListedInAllTen() {
        val activity = Launch.activity(server.url)
        // Clears the field first, so the value read below must come from the new calculation and
        // not from the one made at launch.
        activity.findViewById<EditText>(R.id.otheret).setText("")
        activity.type("100")
        // 100 × 83.12 = 8312. The display keeps the typed "100" but formats the result with
        // grouping and two decimals.
        assertEquals("100 USD == 8,312.00 INR", activity.text(R.id.displayVal))
        assertEquals("8,312.00", activity.text(R.id.otheret))

        // Rows are built by binding each adapter position into a new holder, so all ten are
        // checked even if they are not laid out on screen.
        val rows = Launch.rows(activity)
        for (row in rows) {
            assertNotNull(row.findViewById<ImageView>(R.id.currencyIcon).drawable)
        }
        // Each entry is the name, full name and rate joined by spaces, in adapter order. The USD
        // row echoes the typed 100.
        assertEquals(listOf(
                "INR ( Rupee \u20B9 ) 8,312.00", "USD ( US $ ) 100.00", "EUR ( Euro \u20AC ) 92.00",
                "GBP ( UK \u00A3 ) 79.00", "AUD ( Australian $ ) 152.00", "JPY ( Japnese \u00A5 ) 14,950.00",
                "SGD ( Singapore $ ) 134.00", "CNY ( Renminbi ) 724.00", "TWD ( Taiwan $ ) 3,190.00",
                "THB ( Thai_baht \u0E3F ) 3,560.00"), rows.map(Launch::rowText))
    }

    @Test
    fun emptyAmountAsksForValueAndCalculatesNothing() {
        val activity = Launch.activity(server.url)
        activity.type("")
        // On an empty amount, both the display and otheret keep the launch-time 1-unit result.
        assertEquals("Please add a value", activity.text(R.id.snackbar_text))
        assertEquals("1 USD == 83.12 INR", activity.text(R.id.displayVal))
        assertEquals("83.12", activity.text(R.id.otheret))
    }

    @Test
    fun convertButtonRecalculates() {
        val activity = Launch.activity(server.url)
        activity.findViewById<EditText>(R.id.localet).setText("2")
        // No idle follows the click, so the assertion expects the click to compute at once: 2 ×
        // 83.12 = 166.24.
        activity.findViewById<View>(R.id.displayVal).performClick()
        assertEquals("2 USD == 166.24 INR", activity.text(R.id.displayVal))
    }

    /**
     * Opens the chooser from a currency label, checks its title, its ten entries and its first
     * row, then clicks the row at position. The tests below expect position 2 to be Euro and 3 to
     * be UK pound.
     */
    private fun pick(activity: MainActivity, label: Int, position: Int) {
        activity.findViewById<View>(label).performClick()
        // Lets the dialog show and lay out its list. getChildAt only returns laid-out children.
        Launch.idle(10)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Choose a Currency", dialog.findViewById<TextView>(R.id.alertTitle)!!.text)
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(10, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals("Rupee \u20B9", first.findViewById<TextView>(R.id.countryName).text)
        assertNotNull(first.findViewById<ImageView>(R.id.currencyIcon).drawable)
        list.getChildAt(position).performClick()
        Launch.idle(200)
        // The click must both apply the choice and dismiss the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pickingFromCurrencySetsLabelAndRecalculates() {
        val activity = Launch.activity(server.url)
        pick(activity, R.id.localCountry, 2)
        assertEquals("Euro \u20AC", activity.text(R.id.localCountry))
        // Changing the local side to EUR recomputes the 1-unit display against INR.
        assertEquals("1 EUR == 90.35 INR", activity.text(R.id.displayVal))
    }

    @Test
    fun pickingToCurrencySetsLabelAndRecalculates() {
        val activity = Launch.activity(server.url)
        pick(activity, R.id.otherCountry, 3)
        assertEquals("UK \u00A3", activity.text(R.id.otherCountry))
        assertEquals("1 USD == 0.79 GBP", activity.text(R.id.displayVal))
    }

    @Test
    fun swapExchangesCurrencies() {
        val activity = Launch.activity(server.url)
        activity.type("100")
        // Swapping keeps the amount 100 but reads it as INR: 100 / 83.12 ≈ 1.203, shown as 1.20.
        activity.findViewById<View>(R.id.switchCountry).performClick()
        assertEquals("Rupee \u20B9", activity.text(R.id.localCountry))
        assertEquals("US $", activity.text(R.id.otherCountry))
        assertEquals("100 INR == 1.20 USD", activity.text(R.id.displayVal))
    }

    @Test
    @Config(qualifiers = "en-rIN")
    fun deviceInIndiaOpensRupeeToDollar() {
        val activity = Launch.activity(server.url)
        assertEquals("Rupee \u20B9", activity.text(R.id.localCountry))
        assertEquals("US $", activity.text(R.id.otherCountry))
        activity.type("1000")
        assertEquals("1000 INR == 12.03 USD", activity.text(R.id.displayVal))
    }

    @Test
    fun unreachableOrFailingRatesFallBackToOneCent() {
        // Two failing sources. The first is a port with no listener, so the connection fails. The
        // second is a path outside the server's only context, /daily/, so the request gets an
        // error response. In both cases the screen must unlock, and 100 USD shows 0.01.
        for (url in listOf(Launch.deadRatesUrl(), server.url.replace("/daily/", "/none/"))) {
            val activity = Launch.activity(url)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
            assertTrue(activity.findViewById<View>(R.id.localet).isEnabled)
            activity.type("100")
            assertEquals("100 USD == 0.01 INR", activity.text(R.id.displayVal))
        }
    }
}
