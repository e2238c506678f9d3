/*
 * Holds DecimalFormat patterns for grouped numbers with zero, two or three decimal places.
 */
package com.pelrelio.android.utils

object AppConstants
{
    val TWO_DECIMAL_PLACES_WITH_COMMA = "#,##,##0.00"
    val THREE_DECIMAL_PLACES_WITH_COMMA = "#,##,##0.000"
    val No_DECIMAL_PLACES_WITH_COMMA = "#,##,##0"

}
