/*
 * Delegates each hostname check to HttpsURLConnection's default verifier and returns its result
 * unchanged. That verifier is read once at class load, so a default set later does not affect it.
 */
package com.lanretro.metro.activities;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PlatformHostnameVerifier implements HostnameVerifier
{

	// Captured once so the check always goes to the platform's verifier
	private static final HostnameVerifier	platformVerifier	= HttpsURLConnection.getDefaultHostnameVerifier();

	@Override
	public boolean verify( String hostname, SSLSession session )
	{
		return platformVerifier.verify( hostname, session );
	}

	PlatformHostnameVerifier()
	{}
}
