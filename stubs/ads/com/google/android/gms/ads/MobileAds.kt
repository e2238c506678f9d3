// Stand-in for Google Mobile Ads' MobileAds, which is not served here: initialising only logs the
// application id, since there is no ad service to reach.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, applicationId: String) {
        Log.i("MobileAds", "stand-in initialised for $applicationId")
    }
}
