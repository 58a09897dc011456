// Stand-in for the maker's SDK: the camera's state, here only whether the picture is mirrored.
package com.yy.mobile.pluginstartlive

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

class CameraViewModule : ViewModel() {
    val mirrorOpen = MutableLiveData<Boolean>()

    fun onSwitchMirror() {
        mirrorOpen.value = mirrorOpen.value == false
    }
}
