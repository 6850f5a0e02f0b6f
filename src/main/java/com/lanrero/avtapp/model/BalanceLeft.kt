/*
 * Holds three integer counts named OTP, PROMO and TRANS, none with a default.
 */
package com.lanrero.avtapp.model

data class BalanceLeft(
    val OTP: Int,
    val PROMO: Int,
    val TRANS: Int
)
