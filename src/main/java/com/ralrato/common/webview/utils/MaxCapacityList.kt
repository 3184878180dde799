/*
 * Keeps elements in insertion order up to maxSize and refuses new ones once full, rather than
 * evicting old ones; removing an element frees room again.
 */
package com.ralrato.common.webview.utils

import java.util.LinkedList

class MaxCapacityList<T>(private val maxSize: Int) {
    private val list = LinkedList<T>()
    
    /**
     * With maxSize 3 and three elements held, add returns false and leaves the list unchanged; a
     * maxSize of zero or less rejects every add.
     */
    fun add(element: T): Boolean {
        // 检查列表大小是否已达到上限
        if (list.size >= maxSize) {
            return false // 列表已满，添加失败
        }
        // 添加元素到列表末尾
        list.addLast(element)
        return true // 添加成功
    }
    
    fun get(index: Int): T {
        return list.get(index)
    }
    
    fun getFirstOrNull(): T? {
        return list.firstOrNull()
    }
    
    fun removeObject(obj: T) {
        list.remove(obj)
    }
    
    val size: Int
        get() = list.size
    
    
}
