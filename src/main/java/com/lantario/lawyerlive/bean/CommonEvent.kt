package com.lantario.lawyerlive.bean

/**
 * EventBus event: type says what changed (e.g. Constans.CHANGE_LAWYER), msg carries its value.
 */
class CommonEvent(val type: Int, val msg: String)
