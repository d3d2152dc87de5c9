// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// where a token came from; the stand-in never has a token, so it names no source.
package com.facebook;

public enum AccessTokenSource {
}
