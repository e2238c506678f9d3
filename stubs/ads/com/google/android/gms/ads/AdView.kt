// Stand-in for Google Mobile Ads' AdView, which is not served here: a banner-sized placeholder that
// shows a plain grey strip with the word "Ad" once an ad request is loaded. It fetches nothing.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        minHeight = (50 * resources.displayMetrics.density).toInt()
    }

    fun loadAd(request: AdRequest) {
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
        text = "Ad"
    }
}
