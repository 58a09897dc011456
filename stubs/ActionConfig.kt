// Stand-in for the maker's SDK: the tags of the function panel's entries.
package com.yy.mobile.liveapi.basicfunction

object ActionConfig {
    enum class ActionTag(val tagName: String) { PRIVATECHAT("privatechat") }
}
