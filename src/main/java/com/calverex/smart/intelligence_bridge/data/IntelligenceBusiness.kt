/*
 * Sends a session-bound asynchronous request for home and smart card info, packing location data
 * into a nested JSON string, and hands the parsed IntelResult to the caller's listener.
 */
package com.calverex.smart.intelligence_bridge.data

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.ThingApiParams
import com.calverex.smart.intelligence.api.bean.IntelResult
import org.json.JSONObject

class IntelligenceBusiness : Business() {
    fun getCardInfo(
        homeId: Long,
        lat: String,
        lon: String,
        kitVersion: String,
        unit: JSONObject?,
        listener: Business.ResultListener<IntelResult>
    ) {
        val api: ThingApiParams = ApiParams("m.life.app.smart.smart.get.card.info", "8.0")
        api.setSessionRequire(true)
        api.putPostData("homeId", homeId)
        api.putPostData("cardTypes", "home,smart")
        val weatherInfo = JSONObject()
        weatherInfo.put("gid", homeId)
        weatherInfo.put("limit", 10)
        // A null unit becomes an empty string, so "options" is always present.
        weatherInfo.put("options", if (null == unit) "" else unit)
        weatherInfo.put("lat", lat)
        weatherInfo.put("lon", lon)
        // Sent as a serialized string, not a nested object.
        api.putPostData("weatherInfo", weatherInfo.toString())
        api.putPostData("kitNameVersion", kitVersion)
        // Returns at once; the listener receives the result later.
        asyncRequest(api, IntelResult::class.java, listener)
    }
}
