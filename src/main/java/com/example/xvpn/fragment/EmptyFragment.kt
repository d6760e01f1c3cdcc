/*
 * Supplies a fragment whose whole view is the fragment_empty layout, inflated through data binding
 * and left unattached so the fragment manager can add it to the container.
 */
package com.example.xvpn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.xvpn.databinding.FragmentEmptyBinding
import com.xfast.hgr.R

class EmptyFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEmptyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_empty,
            container,
            false
        )

        return binding.root
    }
}
