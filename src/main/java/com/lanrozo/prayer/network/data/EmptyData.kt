package com.lanrozo.prayer.network.data

/**
 * 用于传递参数为空的对象类型
 *
 */
class EmptyData
