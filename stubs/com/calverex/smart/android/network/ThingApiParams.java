/*
 * Stand-in for the maker's network SDK (not served): one API call's name, version, whether it
 * needs the signed-in session, and its post data.
 */
package com.calverex.smart.android.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThingApiParams {
    private final String apiName;
    private final String version;
    private boolean sessionRequire;
    private final Map<String, Object> postData = new LinkedHashMap<>();

    public ThingApiParams(String apiName, String version) {
        this.apiName = apiName;
        this.version = version;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }

    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }

    String getApiName() {
        return apiName;
    }

    String getVersion() {
        return version;
    }

    boolean isSessionRequire() {
        return sessionRequire;
    }

    Map<String, Object> getPostData() {
        return postData;
    }
}
