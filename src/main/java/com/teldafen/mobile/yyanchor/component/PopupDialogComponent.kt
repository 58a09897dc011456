/*
 * Asks the anchor to confirm ending the live. The positive button passes a null view to the
 * listener given to setExitClickListener, so that listener must not rely on its argument; with no
 * listener set, confirming only closes the dialog.
 */
package com.teldafen.mobile.yyanchor.component

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View

class PopupDialogComponent : DialogFragment() {
    private var exitClickListener: View.OnClickListener? = null

    fun setExitClickListener(listener: View.OnClickListener) {
        exitClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).setMessage("确定结束直播吗？")
        .setPositiveButton("退出") { _, _ -> exitClickListener?.onClick(null) }.setNegativeButton("取消", null).create()

    companion object {
        fun newInstance(cancelable: Boolean): PopupDialogComponent? = PopupDialogComponent().apply { isCancelable = cancelable }
    }
}
