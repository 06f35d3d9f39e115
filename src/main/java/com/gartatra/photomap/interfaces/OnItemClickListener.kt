/*
 * Callback that receives the position of a clicked item.
 */
package com.gartatra.photomap.interfaces

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
