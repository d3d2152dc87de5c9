package com.calrenix.wawa.facebooklogin.entities;

import android.net.Uri;

/**
 * The Facebook user read from the Graph "/me" request: name and profile picture.
 */
public class User {
    private final Uri picture;
    private final String name;

    public User(Uri picture, String name) {
        this.picture = picture;
        this.name = name;
    }

    public Uri getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }
}
