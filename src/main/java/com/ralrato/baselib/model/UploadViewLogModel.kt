/*
 * An immutable value class holding two ids and a date, all as plain strings with no format
 * checked.
 */
package com.ralrato.baselib.model

data class  UploadViewLogModel (
        val visitorId: String,
        val consultantId: String,
        val uploadDate:String
)
