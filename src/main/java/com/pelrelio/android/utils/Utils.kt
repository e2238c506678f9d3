/*
 * UI helpers for activities: an alert dialog with a single OK button, a long Snackbar in the
 * primary color that hides the keyboard first, keyboard hiding, DecimalFormat number formatting
 * and a maximum-length input filter.
 */
package com.pelrelio.android.utils

import android.app.Activity
import android.content.Context
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.pelrelio.android.R

import java.text.DecimalFormat

object Utils
{

    private var monthVal: Double = 0.0
    private val getStr: String? = null

    fun showAlertDialog(message: String, context: Context)
    {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(
            "OK"
        ) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        // The context must be an Activity or the cast throws, and a dialog is not shown on an
        // activity that is finishing.
        if (!(context as Activity).isFinishing)
        {
            alertDialog.show()
        }
    }

    fun showSnackBar(activity: Activity, message: String)
    {
        val snackBar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackBar.view
        snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(activity, R.color.white))
        hideKeyboard(activity)
        snackBar.show()
    }

    fun hideKeyboard(activity: Activity)
    {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null)
        {
            // Falls back to a new View so the call below always has a view to take a window token
            // from.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    // When a pattern has several grouping separators, DecimalFormat uses only the last interval,
    // so in a US locale "#,##,##0.00" turns 1234567.5 into "1,234,567.50".
    fun decimalFormate(patten: String, value: Double): String
    {
        val df = DecimalFormat(patten)
        df.applyPattern(patten)

        return df.format(value)
    }

    fun editTextLength(textView: TextView, value: Int)
    {
        // Replaces any existing input filters with one filter that caps the text at value
        // characters.
        textView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
    }


}
