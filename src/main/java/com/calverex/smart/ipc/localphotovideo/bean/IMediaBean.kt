/*
 * A media item listed by a local album model.
 */
package com.calverex.smart.ipc.localphotovideo.bean

interface IMediaBean
