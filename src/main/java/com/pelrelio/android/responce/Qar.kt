package com.pelrelio.android.responce

class Qar {
    var code: String? = null
    var alphaCode: String? = null
    var numericCode: String? = null
    var name: String? = null
    var rate: Float = 0.toFloat()
    var date: String? = null
    var inverseRate: Float = 0.toFloat()
}
