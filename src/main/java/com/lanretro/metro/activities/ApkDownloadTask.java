/*
 * Downloads an APK in the background and writes it to an update folder in app storage, publishing
 * progress in steps of ten percent. Back on the UI thread it either launches the package installer
 * for the saved file or shows a failure toast, and in both cases it finishes the update activity.
 * downloadApk returns the saved path, or an empty string on a non-200 response or any exception.
 * That empty string is the only failure signal onPostExecute checks.
 */
package com.lanretro.metro.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class ApkDownloadTask extends AsyncTask
{

	public ApkDownloadTask( AppUpdateActivity activity, Context context )
	{
		this.activity = activity;
		this.context = context;
	}

	/**
	 * Only url[0] is used. HTTPS connections get a TLS context built on PlatformTrustManager and
	 * the activity's hostname verifier, while plain HTTP is opened directly.
	 */
	private String downloadApk( String url[] )
	{
		// This is a system property, so keep-alive is switched off for the whole process before
		// any connection opens.
		System.setProperty( "http.keepAlive", "false" );
		try {
			URL urlT = new URL( url[0] );
			HttpURLConnection httpuriresponse;
			if (urlT.getProtocol().toLowerCase( Locale.US ).equals( "https" )) {
				TrustManager m[] = { new PlatformTrustManager( this ) };
				try {
					SSLContext sc = SSLContext.getInstance( "TLS" );
					sc.init( null, m, new SecureRandom() );
					// This replaces the default socket factory for every later HttpsURLConnection
					// in the process, not just this one. If init fails, the previous default stays
					// in place and the download still goes ahead.
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				}
				catch (Exception ex) {
					LogManager.logError( "trustAllHosts Exception:: "
							+ ex.getMessage() );
				}
				HttpsURLConnection httpscon = (HttpsURLConnection) urlT.openConnection();
				httpscon.setHostnameVerifier( AppUpdateActivity.hostnameVerifier );
				httpscon.setRequestMethod( "GET" );
				httpscon.connect();
				httpuriresponse = httpscon;
			} else {
				HttpURLConnection httpcon= (HttpURLConnection)urlT.openConnection();
				httpcon.setRequestMethod( "GET" );
				httpcon.connect();
				httpuriresponse=httpcon;
			}
			// Any final status other than 200 yields the empty-string failure result.
			if (httpuriresponse.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			File uFile;
			// Both branches use internal app directories; the mount check only chooses between the
			// files directory and the cache directory.
			if (MediaCacheManager.isStorageMounted()) {
				uFile = new File( context.getFilesDir(), "update/" );
				if (!uFile.exists()) {
					uFile.mkdirs();
				}
			} else {
				uFile = new File( context.getCacheDir(), "update/" );
				uFile.mkdirs();
			}

			// ufile1 names the same directory as uFile, so this is a second attempt to create it.
			File ufile1 = new File( uFile.getPath() );
			if (!ufile1.exists()) {
				ufile1.mkdirs();
			}
			// The file name is fixed, so each download overwrites the previous one.
			File uFile2 = new File( uFile.getPath(), "NortonZone.apk" );
			InputStream ins = httpuriresponse.getInputStream();
			FileOutputStream fos = new FileOutputStream( uFile2 );
			byte buffer[] = new byte[1024];
			int count;
			Integer app = Integer.valueOf( 0 );
			double tricker=-1;
			double cReadBytes = 0;
			// getContentLength() returns -1 when the server sends no length. The ratio below is
			// then negative and no progress is ever published.
			double numContLength = httpuriresponse.getContentLength();
			// Cancellation ends the loop early, and AsyncTask then calls onCancelled instead of
			// onPostExecute, so a partial file never reaches the installer.
			while ((count = ins.read( buffer )) != -1 && !isCancelled()) {
				cReadBytes += count;
				fos.write( buffer, 0, count );
				// app is the number of completed tenths. tricker starts at -1, so the first chunk
				// publishes 0. For example, 5120 of 10000 bytes gives (int)(0.512*10)=5, which is
				// published once as 50 the first time it exceeds the last published step.
				app = Integer.valueOf( (int) ((cReadBytes / numContLength) * 10) );
				if (tricker != app.intValue() && tricker < app.intValue()) {
					tricker = app.intValue();
					publishProgress( new Integer[] { app.intValue() * 10 } );
				}
			}

			String s2 = uFile2.getPath();
			fos.flush();
			fos.close();
			ins.close();
			// Opens the folder for traversal and the file for reading by other apps, so the
			// installer can read an APK kept in private storage.
			uFile.setExecutable( true, false );
			uFile2.setReadable( true, false );
			return s2;
		}
		catch (MalformedURLException e) {
			LogManager.logError( "MalformedURLException :: "
					+ e.getMessage() );
		}
		catch (ProtocolException e) {
			LogManager.logError( "ProtocolException :: "
					+ e.getMessage() );
		}
		catch (FileNotFoundException e) {
			LogManager.logError( "FileNotFoundException :: "
					+ e.getMessage() );
		}
		catch (IOException e) {
			LogManager.logError( "IOException :: "
					+ e.getMessage() );
		}
		catch (Exception e) {
			LogManager.logError( "Exception :: "
					+ e.getMessage() );
		}
		// Reached only after one of the catch blocks has logged an exception.
		return "";
	}

	@Override
	protected Object doInBackground( Object params[] )
	{
		return downloadApk( (String[]) params );
	}

	@Override
	protected void onPostExecute( Object result )
	{
		// resultat is empty on any failure; the progress bar is hidden in both outcomes.
		String resultat = (String) result;
		activity.progressBar.setVisibility( View.INVISIBLE );
		if (!TextUtils.isEmpty( resultat )) {
			Intent Int = new Intent( Intent.ACTION_VIEW );
			// Hands the saved file to the package installer through a file URI.
			// FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an Activity.
			Int.setDataAndType(Uri.fromFile( new File( resultat ) ), "application/vnd.android.package-archive");
			Int.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			context.startActivity( Int );
		} else {
			ToastHelper.showToastFromResource(
					activity, activity.getApplicationContext(),
					R.string.error_download_failed );
		}
		activity.finish();
	}

	@Override
	protected void onProgressUpdate( Object s[] )
	{
		// Each update carries a single Integer from downloadApk, from 0 to 100 when the length is
		// known. The first update switches the bar out of indeterminate mode.
		Integer values[] = (Integer[]) s;
		activity.progressBar.setIndeterminate( false );
		activity.progressBar.setProgress( values[0].intValue() );
	}

	/**
	 * Supplies the progress bar and is finished once the task completes.
	 */
	final AppUpdateActivity	activity;
	private Context	context;
}
