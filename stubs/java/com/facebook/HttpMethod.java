// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// the HTTP method of a Graph request.
package com.facebook;

public enum HttpMethod {
    GET
}
