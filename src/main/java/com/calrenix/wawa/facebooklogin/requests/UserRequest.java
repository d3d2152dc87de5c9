/*
 * Sends an asynchronous Graph API GET to /me with the current Facebook access token, asking for
 * picture, name, id, email and permissions, and hands the response to the caller's callback.
 */
package com.calrenix.wawa.facebooklogin.requests;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

public class UserRequest {
    private static final String ME_ENDPOINT = "/me";

    public static void makeUserRequest(GraphRequest.Callback callback) {
        Bundle bundle = new Bundle();//请求数据项
        bundle.putString("fields", "picture,name,id,email,permissions");
        GraphRequest meRequest = new GraphRequest(AccessToken.getCurrentAccessToken(),
                ME_ENDPOINT, bundle, HttpMethod.GET, callback);//请求Request 回调返回数据
        meRequest.executeAsync();//异步执行
    }
}
