/*
 * Reads its mode and limits from the arguments in onCreateView, sets up one slider and label for
 * that mode, and wires mode-specific label listeners plus shared OK and cancel listeners. The
 * listeners are package-level classes that read and write this fragment's fields directly, so the
 * field names and meanings are the contract between them. The host gets results through
 * PickerCallbacks, which onAttach takes from the activity.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.PickerCallbacks;
import com.lanretro.nortonzone.R;

/**
 * One slider dialog with three modes chosen by its arguments. "user_action" 700 is cache size;
 * otherwise "isExpiration" picks expiry days or download restriction. The OK result goes to the
 * host's PickerCallbacks.
 */
public class SliderNumPickDialogFragment extends ZoneDialogFragment {

	/**
	 * Static, so every instance shares it. SliderSaveListener reads it to choose between onExpiryPicked
	 * (days) and onRestrictionPicked (restriction).
	 */
	static boolean daysMode;
	/**
	 * Set from the "low_cache_memory" argument; it decides whether cache progress is the size
	 * itself or the size minus 50.
	 */
	boolean lowCacheMemory;
	PickerCallbacks callback;
	/**
	 * Cache size in MB when the dialog opened; the save listener reports a selection only when it
	 * differs from this.
	 */
	int currentSize;
	int selectedSize;
	int action ;
	String selectedValue;
	
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		 // The host activity must implement PickerCallbacks, or this cast throws
		 // ClassCastException.
		 callback = (PickerCallbacks) activity;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_D1dialog);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.cache_settings_dialog, container, false);

		final TextView titleText = (TextView)fragmentView.findViewById(R.id.cache_managment_heading_text);
		final SeekBar selectCacheSeekbar = (SeekBar)fragmentView.findViewById(R.id.setsize_seekbar);
		final TextView sizeText = (TextView) fragmentView.findViewById(R.id.size_text);
		final TextView minText = (TextView) fragmentView.findViewById(R.id.mincache_text);
		final TextView maxText = (TextView) fragmentView.findViewById(R.id.maxcache_text);

		Button okbtn = (Button) fragmentView.findViewById(R.id.actionbtn);
		
		// A missing key reads as 0 or false, so a bundle without "user_action" opens a non-cache
		// mode, and one without "isExpiration" opens restriction mode.
		Bundle args = getArguments();
		action = args.getInt("user_action");
		int min = args.getInt("minimum_limit");
		int max = args.getInt("maximum_limit");
		lowCacheMemory = args.getBoolean("low_cache_memory");
		// 700 is the cache size action
		if(action == 700) {
			currentSize = ManagerProvider.getInstance().getExternalCacheManager().getCacheSize();
			// The slider maximum is set before the 50 MB offset is added, so in normal mode
			// positions 0 to max stand for 50 to max + 50 MB. With max 450 and a current size of
			// 200, the label shows 500MB and the slider sits at 150.
			selectCacheSeekbar.setMax(max);
			minText.setText(String.valueOf(min) + "MB");
			//add 50 to seekbar max and min point during select limit for normal cache size
			if(lowCacheMemory){
				maxText.setText(String.valueOf(max) + "MB");
				selectCacheSeekbar.setProgress(currentSize);	
			} else{
				max = max + 50;
				maxText.setText(String.valueOf(max) + "MB");
				selectCacheSeekbar.setProgress(currentSize - 50);
			}
			sizeText.setText(String.valueOf(currentSize) + "MB");
		}

		okbtn.setOnClickListener( new SliderSaveListener(this,selectCacheSeekbar));
		Button cancelBtn = (Button) fragmentView.findViewById(R.id.dismissbtn);
		cancelBtn.setOnClickListener(new SliderDismissListener(this));

		// daysMode is static, so the most recently created picker decides how every
		// SliderSaveListener sends its value.
		if(700 != action){
			boolean isExpireMode = args.getBoolean("isExpiration");
			daysMode = isExpireMode;
			if(isExpireMode){
				titleText.setText("Select when to expire link"); 
				minText.setText("1");
				maxText.setText("Never");
				selectCacheSeekbar.setMax(365);
				// Opening at the top position means that pressing OK without moving sends "366",
				// since the save listener sends progress + 1.
				selectCacheSeekbar.setProgress(365);
				selectCacheSeekbar.setOnSeekBarChangeListener(new ExpireSeekListener(this,sizeText));

				if(selectCacheSeekbar.getProgress()>=365) {
					sizeText.setText(getResources().getString(R.string.share_settings_never));
				} else {
					if(selectCacheSeekbar.getProgress()==0) {
						sizeText.setText(String.valueOf(selectCacheSeekbar.getProgress()+1)+" "+
								getResources().getString(R.string.share_settings_day));
					} else {
						sizeText.setText(String.valueOf(selectCacheSeekbar.getProgress()+1)+" "+
								getResources().getString(R.string.share_settings_days));
					}
				}
			} else {
				titleText.setText("Select download restriction"); 
				minText.setText("1");
				maxText.setText("200");
				selectCacheSeekbar.setMax(40);
				// Position 20 is 100 with the × 5 step; the listener is attached only after this,
				// so the label is set by hand.
				selectCacheSeekbar.setProgress(20);

				if(selectCacheSeekbar.getProgress()==0) {
					sizeText.setText(String.valueOf(selectCacheSeekbar.getProgress()+1));
				} else {
					sizeText.setText(String.valueOf(selectCacheSeekbar.getProgress()*5));
				}
				selectCacheSeekbar.setOnSeekBarChangeListener(new RestrictionLabelSeekListener(this,sizeText));
			}
		} else {
			selectCacheSeekbar.setOnSeekBarChangeListener(new CacheSizeSeekListener(this,sizeText));
		}

		return fragmentView;
	}


}
