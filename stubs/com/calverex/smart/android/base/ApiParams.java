/*
 * Stand-in for the maker's SDK (not served): the API parameters that app code builds.
 */
package com.calverex.smart.android.base;

import com.calverex.smart.android.network.ThingApiParams;

public class ApiParams extends ThingApiParams {
    public ApiParams(String apiName, String version) {
        super(apiName, version);
    }
}
