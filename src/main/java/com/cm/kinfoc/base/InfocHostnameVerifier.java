/*
 * Checks TLS hostnames by handing every call to HttpsURLConnection's default verifier, so it
 * accepts exactly what the platform default accepts.
 */
package com.cm.kinfoc.base;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class InfocHostnameVerifier implements HostnameVerifier {

    final InfocUploader owner;

    InfocHostnameVerifier(InfocUploader owner) {
        this.owner = owner;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
