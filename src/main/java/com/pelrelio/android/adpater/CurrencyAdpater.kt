/*
 * Lists one amount converted into each currency named in item. Each row shows a code label, a full
 * name from itemIcon, the converted value in a two-decimal comma format, and an icon. Each amount
 * comes from calculate, which scales itemvalue by the ratio of two entries in the rate map: one
 * for localCountry, one for the row's upper-case code. itemIcon is read by a fixed index per
 * currency, in the same order as AlertCurrencyAdpater's positions.
 */
package com.pelrelio.android.adpater

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrelio.android.R
import com.pelrelio.android.utils.AppConstants
import com.pelrelio.android.utils.Utils

import java.util.ArrayList
import java.util.HashMap

/**
 * item holds lower-case codes that pick each row's branch, while rate is looked up with upper-case
 * codes and with localCountry as given.
 */
class CurrencyAdpater(private val itemvalue: Double, private val localCountry: String, private val item: ArrayList<String>, private val rate: HashMap<String, Double>, private var ctx: Activity, private val itemIcon: ArrayList<String>) : RecyclerView.Adapter<ViewHolder1>() {



    override fun getItemCount(): Int {
        return item.size
    }


    /**
     * Rows are matched by their code string, not by position, so item may be in any order or a
     * subset. itemIcon needs an entry at each index a branch reads, up to 9 for "thb".
     */
    override fun onBindViewHolder(viewHolder: ViewHolder1, postion: Int) {
        when (item[postion]) {
            "aud" -> {
                viewHolder.countryName.setText(R.string.aud)
                viewHolder.countryfullName.setText("( " + itemIcon[4] + " )")

                // With itemvalue 100, a localCountry rate of 2.0 and an AUD rate of 3.0, this
                // gives 100 * (3.0 / 2.0) = 150.0, then formatted with two decimals.
                val amount = calculate(itemvalue,localCountry, "AUD")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.aud)
            }
            "cny" -> {
                viewHolder.countryName.setText(R.string.cny)
                viewHolder.countryfullName.setText("( " + itemIcon[7] + " )")

                val amount = calculate(itemvalue,localCountry, "CNY")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.cny)
            }
            "eur" -> {
                viewHolder.countryName.setText(R.string.eur)
                viewHolder.countryfullName.setText("( " + itemIcon[2] + " )")

                val amount = calculate(itemvalue,localCountry, "EUR")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.eur)
            }
            "gbp" -> {
                viewHolder.countryName.setText(R.string.gbp)
                viewHolder.countryfullName.setText("( " + itemIcon[3] + " )")

                val amount = calculate(itemvalue,localCountry, "GBP")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.gbp)
            }
            "inr" -> {
                viewHolder.countryName.setText(R.string.inr)
                viewHolder.countryfullName.setText("( " + itemIcon[0] + " )")

                val amount = calculate(itemvalue,localCountry, "INR")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.inr)
            }
            "jpy" -> {
                viewHolder.countryName.setText(R.string.jpy)
                viewHolder.countryfullName.setText("( " + itemIcon[5] + " )")

                val amount = calculate(itemvalue,localCountry, "JPY")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.jpy)
            }
            "sgd" -> {
                viewHolder.countryName.setText(R.string.sgd)
                viewHolder.countryfullName.setText("( " + itemIcon[6] + " )")

                val amount = calculate(itemvalue,localCountry, "SGD")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.sgd)
            }
            "thb" -> {
                viewHolder.countryName.setText(R.string.thb)
                viewHolder.countryfullName.setText("( " + itemIcon[9] + " )")

                val amount = calculate(itemvalue,localCountry, "THB")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.thb)

            }
            "twd" -> {
                viewHolder.countryName.setText(R.string.twd)
                viewHolder.countryfullName.setText("( " + itemIcon[8] + " )")

                val amount = calculate(itemvalue,localCountry, "TWD")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.twd)
            }
            "usd" -> {
                viewHolder.countryName.setText(R.string.usd)
                viewHolder.countryfullName.setText("( " + itemIcon[1] + " )")

                val amount = calculate(itemvalue,localCountry, "USD")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.usd)
            }
            else -> {
                viewHolder.countryName.setText(R.string.inr)
                viewHolder.countryfullName.setText("( " + itemIcon[0] + " )")

                val amount = calculate(itemvalue,localCountry, "INR")
                viewHolder.countryRate.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, amount))
                viewHolder.currencyIcon.setImageResource(R.drawable.inr)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder1 {
        val view = LayoutInflater.from(ctx).inflate(R.layout.currency_adpater_layout, parent, false)
        return ViewHolder1(view)
    }

    /**
     * Both rates come from the same map, so rates against any common base work because the base
     * cancels in desiredRate / valueRate. If either currency is absent from the map the result is
     * a fixed 0.01 instead of an exception.
     */
    private fun calculate(value: Double, valueCurrency: String, desiredCurrency: String): Double {
        val valueRate = rate.get(valueCurrency)
        val desiredRate = rate.get(desiredCurrency)
        if (valueRate == null || desiredRate == null) {
            return 0.01
        } else {
            if (valueRate.equals(0)) {
                return valueRate
            } else {
                // With value 50, valueRate 4.0 and desiredRate 1.0, this yields 50 * 0.25 = 12.5.
                return value * (desiredRate / valueRate)
            }
        }
    }

}
