/*
 * Inflates a view binding in onCreateView and, once the view exists, wires its receive button to
 * log an analytics event and start ReceiveActivity. The binding is lateinit, so it must not be
 * read before onCreateView runs.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velsania.transfer.s3application.bluetoothTransfer.activity.ReceiveActivity
import com.velsania.transfer.s3application.databinding.FragmentBlueToothBinding
import com.velsania.transfer.s3application.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

/** The nearby mode's Receive tab: opens the receiving screen. */
@AndroidEntryPoint
class BlueToothFragment : Hilt_BlueToothFragment() {
    lateinit var binding: FragmentBlueToothBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBlueToothBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws if the fragment is detached when the click arrives.
        binding.btnReceive.setOnClickListener {
            Utils.analyticsEvent("btnReceive", "btnReceiveButton")
            startActivity(Intent(requireContext(), ReceiveActivity::class.java))
        }
    }
}
