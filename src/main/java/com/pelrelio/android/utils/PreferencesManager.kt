/*
 * Saves and reads small user settings in private SharedPreferences: a rating flag, two integer
 * country indexes, a swipe flag and a money-sign flag. Each setter opens an editor, puts one value
 * and saves it in the background with apply. Each getter reads the same key with a default of
 * false or 0. The rating and country values share one file, while the swipe and money-sign values
 * each sit in their own file named after their key. A getter therefore finds its value only while
 * it opens the same file and key as its setter.
 */
package com.pelrelio.android.utils

import android.content.Context

object PreferencesManager
{
    private val PREFFILE_NAME = "CurrencyConverter"
    private val RATE_USER_CHECK = "Rate"
    private val PREFNAME_SET_LOCALCOUNTRY = "localCountry"
    private val PREFNAME_SET_OTHERCOUNTRY = "otherCountry"
    private val PREFNAME_SWIPE_CHECK = "swipeCheck"
    private val PREFNAME_SET_MONEYSIGN = "moneysign"

    fun setRate(context: Context, isVerified: Boolean)
    {

        // apply() has already queued the write, so the later clear() touches only this editor,
        // which is never committed again, and the stored value is kept.
        context.getSharedPreferences(PREFFILE_NAME, Context.MODE_PRIVATE).edit().run {
            putBoolean(RATE_USER_CHECK, isVerified)
            apply()
            clear()
        }

    }

    fun getRate(context: Context): Boolean
    {
        // Returns false until setRate has been called at least once.
        return context.getSharedPreferences(PREFFILE_NAME, Context.MODE_PRIVATE).getBoolean(RATE_USER_CHECK, false)
    }

    fun setlocalCountry(context: Context, localCountryIndex: Int)
    {
        context.getSharedPreferences(PREFFILE_NAME, Context.MODE_PRIVATE).edit().run {
            putInt(PREFNAME_SET_LOCALCOUNTRY, localCountryIndex)
            apply()
            clear()
        }

    }

    fun getlocalCountry(context: Context): Int
    {
        // Returns 0 when no index has been saved, so on first launch the local country is index 0.
        return context.getSharedPreferences(PREFFILE_NAME, Context.MODE_PRIVATE).getInt(PREFNAME_SET_LOCALCOUNTRY, 0)

    }

    fun setotherCountry(context: Context, otherCountryIndex: Int)
    {
        context.getSharedPreferences(PREFFILE_NAME, Context.MODE_PRIVATE).edit().run {
            putInt(PREFNAME_SET_OTHERCOUNTRY, otherCountryIndex)
            apply()
            clear()
        }
    }

    fun getotherCountry(context: Context): Int
    {
        // Like the local index, this defaults to 0, so both countries start on the same index
        // until one is set.
        return context.getSharedPreferences(PREFFILE_NAME, Context.MODE_PRIVATE).getInt(PREFNAME_SET_OTHERCOUNTRY, 0)
    }

    fun setSwipe(context: Context, isSwipe: Boolean)
    {
        // Uses a separate file named after the key rather than the shared settings file.
        context.getSharedPreferences(PREFNAME_SWIPE_CHECK, Context.MODE_PRIVATE).edit().run {
            putBoolean(PREFNAME_SWIPE_CHECK, isSwipe)
            apply()
            clear()
        }
    }

    fun getSwipe(context: Context): Boolean
    {
        return context.getSharedPreferences(PREFNAME_SWIPE_CHECK, Context.MODE_PRIVATE).getBoolean(PREFNAME_SWIPE_CHECK, false)
    }

    fun setDollarSign(context: Context, isdollarsign: Boolean)
    {
        // Stored in its own file named after the key, which getDollarSign opens as well.
        context.getSharedPreferences(PREFNAME_SET_MONEYSIGN, Context.MODE_PRIVATE).edit().run {
            putBoolean(PREFNAME_SET_MONEYSIGN, isdollarsign)
            apply()
            clear()
        }
    }

    fun getDollarSign(context: Context): Boolean
    {
        return context.getSharedPreferences(PREFNAME_SET_MONEYSIGN, Context.MODE_PRIVATE).getBoolean(PREFNAME_SET_MONEYSIGN, false)
    }

}
