/*
 * Lets the user pick a link expiry and a download restriction on two sliders, starting from the
 * "expire" and "restriction" preference strings and writing defaults when they are empty. Slider
 * positions map to stored values one way: expiry progress p means p + 1 days, with the top
 * position 365 standing for the never value "366"; restriction progress 0 means 1 and any other p
 * means p × 5. Save converts the current positions with that mapping and passes them to the host,
 * and the labels follow the sliders through the two listener fields.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ShareSettingsCallbacks;
import com.lanretro.nortonzone.R;

/**
 * Settings dialog with two sliders, expiry days and download restriction. Save passes both values
 * to the host's ShareSettingsCallbacks and Cancel calls onShareSettingsCancelled.
 */
public class ShareSettingsDialogFragment extends ZoneDialogFragment implements android.view.View.OnClickListener {

 public static ShareSettingsDialogFragment newInstance() {
		return (new ShareSettingsDialogFragment());
	}
 
 ShareSettingsCallbacks listener;
 
  
 /**
  * Package-private so RestrictionSeekListener can write the restriction label.
  */
 TextView expireValueText;
 TextView restrictionValueText;
 String expireValue;
 String restrictionValue;
private SeekBar expireSeekBar;
private SeekBar restrictionSeekBar;
private Button saveButton;
private Button cancelButton;

@Override
 public void onAttach(Activity activity){
	   super.onAttach(activity);
	  
	   // The host activity must implement ShareSettingsCallbacks, or this cast throws ClassCastException.
	   listener = (ShareSettingsCallbacks) activity;
 }

@Override
public void onClick(View v) {
	// Save and Cancel both close the dialog after notifying the host; other views fall through
	// without action.
	if(v!=null) {
		switch(v.getId()){
		case R.id.share_settings_action_save:
			 // Progress is zero-based, so progress 0 saves "1" and progress 29 saves "30". The
			 // last position saves the "366" never value.
			 expireValue=expireSeekBar.getProgress()>=365 ? "366" : String.valueOf(expireSeekBar.getProgress()+1);
			 // Restriction progress 20 saves "100", the maximum 40 saves "200" and 0 saves "1".
			 if(restrictionSeekBar.getProgress()==0) {
				 restrictionValue=String.valueOf(restrictionSeekBar.getProgress()+1);
			 }else {
				 restrictionValue=String.valueOf(restrictionSeekBar.getProgress()*5);
			 }
			 listener.onShareSettingsSaved(expireValue,restrictionValue);
			 if(getDialog() != null) {
					 dismiss();		
			 }
			break;
			
		case R.id.share_settings_action_cancel:
			listener.onShareSettingsCancelled();
			if(getDialog() != null) {
				 dismiss();
			}
			break;
		}
	}	
}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);

}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.share_settings_dialog, container, false);
        expireValueText=(TextView)v.findViewById(R.id.share_settings_expirelink_value);
        restrictionValueText=(TextView)v.findViewById(R.id.share_settings_restrictions_value);
        expireSeekBar=(SeekBar)v.findViewById(R.id.share_settings_expirelink_seekbar);
        restrictionSeekBar=(SeekBar)v.findViewById(R.id.share_settings_restrictions_seekbar);
        
        // The listener fields are created with the instance, before onCreateView runs, so they are
        // ready here. Attaching them first lets the setProgress calls below refresh the labels.
        expireSeekBar.setOnSeekBarChangeListener(expireSeekListener);
        restrictionSeekBar.setOnSeekBarChangeListener(restrictionSeekListener);
        
        // 365 is the "never" position. Progress 0..364 is labelled 1..365 days.
        expireSeekBar.setMax(365);
        // Sets the label for whatever position the layout starts at; when the stored value below
        // changes the position, the listener replaces it.
        if(expireSeekBar.getProgress()>=365) {
        	expireValueText.setText(getResources().getString(R.string.share_settings_never));
        }else {
        	if(expireSeekBar.getProgress()==0) {
        		expireValueText.setText(String.valueOf(expireSeekBar.getProgress()+1)+" "+
        				getResources().getString(R.string.share_settings_day));
        	}else {
        		expireValueText.setText(String.valueOf(expireSeekBar.getProgress()+1)+" "+
        				getResources().getString(R.string.share_settings_days));
        	}
        }
        // Forty steps of 5 cover 0 to 200, with position 0 standing for 1.
        restrictionSeekBar.setMax(40);
        if(restrictionSeekBar.getProgress()==0) {
          	restrictionValueText.setText(String.valueOf(restrictionSeekBar.getProgress()+1));
           }else {
          	 restrictionValueText.setText(String.valueOf(restrictionSeekBar.getProgress()*5));
           }
        saveButton=(Button)v.findViewById(R.id.share_settings_action_save);
        cancelButton=(Button)v.findViewById(R.id.share_settings_action_cancel);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Empty preferences mean nothing has been saved yet, so defaults are written back: "366"
        // (never) for expiry and "100" for restriction.
        String restrictionValue= ManagerProvider.getInstance().getPreferencesManager().getString("restriction");
        String expireValue=  ManagerProvider.getInstance().getPreferencesManager().getString("expire");
        if(TextUtils.isEmpty(expireValue)){
        	 ManagerProvider.getInstance().getPreferencesManager().putString("expire","366");
			 expireSeekBar.setProgress(365);		
        }else{
        	if(expireValue.equalsIgnoreCase("366")){
        		ManagerProvider.getInstance().getPreferencesManager().putString("expire","366");
				expireSeekBar.setProgress(365);	
				expireValueText.setText(getResources().getString(R.string.share_settings_never));
    		}else{
    			// A stored day count n goes to position n - 1, so "30" puts the slider at 29; the
    			// value must be an integer string or parseInt throws.
    			expireSeekBar.setProgress(Integer.parseInt(expireValue)-1);
        	}
        }
        //check for first download or first time restriction not set
        if(TextUtils.isEmpty(restrictionValue)){
        	 //200/5=40 max progress /steps
			 ManagerProvider.getInstance().getPreferencesManager().putString("restriction","100");		 		 
			 restrictionSeekBar.setProgress(20);
        }else{
        	// Integer division inverts the × 5 step, so "100" gives 20, and a stored "1" gives 0,
        	// which reads back as 1.
        	int currentProgress=(Integer.parseInt(restrictionValue))/5;
        	restrictionSeekBar.setProgress(currentProgress);
        }
        return v;
}

	//expire seek bar
SeekBar.OnSeekBarChangeListener	expireSeekListener =  new SeekBar.OnSeekBarChangeListener(){
	// Same label rules as in onCreateView. Keep the 365 "never" threshold in step with the maximum
	// set there.
	public final void onProgressChanged(SeekBar seek, int value, boolean fromTouch) {
		if(seek.getProgress()>= 365){
			expireValueText.setText(getResources().getString(R.string.share_settings_never));
		}else{
			if(seek.getProgress()==0) {
				expireValueText.setText(String.valueOf(seek.getProgress()+1)+" "+
						getResources().getString(R.string.share_settings_day));
			}else {
			expireValueText.setText(String.valueOf(seek.getProgress()+1)+" "+
					getResources().getString(R.string.share_settings_days));
		   }
		}
	}

		// Touch start and stop need no action; only progress changes update the label.
		public final	void onStartTrackingTouch(SeekBar seek) { }

		public final	void onStopTrackingTouch(SeekBar seek) { } 
	};
//END expire seek bar
	//restrictions seekbar
	SeekBar.OnSeekBarChangeListener restrictionSeekListener=new RestrictionSeekListener(this);
}
