/*
 * Adds a ViewGroup.inflate shortcut that inflates a layout with this group as parent, left
 * unattached unless asked.
 */
package com.tuya.smart.map.generalmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutResId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, attachToRoot)
}
