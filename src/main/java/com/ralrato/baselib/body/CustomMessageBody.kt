/*
 * Implements Serializable; id alone may be null, while the other four strings default to empty.
 */
package com.ralrato.baselib.body

import java.io.Serializable

class CustomMessageBody : Serializable {

    var id: String? = null

    var content: String = ""

    var tag: String = ""

    var messageType: String = ""

    var messageDesc = ""
}
