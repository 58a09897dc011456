// Stand-in for the maker's SDK: the activity's one instance of a view module.
package com.yy.mobile.pluginstartlive.util

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.v4.app.FragmentActivity

fun <T : ViewModel> getViewModule(activity: FragmentActivity, cls: Class<T>): T =
    ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(cls)
