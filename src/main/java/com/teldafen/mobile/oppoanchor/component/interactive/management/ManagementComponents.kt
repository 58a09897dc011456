/*
 * Two dialog fragments that each show an empty plain Dialog titled with the admin list or the
 * muted list label; neither has content or buttons.
 */
package com.teldafen.mobile.oppoanchor.component.interactive.management

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment

class OppoAdminManagementComponent : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext()).apply { setTitle("管理列表") }
}

class OppoSilentManagementComponent : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext()).apply { setTitle("禁言列表") }
}
