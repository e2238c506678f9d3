/*
 * Mutable holder for one currency's codes, name, date, rate and inverse rate.
 */
package com.pelrelio.android.responce

class Ars {
    var code: String? = null
    var alphaCode: String? = null
    var numericCode: String? = null
    var name: String? = null
    var rate: Float = 0f
    var date: String? = null
    var inverseRate: Float = 0f
}
