/*
 * Keeps one lazily created instance, returned by get(), that builds a dynamic proxy over an object
 * created by reflection. afterAgreePolicy goes through that proxy to invoke, which calls the same
 * method on the reflected object. Creating the instance needs BaseApplication to already hold an
 * application.
 */
package com.ralrato.baselib.policy

import com.ralrato.baselib.BaseApplication
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Forwards calls to the app module's PolicyAgreeImpl, loaded by reflection.
 */
class PolicyAgreeAfterProxy : InvocationHandler {

    val TAG: String = "PolicyAgreeAfterProxy"

    private var mProxyTarget: PolicyAgreeAfterApi
    private lateinit var mImpl: Any

    companion object {

        private var mInstance: PolicyAgreeAfterProxy? = null

        private fun getMInstance() = mInstance ?: PolicyAgreeAfterProxy().also {
            mInstance = it
        }

        @JvmStatic
        fun get(): PolicyAgreeAfterProxy =
            getMInstance()

    }

    init {
        val packageName = BaseApplication.getApplication()!!.packageName
        // For package a.b this names a.b.utils.PolicyAgreeImpl; Class.forName throws if no such
        // class exists.
        val implClassName = "$packageName.utils.PolicyAgreeImpl"
        val implClass = Class.forName(implClassName)
        mImpl = implClass.newInstance()
        // The proxy implements every interface of the loaded class, so the cast succeeds only when
        // one of them is PolicyAgreeAfterApi.
        mProxyTarget = Proxy.newProxyInstance(
            implClass.classLoader,
            implClass.interfaces,
            this
        ) as PolicyAgreeAfterApi
    }

    fun afterAgreePolicy() {
        // The Boolean result of the call is discarded.
        mProxyTarget.afterAgreePolicy()
    }

    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any {
        // A call with no arguments may pass null args, so null is replaced with an empty array
        // before spreading.
        val innerArgs = args ?: arrayOf()
        return method!!.invoke(mImpl, *innerArgs)
    }
}
