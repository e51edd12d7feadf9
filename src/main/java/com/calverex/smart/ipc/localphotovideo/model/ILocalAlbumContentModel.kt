/*
 * Declares the operations on one album item: downloading a LocalAlbumBean, cancelling a download,
 * and loading its thumbnail.
 */
package com.calverex.smart.ipc.localphotovideo.model

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.calverex.smart.ipc.localphotovideo.bean.LocalAlbumBean

/**
 * Local Album manage.
 *
 */
interface ILocalAlbumContentModel {

    /**
     * Start downloading the specified media file.
     * @param mediaBean media info
     */
    fun startDownload(mediaBean: LocalAlbumBean)

    /**
     * Cancel downloading media files
     */
    fun cancelDownload()

    /**
     * Takes the album name separately from the bean, together with the Fresco view that the
     * thumbnail is for.
     */
    fun loadThumbnail(albumName: String, draweeView: DraweeView<GenericDraweeHierarchy>,
                      bean: LocalAlbumBean)
}
