/*
 * A dialog fragment whose view is just the inflated loading layout, with no listeners and no kept
 * binding, so closing it is left to its host or the default cancel behavior.
 */
package com.example.xvpn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.xvpn.databinding.DialogLoadingBinding
import com.xfast.hgr.R

/**
 * 加载中，请求回来后由页面关闭
 */
class LoadingDialog : DialogFragment() {

    val TAG = "LoadingDialog"

    /**
     * attachToParent is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<DialogLoadingBinding>(inflater, R.layout.dialog_loading, container, false).root
}
