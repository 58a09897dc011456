/*
 * Robolectric tests that drive the anchor activity through its buttons and its function panel.
 * They check the panel's cells and toasts, the dialogs and fragments that each entry opens, the
 * audience container's layout and the exit confirmation. The helpers find the panel by its
 * fragment tag, rebuild cells through the adapter and flush the main looper after every click, so
 * that shows and dismissals have finished.
 */
package com.teldafen.mobile.oppoanchor

import android.app.AlertDialog
import android.os.Looper.getMainLooper
import android.support.v4.app.DialogFragment
import android.widget.*
import com.teldafen.mobile.oppoanchor.component.interactive.management.*
import com.yy.mobile.ui.privatechat.uicore.IPrivateChatCore
import com.yymobile.core.ICoreManagerBase
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class OppoAnchorLiveActivityTest {
    private val activity = Robolectric.buildActivity(OppoAnchorLiveActivity::class.java).setup().get()
    private val fragments = activity.supportFragmentManager

    // Runs queued main-looper tasks, so transactions and dialogs started by a click have happened
    // before any assertion.
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun click(id: Int) = activity.requireViewById<Button>(id).performClick().also { idle() }

    private fun panel() = fragments.findFragmentByTag("OppoAnchorMoreComponent") as DialogFragment?

    private fun openPanel() = click(R.id.more).let { panel()!!.view as GridView }

    // Pairs each cell's text with the resource id of its top drawable, rebuilt from the adapter so
    // it reflects the list's current state.
    private fun cells(grid: GridView) = (0 until grid.count).map { grid.adapter.getView(it, null, grid) as TextView }
        .map { it.text.toString() to shadowOf(it.compoundDrawables[1]).createdFromResId }

    private fun tap(grid: GridView, name: String) = grid.performItemClick(null, cells(grid).indexOfFirst { it.first == name }, 0).also { idle() }

    private fun popupButton(which: Int) = ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick().also { idle() }

    @Test
    fun panelSwitchesMirrorAndListsEachFunctionOnce() {
        // The first tap is expected to turn mirror off (unchecked icon, off toast) and the second
        // to turn it on; the panel is dismissed between rounds so that each round opens it anew.
        for ((icon, toast) in listOf(R.drawable.mirror_unchecked to "镜像关闭", R.drawable.mirror_checked to "镜像开启")) {
            val grid = openPanel()
            tap(grid, "镜像")
            assertEquals("镜像" to icon, cells(grid)[0])
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(toast))
            panel()!!.dismiss()
            idle()
        }
        // Pairs the reopened panel's four entries, in order, with the total toast count, so one
        // assertion checks both.
        assertEquals(listOf("镜像" to R.drawable.mirror_checked, "私聊" to R.drawable.bg_private_chat_selector,
            "管理列表" to R.drawable.ic_admin_mgnt, "禁言列表" to R.drawable.bg_manage_danmu_selector) to 4,
            cells(openPanel()) to ShadowToast.shownToastCount())
    }

    @Test
    fun entriesDismissPanelAndOpenTheirTarget() {
        val chat = ICoreManagerBase.getCore(IPrivateChatCore::class.java) as IPrivateChatCore
        chat.unReadMessageCount = 3
        tap(openPanel(), "私聊")
        // Private chat must dismiss the panel, reset the unread count of 3 set above to 0, and
        // show a dialog titled with the chat label.
        assertEquals(listOf(null, 0, "私聊"), listOf(panel(), chat.unReadMessageCount, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title))
        tap(openPanel(), "管理列表")
        tap(openPanel(), "禁言列表")
        assertNull(panel())
        assertTrue(fragments.findFragmentByTag("AdminManagementComponent") is OppoAdminManagementComponent)
        assertTrue(fragments.findFragmentByTag("SilentManagementComponent") is OppoSilentManagementComponent)
    }

    @Test
    fun audienceSitsBesideProgramComponent() {
        val params = activity.requireViewById<FrameLayout>(R.id.online_audience_container).layoutParams as RelativeLayout.LayoutParams
        val program = R.id.yyanchor_live_program_component
        // The container must sit to the right of the program component and be top-aligned with it,
        // with no margins; rules holds the anchor id for each verb.
        assertEquals(listOf(0, 0, 0, 0, program, program), params.run { listOf(leftMargin, topMargin, rightMargin, bottomMargin,
            rules[RelativeLayout.RIGHT_OF], rules[RelativeLayout.ALIGN_TOP]) })
    }

    @Test
    fun backAndExitAskBeforeEndingTheLive() {
        // Back shows the confirmation: cancel must leave the activity running, while exit followed
        // by confirm finishes it.
        activity.onBackPressed()
        idle()
        popupButton(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)
        click(R.id.exit)
        popupButton(AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }
}
