package me.charity.core.event

/**
 * EventBus 消息：code 区分消息类型，data 为携带的数据
 */
class MessageEvent(val code: Int, val data: Any?)
