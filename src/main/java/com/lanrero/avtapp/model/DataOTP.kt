package com.lanrero.avtapp.model

/**
 * All three properties are non-null, and the data class equals and copy cover each of them.
 */
data class DataOTP(
    val balanceLeft: BalanceLeft,
    val msg: String,
    val transactionId: String
)
