package com.lanrero.avtapp.model

data class DataIdType(
    val cardId: Int = 0,
    val cardType: String = ""
) {
    /**
     * Matches the default form but wraps cardType in single quotes.
     */
    override fun toString(): String {
        return "DataIdType(cardId=$cardId, cardType='$cardType')"
    }
}
