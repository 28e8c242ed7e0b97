/*
 * Sends a share invitation for one service item to lists of user, group and email ids, then turns
 * the server's per-invite results into one message and a per-address error map. onCreateLoader
 * serializes the request. onLoadFinished parses the multi-status reply, recording one warning or
 * error string per problem code in shared fields. appendErrors then chooses, by fixed priority,
 * which single message reaches the ShareResultCallbacks. Whole-request failures either show a
 * toast or broadcast the status code. Every result, including a null one, ends with
 * finishCallback.onFinished.
 */
package com.lanretro.metro.loaders;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.FinishCallbacks;
import com.lanretro.metro.content.MetroContentFactory;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Mexico$ShareInviteReturnStatus;
import com.lanretro.mexico.Mexico$ShareInviteReturnStatusList;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import org.apache.http.HttpStatus;

/**
 * share invite loader action.
 * 
 * @category Loaders
 * 
 */
public final class ShareInviteLoaderCallbacks implements LoaderManager.LoaderCallbacks<ServiceResponse> {
	/**
	 * These strings are filled in per failed invite while parsing. A later invite with the same
	 * kind of problem overwrites the earlier text, so the last one wins. appendErrors later picks
	 * at most one of them.
	 */
	String domainWarning = null;
	String domainName = null; 
	String nonTeamWarning = null;
	String subfolderError=null;
	String ownerReinviteError=null;
	String shareOwnerError=null;
	/**
	 * pendingError and ownerError start as empty strings, which TextUtils.isEmpty treats the same
	 * as null in the priority checks.
	 */
	String pendingError="";
	String ownerError="";
	/**
	 * hasErrors chooses between the success toast and onResult. reinviteFlag, ownerConflict and
	 * bothOwnerFlag switch appendErrors to the combined reinvite wording.
	 */
	boolean hasErrors=false;
	boolean reinviteFlag = false;
	boolean ownerConflict=false;
	boolean bothOwnerFlag=false;
	String limitErrorMessage;
	/**
	 * Collects the single message chosen by appendErrors, or the subfolder error, before it is
	 * passed to onResult.
	 */
	StringBuffer messageBuilder = new StringBuffer();
	private FinishCallbacks finishCallback;
	private ServiceItemLoader loader;
	long startTime;
	private ShareResultCallbacks resultCallback;
	private FragmentActivity activity;
	/**
	 * Keyed by the trimmed recipient name, so a recipient that fails twice keeps only its last
	 * message.
	 */
	HashMap<String,String> emailErrors = new HashMap<String,String>();
	ArrayList<String> userIds;

	
	public ShareInviteLoaderCallbacks(FragmentActivity activity,  FinishCallbacks callback, ShareResultCallbacks resultCallback) {
		this.activity = activity;
		this.finishCallback = callback;
		this.resultCallback = resultCallback;
	}

	/**
	 * With a null message, the raw resource string is returned unformatted. Otherwise the message
	 * fills the resource's format placeholder.
	 */
	private String formatMessage(final int stringId, final String message){
		String format;
		if(message !=null){
			format = activity.getResources().getString(stringId);
			format = String.format(format, message);
		}
		else{
			format = activity.getResources().getString(stringId);
		}
		return format;
	}
	/**
	 * Utility method to append the first collected error message to the
	 * StringBuffer.
	 */
	private void appendErrors(boolean isBothOwnerReinvite) {
		// The else-if chain appends exactly one message, checked in this order: domain, non-team,
		// owner reinvite, share-to-owner, limit, pending, owner. For example, a domain warning
		// together with a limit error yields only the domain warning.
		if (!TextUtils.isEmpty(domainWarning)){
			ownerReinviteError = null;
			if(isBothOwnerReinvite){
				// In reinvite mode, the domain warning is rebuilt from the stored domainName using
				// the reinvite wording.
				domainWarning = formatMessage(R.string.warning_domain_reinvite, domainName);
			}
			messageBuilder.append(domainWarning);
		}
		else if (!TextUtils.isEmpty(nonTeamWarning)){
			ownerReinviteError = null;
			if(isBothOwnerReinvite){
				nonTeamWarning = formatMessage(R.string.warning_non_teammember_reinvite, null);
			}
			messageBuilder.append(nonTeamWarning);
		}
		else if (!TextUtils.isEmpty(ownerReinviteError)){
			// A reinvite error combined with an owner conflict or an invalid-email case is
			// replaced by the combined message.
			if(ownerConflict || bothOwnerFlag){
				ownerReinviteError = activity.getResources().getString(R.string.Error_owner_reinvite_both);
			}
			messageBuilder.append(ownerReinviteError);
		}
		else if (!TextUtils.isEmpty(shareOwnerError))
			messageBuilder.append(shareOwnerError);
		else if (!TextUtils.isEmpty(limitErrorMessage)){
			messageBuilder.append(limitErrorMessage);
		}
		else if (!TextUtils.isEmpty(pendingError)){
			messageBuilder.append(pendingError);
		}
		else if (!TextUtils.isEmpty(ownerError)){
			if(isBothOwnerReinvite){
				ownerError = formatMessage(R.string.Error_owner_reinvite_both, null);
			}
			messageBuilder.append(ownerError);
		}
	}
	/**
	 * Unlike formatMessage, this always calls String.format, even when the message is null.
	 */
	private String formatError(final int stringId, final String message){
		String format= activity.getResources().getString(stringId);
		format = String.format(format, message);
		return format;
	}

	@Override
	public final Loader<ServiceResponse> onCreateLoader(final int arg0, final Bundle args) {
		// args must be non-null. startTime is kept so the round trip can be logged when the result
		// arrives.
		final long serviceId = args.getLong(
				"selectedServiceItemID");
		 startTime = args.getLong("StartTime");
		 userIds = args.getStringArrayList("userid_list");
		final ArrayList<String> groupIds = args.getStringArrayList("groupid_list");
		final ArrayList<String> emailIds = args.getStringArrayList("emailid_list");
		final int level = args.getInt("contributor_level");
		final String contributorMessage = args.getString("contributor_message");

		
		LogManager.logInfo("onCreateLoader:: Content ID:: " + serviceId);
		final byte[] contentCreateReqApiBytes = 
				MetroContentFactory.createShareInviteInput(
						serviceId, userIds, groupIds,
						emailIds, level, contributorMessage)
						.toByteArray();
		// Both headers name the protobuf status-list media type, so the server is expected to
		// answer with a ShareInviteReturnStatusList.
		final HashMap<String, String> additionalHeaders = new HashMap<String, String>();
		
		additionalHeaders.put("Accept", "application/vnd.symantec.com.mexico.shareinvitereturnstatuslist+protobuf");
		additionalHeaders.put("Content-Type", "application/vnd.symantec.com.mexico.shareinvitereturnstatuslist+protobuf");
	
		// serviceId is used both inside the serialized invite and as a request argument.
		loader = new ServiceItemLoader(
				activity, RequestInfoBuilder.build(
						"POST", 
						2,
						"INVITE_CONTRIBUTORS",
						null /*urlParams*/,
						additionalHeaders,
						null /*postParams*/, 
						contentCreateReqApiBytes,
						"Protobuff", 
						serviceId, 
						6629)
			);
		
		return loader;
	}

	@Override
	public final void onLoadFinished(final Loader<ServiceResponse> arg0,
			final ServiceResponse loadResult) {

	
		// statusCode stays 0 when loadResult is null. A null result therefore reaches the final
		// else branch: the failure toast, then onFinished.
		int statusCode = 0;
		if (loadResult != null) {
			statusCode = loadResult.getStatusCode();
		}
		if (loadResult != null && loadResult.isSuccess()) {
			// Only a 207 response with a body is parsed. Any other successful code skips the loop,
			// leaves hasErrors false, and shows the success toast.
			if (loadResult.getBody() != null  && statusCode == HttpStatus.SC_MULTI_STATUS) {
				try {	
					final Mexico$ShareInviteReturnStatusList status = Mexico$ShareInviteReturnStatusList
							.parseFrom(loadResult.getBody());
				
					// Each entry pairs an invite with its own HTTP return code and error. Codes
					// not listed in the switch are ignored and count as success.
					for (Mexico$ShareInviteReturnStatus stat : status.getInviteStatusList()) {
						final int subErrorCode = stat.getError().getError();
						
						final String errorEmailId = stat.getInvite().getRecipientName().trim();
						final String errorMessage = stat.getError().getMessage();

						LogManager.logDebug("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
						LogManager.logDebug("Http Return Code:" + stat.getHttpReturnCode());
						LogManager.logDebug("Sub Error Code:" + subErrorCode);
						LogManager.logDebug("Error Message" + errorMessage);
						LogManager.logDebug("Email ID:" + errorEmailId);
						
						switch(stat.getHttpReturnCode()){

						case HttpStatus.SC_UNAUTHORIZED: // domain restriction
							// domainName starts at '(' if present, else is the whole message. For example, 'blocked (a.com)'
							// gives domainName '(a.com)'.
							domainName = stat.getError().getMessage().substring(Math.max(0, stat.getError().getMessage().indexOf("(")));
							domainWarning = formatMessage(R.string.warning_domain, domainName);
							emailErrors.put(errorEmailId, formatError(R.string.warning_domain_restricted,errorEmailId));
							hasErrors=true;
							break;
						// 403 is split by sub-error: 9 is handled like the 401 domain case, 16 is
						// non-team-member, 8 is reinvite of an existing contributor, and 25 is
						// sharing to the owner. Any other sub-error is ignored.
						case HttpStatus.SC_FORBIDDEN:
							if(subErrorCode == 9){
								// domain restriction

								domainName = stat.getError().getMessage().substring(Math.max(0, stat.getError().getMessage().indexOf("(")));
								domainWarning = formatMessage(R.string.warning_domain, domainName);
								emailErrors.put(errorEmailId, formatError(R.string.warning_domain_restricted,errorEmailId));
								hasErrors=true;
							}
							else if(subErrorCode == 16){// non-teammember restriction 
								
								nonTeamWarning = formatMessage(R.string.warning_non_teammember_only, null);
								emailErrors.put(errorEmailId, formatError(R.string.warning_team_restricted,errorEmailId));
								hasErrors=true;
							}
							else if(subErrorCode == 8){
								ownerReinviteError = activity.getResources().getString(R.string.error_resent_invite_for_existing_contributor);	
								emailErrors.put(errorEmailId, formatError(R.string.warning_reinvite,errorEmailId));
								reinviteFlag=true;
								hasErrors=true;
							}
							else if(subErrorCode == 25){  
								hasErrors=true;
								ownerConflict=true;
								shareOwnerError = formatMessage(R.string.Error_share_to_owner,null);
								emailErrors.put(errorEmailId, formatError(R.string.Error_share_to_owner_toast,errorEmailId));

							}
							break;
						// Only sub-error 10 counts, recording the subfolder error that
						// onLoadFinished handles separately from appendErrors.
						case HttpStatus.SC_CONFLICT :
							if(subErrorCode == 10){
								hasErrors=true;
								subfolderError = activity.getResources().getString(R.string.error_resent_invite_subfolder);
								emailErrors.put(errorEmailId, formatError(R.string.warning_toast_already_shared,errorEmailId));
							}
							break;
						// 422, 430 and 431 all write limitErrorMessage, so the last of them wins.
						// None of them adds a per-email entry.
						case HttpStatus.SC_UNPROCESSABLE_ENTITY : //threshold exceeded limit
							hasErrors=true;
							limitErrorMessage = activity.getResources().getString(R.string.error_threshod_limit_reached);
							break;
						case 430: //service deleted
							hasErrors=true;
							limitErrorMessage = activity.getResources().getString(R.string.error_service_deleted);
							break;
						case 431: //service expired
							hasErrors=true;
							limitErrorMessage = activity.getResources().getString(R.string.error_service_expired);
							break;
						// Sub-error 7 sets bothOwnerFlag, which later makes an owner-reinvite
						// message use the combined wording.
						case HttpStatus.SC_BAD_REQUEST:
							if(subErrorCode == 7){
								this.ownerError = activity.getResources().getString(R.string.error_failed_invite_invalid_email);

								emailErrors.put(errorEmailId, formatError(R.string.error_email_invalid,errorEmailId));
								bothOwnerFlag=true;
								hasErrors=true;
							}
							break;


						}
					}
				}

				catch (final RuntimeException e) {
					// RuntimeExceptions are rethrown before the catch-all below can swallow them,
					// so only checked exceptions, such as a protobuf parse failure, are logged.
					throw e;
				}				
				catch (final InvalidProtocolBufferException ipbe){
					LogManager.logError(this, "ShareInviteReturnStatusList parse Error"+ipbe.getMessage());
				}
				
				catch (final Exception e) {
				LogManager.logError(this, "ShareInviteReturnStatusList Error"+e.getMessage());
				
				}

			}
			// Success toast and onFinished happen only when no invite set hasErrors, which
			// includes a 207 containing only unrecognized codes.
			if(hasErrors == false){
				ToastHelper.showToastOrResource(activity, activity, null, R.string.msg_share_invite_success);
				resultCallback.onFinished();
			}
			else {
				// A subfolder error is shown on its own only when none of the domain, non-team,
				// owner-reinvite or owner errors is set. Otherwise appendErrors runs in reinvite
				// mode. Share-to-owner and limit errors are not part of this check, so subfolder
				// plus limit shows only the subfolder text.
				if( TextUtils.isEmpty(subfolderError) == false){
					if(TextUtils.isEmpty(domainWarning) && TextUtils.isEmpty(nonTeamWarning) &&
						TextUtils.isEmpty(ownerReinviteError) && TextUtils.isEmpty(ownerError)){ 
						messageBuilder.append(subfolderError); 
						
					}
					else {
						appendErrors(true);
					}
				}
				else {
					// Without a subfolder error, reinvite wording applies only when a 403/8
					// reinvite was seen.
					appendErrors(reinviteFlag);
				}
				// emailErrors may be empty here, for example when only a limit error occurred.
				resultCallback.onResult(messageBuilder.toString(), emailErrors);
			}
			// Stats are recorded for every successful transport result, whether or not individual
			// invites failed.
			if (MetroApplication.getInstance().statsEnabled) {
				StatsManager.recordShareInvite();
			}
			LogManager.logDebug("SENDING INVITE TIME TAKEN ::"+ (System.currentTimeMillis()- startTime));
		} 
		else if (statusCode == 498) {
			int errorCode = MetroUtils.parseResponseErrorCode(loadResult.getDetailedMessage());
			if(20 == errorCode){
				final String message = activity.getResources().getString(R.string.sharing_warning_waiting_for_approval_mail_sent);
				resultCallback.onResult(message,null);
			}
			else{
				ToastHelper.showToastOrResource(activity, activity, null, R.string.msg_share_invite_failed);
				resultCallback.onFinished();
			}
		}
		else if(statusCode == HttpStatus.SC_UNAUTHORIZED || 
				statusCode == 432 ||
				statusCode == 430 ||
				statusCode == 431 ||
				statusCode == 434 ||
				statusCode == 435 ||
				statusCode == 5){
			// These session or account codes are only broadcast. resultCallback receives nothing,
			// though finishCallback still runs below.
			ManageUserHelper.broadcastStatusCode(statusCode);
		}
		else {
			// Every remaining failure, including a null loadResult, shows the generic failure
			// toast and calls onFinished.
			ToastHelper.showToastOrResource(activity, activity, null, R.string.msg_share_invite_failed);
			resultCallback.onFinished();
		}
		// Runs on every path, after whichever result callback applied.
		finishCallback.onFinished();
	}

	@Override
	public final void onLoaderReset(final Loader<ServiceResponse> arg0) {
	}

}
