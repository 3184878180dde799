/*
 * Holds one name and value pair with its herf string, all mutable.
 */
package com.ralrato.baselib.model

data class AboutUsInfoModel(
        var name:String,
        var value:String,
        var herf:String
)
