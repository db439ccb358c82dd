package com.alterel.applocklib.oauth;

/**
 * Hears how an account query ended: the token's account email matched, did not match, or the
 * query failed.
 */
public interface OAuthListener {
    void onSuccess();

    void onFailure();

    void onEmailMismatch(String accountEmail, String googleEmail);
}
