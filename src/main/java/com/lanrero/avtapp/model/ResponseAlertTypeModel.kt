/*
 * Holds a mutable list of DataAlertType entries with an id, message, status code and validity
 * flag.
 */
package com.lanrero.avtapp.model

import java.util.ArrayList

data class ResponseAlertTypeModel(val data: ArrayList<DataAlertType>,
                                  val id: Int,
                                  val message: String,
                                  val statusCode: Int,
                                  val validStatus: Boolean) {
    /**
     * Prints every field, with the list shown through its own toString and the message left
     * unquoted.
     */
    override fun toString(): String {
        return "ResponseAlertTypeModel(data=$data, id=$id, message=$message, statusCode=$statusCode, validStatus=$validStatus)"
    }
}
