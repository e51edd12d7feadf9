/*
 * Declares the panel model for a device's local album: loading, listing, deleting and reordering
 * media, and querying connection, download and SD card state.
 */
package com.calverex.smart.ipc.localphotovideo.model

import com.calverex.smart.camera.base.model.IPanelModel
import com.calverex.smart.ipc.localphotovideo.bean.IMediaBean
import java.util.ArrayList

/**
 * Local Album manage.
 *
 */
interface ILocalAlbumModel : IPanelModel {

    /**
     * Get the media list of the current device
     */
    fun loadMedia()

    fun getMediaList(): ArrayList<IMediaBean>

    /**
     * Delete the specified media
     * @param filenames media filename list
     */
    fun deleteFiles(filenames: List<String>)

    /**
     * Takes from and to as Int positions within the media list.
     */
    fun moveItem(from: Int, to: Int)

    fun isDownloading(): Boolean

    fun cancelDownload()

    fun connect()

    fun isConnecting(): Boolean

    /**
     * Returns the SD card state as an Int.
     */
    fun stateSDCard(): Int
}
