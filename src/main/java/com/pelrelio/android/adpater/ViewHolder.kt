/*
 * Caches the row views that AlertCurrencyAdpater binds. currencyIcon is asserted non-null, so a
 * layout without that id fails when the holder is built.
 */
package com.pelrelio.android.adpater

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val countryName = view.findViewById<TextView>(com.pelrelio.android.R.id.countryName)
    val currencyIcon = view.findViewById<ImageView>(com.pelrelio.android.R.id.currencyIcon)!!

    val liner = view.findViewById<LinearLayout>(com.pelrelio.android.R.id.liner)
}
