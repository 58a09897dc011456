// Stand-in for the maker's SDK: one entry of a function panel.
package com.yy.mobile.ui.basicfunction

class ActionInfo {
    var actionTag: String? = null
    var actionIconResId = 0
    var actionName: String? = null
    var actionClickListener: ActionClickListener? = null

    interface ActionClickListener {
        fun onClick()
    }
}
