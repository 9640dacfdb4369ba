// Stand-in for Huawei HMS push's HmsInstanceId: HMS Core and Huawei's server are not here, so a
// token is made once per app id and scope and kept locally until deleted.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("hms_push", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        String key = appId + "/" + scope;
        if (!prefs.contains(key)) prefs.edit().putString(key, UUID.randomUUID().toString()).commit();
        return prefs.getString(key, null);
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        prefs.edit().remove(appId + "/" + scope).commit();
    }
}
