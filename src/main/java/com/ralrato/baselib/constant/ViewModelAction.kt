/*
 * Lists UI actions such as loading, toasts and state screens; getAction converts an integer code
 * back to an entry.
 */
package com.ralrato.baselib.constant

/**
 * The constructor number is not kept as a property, so codes map to entries only through
 * getAction's branches; a new entry needs a branch there.
 */
enum class ViewModelAction(i: Int) {
    ACTION_SHOW_LOADING(1),
    ACTION_SHOW_LOADING_WITH_MSG(2),
    ACTION_HIDE_LOADING(3),
    ACTION_TOAST_LONG(4),
    ACTION_TOAST_SHORT(5),
    SHOW_CONTENT_VIEW(6),
    SHOW_EMPTY_VIEW(7),
    SHOW_ERROR_VIEW(8),
    SHOW_PROGRESS_VIEW(9),
    SHOW_NETWORK_ERROR_VIEW(10),
    NONE(11);

    companion object {
        @JvmStatic
        fun getAction(action: Int): ViewModelAction {
            return when (action) {
                1 -> ACTION_SHOW_LOADING
                2 -> ACTION_SHOW_LOADING_WITH_MSG
                3 -> ACTION_HIDE_LOADING
                4 -> ACTION_TOAST_LONG
                5 -> ACTION_TOAST_SHORT
                6 -> SHOW_CONTENT_VIEW
                7 -> SHOW_EMPTY_VIEW
                8 -> SHOW_ERROR_VIEW
                9 -> SHOW_PROGRESS_VIEW
                10 -> SHOW_NETWORK_ERROR_VIEW
                else -> NONE
            }
        }
    }

}
