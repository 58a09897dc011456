// Stand-in for the maker's SDK: the anchor live module, which ends the live by finishing the activity.
package com.yy.mobile.pluginstartlive.startlivecore

import android.arch.lifecycle.ViewModel
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import com.yy.mobile.pluginstartlive.exitinterceptor.ExitInterceptor
import com.yy.mobile.pluginstartlive.util.getViewModule

class IAnchorLiveViewModuleCore {
    fun getAnchorLiveViewModule(activity: FragmentActivity) = getViewModule(activity, AnchorLiveViewModule::class.java)
}

class AnchorLiveViewModule : ViewModel() {
    val mExitInterceptors = ArrayList<ExitInterceptor>()

    fun onAnchorExit(fragmentManager: FragmentManager, activity: FragmentActivity) {
        val onExit = { activity.finish() }
        if (mExitInterceptors.sortedByDescending { it.level }.none { it.intercept(onExit, fragmentManager, activity) }) onExit()
    }
}
