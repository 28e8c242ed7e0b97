/*
 * Shows the share choices for one item, whose id comes from the "shareItemId" argument in
 * onCreate. Each share row reads the current "restriction" and "expire" preference strings at
 * click time and passes them, with the item id and a per-row code, to the host's onShareChosen,
 * then asks the host to close the dialog. The two settings rows only notify the host, which can
 * later push new values back through updateExpireText and updateRestrictionText. Those methods
 * write into the TextViews found in onCreateView, so they need the view to exist.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ShareDialogCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

/**
 * Share dialog with four share rows and two settings rows. Every click goes to the host activity
 * through ShareDialogCallbacks.
 */
public class ShareDialogFragment extends ZoneDialogFragment implements View.OnClickListener{

	/**
	 * Set once in onCreate from the arguments; it stays 0 if the bundle lacks the key.
	 */
	private long shareItemId;
	private TextView expireLinkText;
	private TextView restrictionText;
	
	/**
	 * Creates the fragment without arguments; the caller must set a bundle holding "shareItemId"
	 * before the dialog is created, since onCreate reads getArguments() directly.
	 */
	public static ShareDialogFragment newInstance() {
		return new ShareDialogFragment();
	}
	private ShareDialogCallbacks listener;

	
	public final  void updateExpireText(String expireValue) {
		LogManager.logDebug(this,"changeExpireValue::expireValue::" + expireValue);
		Object args[]={expireValue};
		// Values up to 365 are a day count, and "1" uses the singular text; 366 and above show the
		// never text. Both parses throw NumberFormatException for a non-numeric value.
		if(Long.parseLong(expireValue)<366L){
			if(Long.parseLong(expireValue)==1L) {
				expireLinkText.setText(MetroUtils.formatMessage(args, getString(R.string.share_settings_expire_day)));
			}else {
			expireLinkText.setText(MetroUtils.formatMessage(args, getString(R.string.share_settings_expire_days)));
			}
		}else{
			expireLinkText.setText(getResources().getString(R.string.context_menu_share_settings_expire)+
					getResources().getString(R.string.share_settings_never));
		} 
	}

	public final void  updateRestrictionText(String restrictionValue) {
		LogManager.logDebug(this,"changeRestrictionValue::restrictionValue::" + restrictionValue);
		Object args[]=new Object[1];
		// Up to 200 the number itself fills the message; above that, the default restriction text
		// fills it instead, the same text onCreateView starts with.
		if(Long.parseLong(restrictionValue)<=200L) {
			args[0]=restrictionValue;
		}else {
			args[0]=getString(R.string.share_settings_restriction);
		}
		restrictionText.setText(MetroUtils.formatMessage(args,  getString(R.string.share_settings_restrictions)));
	}
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		
		 // The host activity must implement ShareDialogCallbacks, or this cast throws
		 // ClassCastException on attach.
		 listener = (ShareDialogCallbacks) activity;
		
	}

	@Override
	public void onClick(View v) {
		// Both values are read on every click, so a setting saved while the dialog is open is
		// picked up by the next share.
		String restrictionValue = ManagerProvider.getInstance().getPreferencesManager().getString("restriction");
		String expireValue= ManagerProvider.getInstance().getPreferencesManager().getString("expire");
		switch(v.getId()){
		case R.id.share_dialog_copylink:
			// for Sharing link
			LogManager.logDebug(this," share_dialog_copylink clicked");
				listener.onShareChosen(10101, shareItemId, restrictionValue, expireValue);
				listener.closeShareDialog();
			break;
		case R.id.share_dialog_facebook:
			 //Sharing via facebook
				listener.onShareChosen(10102, shareItemId, restrictionValue, expireValue);
				listener.closeShareDialog();
				listener.closeShareDialog();
		break;
		case R.id.share_dialog_email:
			//for sharing link for email
				listener.onShareChosen(10103, shareItemId, restrictionValue, expireValue);
				listener.closeShareDialog();
			break;
		case R.id.share_dialog_instant:
			// for sharing link by instant message
			LogManager.logDebug(this," share_dialog_instant clicked");
				listener.onShareChosen(10104, shareItemId, restrictionValue, expireValue);
				listener.closeShareDialog();
		
			break;
		// The settings rows pass no values; the host decides what to show next.
		case R.id.share_dialog_setting_expirelink:
			listener.onExpiryClicked();
			break;
		case R.id.share_dialog_settings_restriction:
			listener.onRestrictionClicked();
			break;
		default:
			break;
			
		}
	} 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
		shareItemId  = getArguments().getLong("shareItemId");
		LogManager.logDebug(this, "showShareDialogFragment :: ContentId::" + shareItemId);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	        View v = inflater.inflate(R.layout.share_dialog, container, false);
	        
	        LinearLayout copyLink=(LinearLayout)v.findViewById(R.id.share_dialog_copylink);
	        LinearLayout email=(LinearLayout)v.findViewById(R.id.share_dialog_email);
	        LinearLayout facebook=(LinearLayout)v.findViewById(R.id.share_dialog_facebook);
	        LinearLayout instant=(LinearLayout)v.findViewById(R.id.share_dialog_instant);
	        expireLinkText=(TextView)v.findViewById(R.id.share_dialog_setting_expirelink);
	        restrictionText=(TextView)v.findViewById(R.id.share_dialog_settings_restriction);
	      
		 	// Until the host calls the update methods, the rows show the never expiry and the
		 	// default restriction text.
		 	expireLinkText.setText(R.string.share_settings_expire_never);
			 Object args[]={getString(R.string.share_settings_restriction)};
			 restrictionText.setText(MetroUtils.formatMessage(args,  getString(R.string.share_settings_restrictions)));
	        copyLink.setOnClickListener(this);
	        email.setOnClickListener(this);
	        facebook.setOnClickListener(this);
	        instant.setOnClickListener(this);
	        expireLinkText.setOnClickListener(this);
	        restrictionText.setOnClickListener(this);
	        return v;
	}
   
   
  
}
