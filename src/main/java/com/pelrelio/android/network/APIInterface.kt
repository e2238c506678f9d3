/*
 * Declares one GET call that fetches brl.json into a CurrencyResponce.
 */
package com.pelrelio.android.network

import com.pelrelio.android.responce.CurrencyResponce
import retrofit2.Call
import retrofit2.http.GET

interface APIInterface {
    @GET("brl.json")
    fun doGetRateList(): Call<CurrencyResponce>
}
