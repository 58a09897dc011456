/*
 * An anchor-side version of the online audience component. It moves its container beside the
 * program component and sends exit requests and back presses to the anchor live view module. When
 * the view is created, it registers an exit interceptor that always consumes the exit and shows a
 * popup instead. The supplied exit callback runs only from that popup's exit button. Back press
 * and the public exit listener both go through onAnchorExit.
 */
package com.teldafen.mobile.oppoanchor.component.onlineaudience

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.RelativeLayout
import com.teldafen.mobile.oppo.onlineaudience.OppoOnlineAudienceComponent
import com.teldafen.mobile.oppoanchor.R
import com.teldafen.mobile.yyanchor.component.PopupDialogComponent
import com.yy.mobile.pluginstartlive.exitinterceptor.ExitInterceptor
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yymobile.core.ICoreManagerBase

class OppoAnchorOnlineAudienceComponent : OppoOnlineAudienceComponent() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnchorDefaultExitInterceptor()
    }

    override fun showProgramInfoComponent() {
        // The layout changes only when the root view's parent is a View with RelativeLayout
        // params; otherwise the layout is left unchanged.
        mRootView?.let {
            val parent = it.parent
            if (parent is View) {
                val layoutParams = parent.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    // Margins are zeroed, and the container is placed right of and top-aligned
                    // with the program component. Assigning the params back applies them.
                    layoutParams.setMargins(0, 0, 0, 0)
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.yyanchor_live_program_component)
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.yyanchor_live_program_component)
                    parent.layoutParams = layoutParams
                }
            }
        }
    }

    fun getExitOnClickListener():View.OnClickListener = object : View.OnClickListener{
        override fun onClick(v: View?) {
            onAnchorExit()
        }
    }

    private fun onAnchorExit(){
        // Returns without acting if the fragment has no activity or fragment manager.
        val activity = activity ?: return
        val fragmentManager = fragmentManager ?: return
        (ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java) as IAnchorLiveViewModuleCore)
            .getAnchorLiveViewModule(activity)
            ?.onAnchorExit(fragmentManager,activity)
    }

    private fun initAnchorDefaultExitInterceptor(){
        val activity = activity ?: return
        (ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java) as IAnchorLiveViewModuleCore)
            .getAnchorLiveViewModule(activity)
            ?.mExitInterceptors?.add(object : ExitInterceptor{
                // Returning true consumes the exit, so onExit runs only if the user taps exit in
                // the popup.
                override fun intercept(onExit: () -> Unit, fragmentManager: FragmentManager, context: Context): Boolean {
                    onShowAnchorExitDialog(onExit)
                    return true
                }

                override var level: Int = 0

            })


    }

    private fun onShowAnchorExitDialog(onExit: () -> Unit) {
        // If newInstance returns null, no popup is shown.
        PopupDialogComponent.newInstance(false)?.apply{
            setExitClickListener(View.OnClickListener { onExit() })
            // Using the child fragment manager ties the popup to this fragment.
            show(this@OppoAnchorOnlineAudienceComponent.childFragmentManager, "Personal_Info_Popup_-Fragment")
        }
    }

    override fun onBackPressed(): Boolean {
        onAnchorExit()
        // Always returns true, so the default back handling never runs.
        return true
    }

}
