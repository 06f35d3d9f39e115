/*
 * Callback for reacting to a click on the item at a given position.
 */
package com.gartatra.mylocationtracker.interfaces

interface OnItemClickListeners {
    fun onItemClick(position: Int)
}
