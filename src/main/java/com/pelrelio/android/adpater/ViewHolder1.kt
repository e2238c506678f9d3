/*
 * Holds the four views of one currency_adpater_layout row for CurrencyAdpater, looked up once per
 * inflated row. countryRate and currencyIcon are asserted non-null, so a layout lacking either id
 * throws at construction.
 */
package com.pelrelio.android.adpater

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ViewHolder1(view: View) : RecyclerView.ViewHolder(view) {

    val countryName = view.findViewById<TextView>(com.pelrelio.android.R.id.countryName)
    val countryfullName= view.findViewById<TextView>(com.pelrelio.android.R.id.countryfullName)
    val countryRate = view.findViewById<TextView>(com.pelrelio.android.R.id.countryRate)!!
    val currencyIcon = view.findViewById<ImageView>(com.pelrelio.android.R.id.currencyIcon)!!
}
