// Stand-in for the maker's SDK: the private chat, opened as a plain dialog.
package com.yy.mobile.ui.privatechat.uicore

import android.app.Activity
import android.app.AlertDialog

class IPrivateChatCore {
    var unReadMessageCount = 0

    fun resetUnReadMessageCount() {
        unReadMessageCount = 0
    }

    fun openPrivateChat(activity: Activity) = AlertDialog.Builder(activity).setTitle("私聊").show()
}
