/*
 * Login request whose params start with user_id 0 and a null token; nothing here sets either, so
 * they keep those defaults until assigned.
 */
package com.pridatra.wawajisdk.source.control.message;

public class UserLoginBean extends Message {

    public static final String METHOD = "login";

    public Params params;

    public class Params {

        public int user_id;
        public String token;
    }

    public UserLoginBean() {
        this.method = METHOD;
        params = new Params ( );

    }
}
