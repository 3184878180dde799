package com.ralrato.common.webview.view

import android.content.Intent

/**
 * 页面描述：接收 webViewChromeClient 回调事件
 */
interface RenlatorChromeClientListener {
    /**
     * 进度条改变监听回调
     */
    fun onProgressChanged(newProgress: Int)
    
    /**
     * 标题接收
     */
    fun onReceivedTitle(title: String?)
    
    /**
     * 调用文件选择器
     */
    fun onShowFileChooser(intent: Intent):Boolean
    
}
