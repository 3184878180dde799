package com.ralrato.baselib.arch

import com.google.gson.reflect.TypeToken

/**
 * 格式化本地字符串时解析数据所用的类型
 */
class BaseViewModelFormatLocalStringData : TypeToken<Any>()
