/*
 * Adapts a Facebook Graph request callback to a simpler listener. The constructor builds one
 * GraphRequest.Callback, and getCallback always hands out that same object. The callback checks
 * the response for an error or an empty body, builds a User with jsonToUser, and passes the User
 * to the IGetUserResponse given at construction.
 */
package com.calrenix.wawa.facebooklogin.callbacks;

import android.net.Uri;

import com.calrenix.wawa.facebooklogin.entities.User;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the Graph "/me" answer of UserRequest into a User and hands it to the response listener.
 * A failed request or an answer without a name is not reported.
 */
public class GetUserCallback {

    public interface IGetUserResponse {
        void onCompleted(User user);
    }

    private final IGetUserResponse mGetUserResponse;
    private final GraphRequest.Callback mCallback;

    public GetUserCallback(final IGetUserResponse getUserResponse) {
        mGetUserResponse = getUserResponse;
        mCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (response.getError() != null) {
                    return;
                }
                // A response without a JSON body ends the callback here, without calling the
                // listener.
                JSONObject json = response.getJSONObject();
                if (json == null) {
                    return;
                }
                try {
                    mGetUserResponse.onCompleted(jsonToUser(json));
                } catch (JSONException e) {
                    // A parse failure is only printed; the listener is not called.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * The picture, data and url entries are each optional, and a missing one leaves the picture
     * null. The name is required: getString throws JSONException when it is absent.
     */
    private User jsonToUser(JSONObject user) throws JSONException {
        // "picture": {"data": {"url": "..."}}
        Uri picture = null;
        JSONObject pictureObj = user.optJSONObject("picture");
        JSONObject data = pictureObj != null ? pictureObj.optJSONObject("data") : null;
        if (data != null && data.has("url")) {
            picture = Uri.parse(data.getString("url"));
        }
        return new User(picture, user.getString("name"));
    }

    public GraphRequest.Callback getCallback() {
        return mCallback;
    }
}
