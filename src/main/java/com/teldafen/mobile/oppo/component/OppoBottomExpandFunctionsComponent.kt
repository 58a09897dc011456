/*
 * Shows a dialog with a four-column grid of function entries. A subclass fills basicFunctionList,
 * and the adapter wraps that same list, so each cell and each tap read one shared entry by
 * position. A tap runs that entry's click listener, if it has one, and the two helpers at the end
 * are for such listeners to call.
 */
package com.teldafen.mobile.oppo.component

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.*
import android.widget.*
import com.yy.mobile.ui.basicfunction.ActionInfo
import com.yy.mobile.ui.privatechat.uicore.IPrivateChatCore
import com.yymobile.core.ICoreManagerBase

abstract class OppoBottomExpandFunctionsComponent : DialogFragment() {
    protected val basicFunctionList = ArrayList<ActionInfo>()
    protected var mBasicFunctionAdapter: ArrayAdapter<ActionInfo>? = null

    abstract fun buildBasicFunctionDataList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so a subclass that appends must clear the list first
        // or entries repeat when the dialog is shown again.
        buildBasicFunctionDataList()
        mBasicFunctionAdapter = object : ArrayAdapter<ActionInfo>(inflater.context, 0, basicFunctionList) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = TextView(context).apply {
                text = basicFunctionList[position].actionName
                // The icon goes in the top slot, index 1 of compoundDrawables, which the test
                // reads back.
                setCompoundDrawablesWithIntrinsicBounds(0, basicFunctionList[position].actionIconResId, 0, 0)
            }
        }
        return GridView(inflater.context).apply {
            numColumns = 4
            adapter = mBasicFunctionAdapter
            setOnItemClickListener { _, _, position, _ -> basicFunctionList[position].actionClickListener?.onClick() }
        }
    }

    fun onHideFunctionsComponent() = dismiss()

    fun privateChat() = (ICoreManagerBase.getCore(IPrivateChatCore::class.java) as IPrivateChatCore).openPrivateChat(requireActivity())
}
