/*
 * Checks the main screen's toolbar, fragment and banner, and its exit flow. Every test launches
 * against a dead rates URL, so no server is needed. The first back press shows a toast. The second
 * shows the rating dialog unless a choice is already recorded. The dialog's three buttons differ
 * in whether they record the choice through PreferencesManager.getRate and whether they finish the
 * activity. The last test covers Utils.showAlertDialog.
 */
package com.pelrelio.android

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.pelrelio.android.activity.MainActivity
import com.pelrelio.android.fragment.CurrencyConverterFragment
import com.pelrelio.android.utils.PreferencesManager
import com.pelrelio.android.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // Runs before each test, so each one gets a new activity whose rates fetch fails quickly.
        activity = Launch.activity(Launch.deadRatesUrl())
    }

    @Test
    fun launchShowsTitleConverterAndBanner() {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Currency Converter", toolbar.title)
        assertEquals("Currency Converter", activity.supportActionBar!!.title)
        val container = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(container is CurrencyConverterFragment)
        val banner = activity.findViewById<AdView>(R.id.adView)
        // AdView's text becomes "Ad" only in loadAd, so this shows that the activity loaded a
        // request into the banner.
        assertEquals("Ad", banner.text)
    }

    /**
     * Presses back twice and returns the rating dialog. It asserts that the first press only
     * toasts and does not finish the activity.
     */
    private fun rateDialog(): AlertDialog {
        activity.onBackPressed()
        assertEquals("Press again close app", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Rate this app", dialog.findViewById<TextView>(R.id.alertTitle)!!.text)
        return dialog
    }

    @Test
    fun noThanksRecordsAndCloses() {
        rateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Launch.idle(100)
        // "No thanks" records the choice and closes the activity.
        assertTrue(PreferencesManager.getRate(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateNowOpensMarketAndRecords() {
        rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.idle(100)
        // Takes the intent the button started. Its data is the store URI for this package.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.pelrelio.android", intent.dataString)
        assertTrue(PreferencesManager.getRate(activity))
    }

    @Test
    fun rateNowWithoutMarketAppRecordsNothing() {
        // Makes startActivity fail when no activity resolves the intent, so the store link cannot
        // open. The app must then toast, record nothing and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.idle(100)
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
        assertFalse(PreferencesManager.getRate(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun laterClosesWithoutRecording() {
        // "Later" closes the activity but leaves getRate false.
        rateDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        Launch.idle(100)
        assertTrue(activity.isFinishing)
        assertFalse(PreferencesManager.getRate(activity))
    }

    @Test
    fun recordedChoiceClosesOnSecondBack() {
        PreferencesManager.setRate(activity, true)
        activity.onBackPressed()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // Once a choice is recorded, the second back press finishes the activity without ever
        // building a dialog, so the latest dialog is null.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun alertDialogShowsMessageUntilOk() {
        // The message lands in the platform message view, and OK dismisses the dialog.
        Utils.showAlertDialog("Rates are a day old", activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Rates are a day old", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.idle(100)
        assertFalse(dialog.isShowing)
    }
}
