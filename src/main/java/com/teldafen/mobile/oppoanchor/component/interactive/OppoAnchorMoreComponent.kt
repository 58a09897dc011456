/*
 * Builds the anchor's expandable function panel from four ActionInfo entries (mirror toggle,
 * private chat, admin list, silenced-user list), each appended to the inherited basicFunctionList
 * in that order. The mirror entry is kept in a field so that an observer on the camera view
 * module's mirrorOpen data can change its icon and refresh mBasicFunctionAdapter. A mirror click
 * only asks the module to switch, so the icon follows the observed state rather than the click.
 * The other three entries close the panel and open private chat or a management dialog.
 */
package com.teldafen.mobile.oppoanchor.component.interactive

import android.arch.lifecycle.Observer
import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.oppo.component.OppoBottomExpandFunctionsComponent
import com.teldafen.mobile.oppoanchor.R
import com.teldafen.mobile.oppoanchor.component.interactive.management.OppoAdminManagementComponent
import com.teldafen.mobile.oppoanchor.component.interactive.management.OppoSilentManagementComponent
import com.yy.mobile.liveapi.basicfunction.ActionConfig
import com.yy.mobile.pluginstartlive.CameraViewModule
import com.yy.mobile.pluginstartlive.util.getViewModule
import com.yy.mobile.ui.basicfunction.ActionInfo
import com.yy.mobile.ui.privatechat.uicore.IPrivateChatCore
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yymobile.core.ICoreManagerBase

class OppoAnchorMoreComponent : OppoBottomExpandFunctionsComponent() {
    private val mirror: ActionInfo = ActionInfo()
    private var mCameraViewModule: CameraViewModule? = null

    override fun buildBasicFunctionDataList() {
        // Clearing first stops a rebuild from adding a second copy of every entry.
        basicFunctionList.clear()
        // The cast throws if the context is not a FragmentActivity.
        mCameraViewModule = getViewModule(context as FragmentActivity,  CameraViewModule::class.java)
        mirror.let {
            it.actionTag = "MIRROR"
            // The checked icon is shown until the observer reports a state.
            it.actionIconResId = R.drawable.mirror_checked
            it.actionName = "镜像"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // If the module lookup returned null, the click does nothing.
                    mCameraViewModule?.onSwitchMirror()
                }
            }
            basicFunctionList.add(it)
        }
        // The observer is bound to viewLifecycleOwner, so it stops when this view is destroyed.
        mCameraViewModule?.mirrorOpen?.observe(viewLifecycleOwner, Observer<Boolean> {
            // A null value counts as off, so it sets the unchecked icon and shows the "off" toast.
            val isOpen = it ?: false
            mirror.actionIconResId = if (isOpen) R.drawable.mirror_checked else R.drawable.mirror_unchecked
            mBasicFunctionAdapter?.notifyDataSetChanged()
            // A toast appears on every value delivered, not only on changes the user triggered.
            SingleToastUtil.showToast(
                if (isOpen) "镜像开启，观众看到的画面与你一致"
                else "镜像关闭，观众看到的画面与你相反"
            )
        })
        ActionInfo().let {
            it.actionTag = ActionConfig.ActionTag.PRIVATECHAT.tagName
            it.actionIconResId = R.drawable.bg_private_chat_selector
            it.actionName = "私聊"
            it.actionClickListener = object : ActionInfo.ActionClickListener {
                override fun onClick() {
                    // The panel is hidden and the unread count is reset before the private chat
                    // opens.
                    onHideFunctionsComponent()
                    (ICoreManagerBase.getCore(IPrivateChatCore::class.java) as IPrivateChatCore).resetUnReadMessageCount()
                    privateChat()
                }
            }
            basicFunctionList.add(it)
        }

        ActionInfo().apply {
            actionTag = "ADMIN"
            actionIconResId = R.drawable.ic_admin_mgnt
            actionName = "管理列表"
            actionClickListener = object : ActionInfo.ActionClickListener{
                override fun onClick() {
                    // Each management dialog is shown through fragmentManager, and then the panel
                    // is closed.
                    OppoAdminManagementComponent().show(fragmentManager, "AdminManagementComponent")
                    onHideFunctionsComponent()
                }
            }
            basicFunctionList.add(this)
        }

        ActionInfo().apply {
            actionTag = "BAN_TALK"
            actionIconResId = R.drawable.bg_manage_danmu_selector
            actionName = "禁言列表"
            actionClickListener = object : ActionInfo.ActionClickListener{
                override fun onClick() {
                    OppoSilentManagementComponent().show(fragmentManager, "SilentManagementComponent")
                    onHideFunctionsComponent()
                }
            }
            basicFunctionList.add(this)
        }
    }
}
