/*
 * A polygon detection area shown over a camera snapshot.
 */
package com.calverex.smart.ipc.panelmore.bean

class CameraPolygonDetectionAreaBean
