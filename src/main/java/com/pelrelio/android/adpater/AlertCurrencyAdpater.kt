/*
 * Feeds a RecyclerView with one row per string in item, each showing that string beside a currency
 * icon chosen by row position. Rows are inflated from currency_alertdialog_layout and bound
 * through ViewHolder. The list's order must match the icon order fixed in onBindViewHolder.
 */
package com.pelrelio.android.adpater

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrelio.android.R

import java.util.ArrayList

class AlertCurrencyAdpater(private val item: ArrayList<String>, private var ctx: Activity) : RecyclerView.Adapter<ViewHolder>() {


    override fun getItemCount(): Int {
        return item.size
    }

    /**
     * Text comes from item at the same position, while the icon is fixed by position: 0 INR, 1
     * USD, 2 EUR, 3 GBP, 4 AUD, 5 JPY, 6 SGD, 7 CNY, 8 TWD, 9 THB. Position 10 or higher repeats
     * item[0] with the INR icon, so a list longer than ten shows its first entry again.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, postion: Int) {
        when (postion) {
            0 -> {
                viewHolder.countryName.setText(item[0])
                viewHolder.currencyIcon.setImageResource(R.drawable.inr)
            }
            1 -> {
                viewHolder.countryName.setText(item[1])
                viewHolder.currencyIcon.setImageResource(R.drawable.usd)
            }
            2 -> {
                viewHolder.countryName.setText(item[2])
                viewHolder.currencyIcon.setImageResource(R.drawable.eur)
            }
            3 -> {
                viewHolder.countryName.setText(item[3])
                viewHolder.currencyIcon.setImageResource(R.drawable.gbp)
            }
            4 -> {
                viewHolder.countryName.setText(item[4])
                viewHolder.currencyIcon.setImageResource(R.drawable.aud)
            }
            5 -> {
                viewHolder.countryName.setText(item[5])
                viewHolder.currencyIcon.setImageResource(R.drawable.jpy)
            }
            6 -> {
                viewHolder.countryName.setText(item[6])
                viewHolder.currencyIcon.setImageResource(R.drawable.sgd)
            }
            7 -> {
                viewHolder.countryName.setText(item[7])
                viewHolder.currencyIcon.setImageResource(R.drawable.cny)
            }
            8 -> {
                viewHolder.countryName.setText(item[8])
                viewHolder.currencyIcon.setImageResource(R.drawable.twd)
            }
            9 -> {
                viewHolder.countryName.setText(item[9])
                viewHolder.currencyIcon.setImageResource(R.drawable.thb)
            }
            else -> {
                viewHolder.countryName.setText(item[0])
                viewHolder.currencyIcon.setImageResource(R.drawable.inr)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot false lets the RecyclerView attach the row itself while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(ctx).inflate(R.layout.currency_alertdialog_layout, parent, false)
        return ViewHolder(view)
    }
}
