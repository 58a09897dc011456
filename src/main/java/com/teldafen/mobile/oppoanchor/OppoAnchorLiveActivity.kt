/*
 * Hosts the anchor's live screen. The audience component goes into its container, the exit button
 * takes that component's listener, and the more button shows the function panel as a dialog under
 * a fixed tag that the tests look up.
 */
package com.teldafen.mobile.oppoanchor

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.teldafen.mobile.oppoanchor.component.interactive.OppoAnchorMoreComponent
import com.teldafen.mobile.oppoanchor.component.onlineaudience.OppoAnchorOnlineAudienceComponent
import com.yy.mobile.ui.utils.SingleToastUtil

class OppoAnchorLiveActivity : FragmentActivity() {
    private val onlineAudienceComponent = OppoAnchorOnlineAudienceComponent()
    private val moreComponent = OppoAnchorMoreComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toast helper needs a context before any entry shows a toast.
        SingleToastUtil.context = applicationContext
        setContentView(R.layout.activity_oppo_anchor_live)
        // commitNow adds the fragment synchronously, before the listeners below are wired.
        supportFragmentManager.beginTransaction().add(R.id.online_audience_container, onlineAudienceComponent).commitNow()
        requireViewById<View>(R.id.exit).setOnClickListener(onlineAudienceComponent.getExitOnClickListener())
        requireViewById<View>(R.id.more).setOnClickListener { moreComponent.show(supportFragmentManager, "OppoAnchorMoreComponent") }
    }

    override fun onBackPressed() {
        // The audience component gets the back press first, and the default handling runs only
        // when it returns false.
        if (!onlineAudienceComponent.onBackPressed()) super.onBackPressed()
    }
}
