/*
 * Base fragment that keeps its host activity from onAttach, then in onViewCreated sets the host's
 * action bar title from the "title" argument.
 */
package com.pelrelio.android.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.pelrelio.android.activity.MainActivity

/**
 * A simple [Fragment] subclass.
 */
open class BaseFragment : Fragment() {

    var mActivity: Activity? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    private fun updateToolbarTitle() {

        // The host must be a MainActivity and the fragment must carry an arguments bundle, or the
        // cast and !! throw.
        val supportRef = (mActivity as MainActivity).supportActionBar
        if (supportRef != null) {
            supportRef.title = arguments!!.getString("title")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbarTitle()
    }
}
