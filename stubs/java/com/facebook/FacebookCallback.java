// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// the answer to a sign-in attempt.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
