// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// the error a sign-in or Graph request ends with.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
