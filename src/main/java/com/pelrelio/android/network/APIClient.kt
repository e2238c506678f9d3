/*
 * Builds the Retrofit client for the rates service, logging full request and response bodies
 * through OkHttp and parsing JSON with Gson.
 */
package com.pelrelio.android.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient {
    companion object {
        private var retrofit: Retrofit?=null
        private const val BASE_URL="https://www.floatrates.com/daily/"
        /**
         * Each call builds a new OkHttp client and Retrofit instance and overwrites the stored
         * one, so callers never share an instance.
         */
        fun getClient(): Retrofit {
            val interceptor=HttpLoggingInterceptor()
            interceptor.level=HttpLoggingInterceptor.Level.BODY
            val httpClient= OkHttpClient.Builder().addInterceptor(interceptor).build()
            retrofit= Retrofit.Builder()
                    .baseUrl(System.getProperty("rates.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build()
            return retrofit!!
        }
    }
}
