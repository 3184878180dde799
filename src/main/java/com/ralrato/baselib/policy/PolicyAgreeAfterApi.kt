/*
 * Declares the hook that an implementation runs once the privacy policy is agreed.
 */
package com.ralrato.baselib.policy

interface PolicyAgreeAfterApi {
    /**
     * 同意隐私政策后 该做的事情
     */
    fun afterAgreePolicy(): Boolean
}
