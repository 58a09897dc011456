// Stand-in for the maker's SDK: one toast at a time on the app context.
package com.yy.mobile.ui.utils

import android.content.Context
import android.widget.Toast

object SingleToastUtil {
    lateinit var context: Context
    private var toast: Toast? = null

    fun showToast(text: String) {
        toast?.cancel()
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT).apply { show() }
    }
}
