/*
 * Declares a singleton object that holds no members.
 */
package com.ralrato.baselib.utils

object SharedPreference {

}
