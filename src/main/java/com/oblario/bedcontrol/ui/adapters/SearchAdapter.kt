/*
 * Lists found devices followed by one demo entry, which is stored as null. The list is never
 * empty: it starts with the demo entry, and clearDevices puts it back. addDevice skips devices
 * already present and re-sorts so the demo entry stays last. On a tap, bind routes a real device
 * to onDeviceClicked and the demo entry to onDemoClicked.
 */
package com.oblario.bedcontrol.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.sdk.models.device.Device

import java.util.ArrayList
import java.util.Comparator

class SearchAdapter(private val listener: OnDeviceClickListener) : RecyclerView.Adapter<SearchAdapter.BedViewHolder>() {

    // A null entry stands for the demo item
    private val devices: ArrayList<Device?> = ArrayList()

    init {
        // The demo entry is present before any device is found.
        devices.add(null)
    }

    interface OnDeviceClickListener {
        fun onDeviceClicked(device: Device?)
        fun onDemoClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false)
        return BedViewHolder(view)
    }

    override fun onBindViewHolder(holder: BedViewHolder, position: Int) {
        holder.bind(devices[position], listener)
    }

    override fun getItemCount(): Int = devices.size

    class BedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The connect label is the same for every row, so it is set once per holder rather than on
         * each bind.
         */
        init {
            view.findViewById<TextView>(R.id.listItemSearchConnect).text = Translation.search.connect
        }

        /**
         * Title and click listener are both rewritten here because a recycled holder may have
         * shown the other kind of entry.
         */
        fun bind(device: Device?, listener: OnDeviceClickListener) {
            when {
                device != null -> {
                    itemView.findViewById<TextView>(R.id.listItemSearchTitle).text = device.name
                    itemView.setOnClickListener {
                        listener.onDeviceClicked(device)
                    }
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.listItemSearchTitle).text = Translation.search.demo
                    itemView.setOnClickListener {
                        listener.onDemoClicked()
                    }
                }
            }
        }
    }

    fun clearDevices() {
        devices.clear()
        // The demo entry is put back after clearing.
        devices.add(null)
        notifyDataSetChanged()
    }

    fun addDevice(device: Device) {
        // Devices already in the list, compared with equals, are ignored and cause no redraw.
        if (!devices.contains(device)) {
            devices.add(device)
            // Keeps the demo entry at the end of the list
            devices.sortWith(Comparator { t, u ->
                when {
                    // Null sorts after any device, and devices compare as equal, so the stable
                    // sort keeps their arrival order: adding B to [A, null] gives [A, null, B],
                    // which sorts to [A, B, null].
                    t == null -> 1
                    u == null -> -1
                    else -> 0
                }
            })
            notifyDataSetChanged()
        }
    }
}
