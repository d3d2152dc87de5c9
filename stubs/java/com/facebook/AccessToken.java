// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// there is never a current access token.
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private final String token;
    private final String applicationId;
    private final String userId;
    private final AccessTokenSource source;
    private final Date expires;
    private final String graphDomain;

    public AccessToken(String accessToken, String applicationId, String userID, AccessTokenSource accessTokenSource,
                       Date expirationTime, String graphDomain) {
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userID;
        this.source = accessTokenSource;
        this.expires = expirationTime;
        this.graphDomain = graphDomain;
    }

    /**
     * Always null in this stub, whereas the real SDK returns the token saved by the last sign-in.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public AccessTokenSource getSource() {
        return source;
    }

    public String getGraphDomain() {
        return graphDomain;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
