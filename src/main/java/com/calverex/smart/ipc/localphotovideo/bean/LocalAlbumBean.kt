/*
 * A media file of a device's local album.
 */
package com.calverex.smart.ipc.localphotovideo.bean

class LocalAlbumBean
