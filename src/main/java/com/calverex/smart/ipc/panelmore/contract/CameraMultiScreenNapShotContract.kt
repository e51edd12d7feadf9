/*
 * Groups two contracts: a view contract for showing a nullable camera snapshot bitmap, polygon
 * detection areas, control visibility, loading dismissal and closing, and a model contract with no
 * members.
 */
package com.calverex.smart.ipc.panelmore.contract

import android.graphics.Bitmap
import com.calverex.smart.ipc.panelmore.bean.CameraPolygonDetectionAreaBean

class CameraMultiScreenNapShotContract {
    interface View {
        fun finish()

        fun setControlsVisible(isVisible: Boolean)

        fun hideLoading()

        fun showSnapshot(bitmap: Bitmap?)

        fun showDetectionAreas(items: List<CameraPolygonDetectionAreaBean>)
    }

    interface Model {
    }
}
