/*
 * A placeholder fragment whose view is an empty View. Once the view exists it calls the hook
 * showProgramInfoComponent, which does nothing here, and onBackPressed returns false so the host
 * handles the back press. mRootView is null whenever view is.
 */
package com.teldafen.mobile.oppo.onlineaudience

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class OppoOnlineAudienceComponent : Fragment() {
    protected val mRootView: View? get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgramInfoComponent()
    }

    open fun showProgramInfoComponent() {}

    open fun onBackPressed() = false
}
