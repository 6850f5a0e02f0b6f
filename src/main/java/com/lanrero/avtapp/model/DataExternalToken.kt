/*
 * Wraps a single token string, which is empty when omitted.
 */
package com.lanrero.avtapp.model

data class DataExternalToken(val token : String = "")
