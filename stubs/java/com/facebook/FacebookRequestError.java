// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// the error every Graph request answers with.
package com.facebook;

public final class FacebookRequestError {

    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError: " + errorMessage + "}";
    }
}
