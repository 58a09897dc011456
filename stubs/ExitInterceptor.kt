// Stand-in for the maker's SDK: a step that may hold the anchor's exit.
package com.yy.mobile.pluginstartlive.exitinterceptor

import android.content.Context
import android.support.v4.app.FragmentManager

interface ExitInterceptor {
    var level: Int

    fun intercept(onExit: () -> Unit, fragmentManager: FragmentManager, context: Context): Boolean
}
