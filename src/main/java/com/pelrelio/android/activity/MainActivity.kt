/*
 * Hosts the app's screen: it sets up the toolbar and a banner ad, then places the currency
 * converter fragment in the container. Fragments go through a back stack keyed by class name, and
 * the back button pops that stack until one entry remains. From there a two-press exit runs, which
 * may open a rate-the-app dialog whose choice is stored through PreferencesManager before the
 * activity finishes.
 */
package com.pelrelio.android.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.WindowManager
import android.widget.Toast

import com.pelrelio.android.R
import com.pelrelio.android.fragment.CurrencyConverterFragment
import com.pelrelio.android.utils.PreferencesManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity() {

    private var adView: AdView? = null

    /**
     * Set by the first back press on the last fragment and cleared by the next one; nothing else
     * resets it, so the second press can come any time later.
     */
    private var backPressedOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(toolbar)

        val adRequest = AdRequest.Builder()
                .build()

        adView = findViewById(R.id.adView) as AdView
        // The cast on the previous line throws if the layout has no AdView under that id, so the
        // request is only reached with a real view.
        adView!!.loadAd(adRequest)
        showFragment(CurrencyConverterFragment.newInstance())
    }

    /**
     * The class name serves as both tag and back stack name, keeping one instance per class. If
     * that class is already attached, popBackStack with flag 0 removes only the entries above it,
     * leaving it on top, and f is dropped; otherwise f replaces the container and is recorded.
     */
    private fun showFragment(f: Fragment) {
        val name = f.javaClass.name
        val transaction = supportFragmentManager.beginTransaction()
        if (supportFragmentManager.findFragmentByTag(name) != null) {
            supportFragmentManager.popBackStack(name, 0)
        } else {
            transaction.replace(R.id.container, f, name)
            transaction.addToBackStack(name)
            transaction.commit()
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // The first fragment is itself a back stack entry, so a count of 1 means the root screen;
        // popping it would leave an empty container, hence the exit flow.
        if (fm.backStackEntryCount > 1) {
            fm.popBackStack()
        } else {
            if (backPressedOnce) {
                backPressedOnce = false
                if (!PreferencesManager.getRate(this)) {
                    rattingWindow()
                } else {
                    finish()
                }
            } else {
                Toast.makeText(this, "Press again close app", Toast.LENGTH_SHORT).show()
                backPressedOnce = true
            }
        }
    }
    /**
     * NO,THANKS records the rated flag and closes. RATE NOW records it only if a market app
     * opened, and keeps the activity running. LATER closes without recording, so the dialog
     * returns on the next exit.
     */
    private fun rattingWindow() {
        val ratingDialog = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        ratingDialog.setTitle("Rate this app")
        ratingDialog.setNegativeButton("NO,THANKS", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                PreferencesManager.setRate(this@MainActivity, true)
                finish()
            }
        })
        ratingDialog.setPositiveButton("RATE NOW", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                    // Saved after startActivity so the flag is set only when the market intent
                    // resolved; with no store app the catch runs and the flag stays unchanged.
                    PreferencesManager.setRate(this@MainActivity, true)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@MainActivity, " unable to find market app", Toast.LENGTH_LONG).show()
                }

            }
        })

        ratingDialog.setNeutralButton("LATER", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                finish()
            }
        })
        val alertDialog = ratingDialog.create()
        alertDialog.setCanceledOnTouchOutside(false)
// Showing Alert Message
        alertDialog.show()
    }
}
