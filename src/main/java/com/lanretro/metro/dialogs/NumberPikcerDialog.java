/*
 * A dialog that picks one string from a list, used either for an expiry value or for a restriction
 * value depending on expireMode. The selection follows scrolling, the up and down buttons, or a
 * value typed into a hidden field after tapping the middle row. onScroll keeps currentIndex in
 * step with the list, and onScrollStateChanged snaps and clamps it when scrolling stops. The Set
 * button sends the final value to the mode's own callback and closes the dialog.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanretro.metro.callbacks.PickerCallbacks;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * Scrolling value picker. The selected value is always the row after the first visible one
 * (currentIndex + 1), and every change is reported through onCacheSizePicked.
 */
public class NumberPikcerDialog extends ZoneDialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	/**
	 * Must be non-null before onCreateView, since the adapter is built on it and every index step
	 * reads it.
	 */
	private ArrayList<String> values;
	/**
	 * Chooses both the title text and whether Set calls onExpiryPicked or onRestrictionPicked.
	 */
	private boolean expireMode;
	private ListView listView;
	private ArrayAdapter<String> adapter;
	private PickerCallbacks listener;
	private ImageView upButton;
	private ImageView downButton;
	private Button setButton;

	/**
	 * Both fields are refreshed from onScroll, which the list calls as it scrolls.
	 */
	private int visibleCount;
	private int currentIndex;
	private String selectedValue;
	private TextView titleView;
	private EditText inputField;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement PickerCallbacks, otherwise this cast throws at attach
		// time.
		listener = (PickerCallbacks) activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.numberpicker_up:
			// Stops at 0 so the selected row never goes above values[1].
			if (currentIndex > 0) {
				currentIndex = currentIndex - 1;
				listView.setSelection(currentIndex);
				selectedValue = values.get(currentIndex + 1);
				listener.onCacheSizePicked(selectedValue);
			}
			break;

		case R.id.numberpicker_down:
			// The bound keeps currentIndex + 1 in range: with 5 values, down works up to
			// currentIndex 3, which selects values[4].
			if (currentIndex < values.size() - 2) {
				currentIndex = currentIndex + 1;
				listView.setSelection(currentIndex);
				selectedValue = values.get(currentIndex + 1);
				listener.onCacheSizePicked(selectedValue);
			}
			break;

		case R.id.set_btn_action:
			// When nothing has been picked yet, the string "366" is sent instead.
			selectedValue = TextUtils.isEmpty(selectedValue) ? "366" : selectedValue;
			// Expire mode reports through onExpiryPicked, the other mode through onRestrictionPicked.
			if (expireMode) {
				listener.onExpiryPicked(selectedValue);
			} else {
				listener.onRestrictionPicked(selectedValue);
			}
			if (getDialog() != null) {
				dismiss();
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.share_numberpicker_dialog, container, false);
		listView = (ListView) view.findViewById(R.id.listView1);
		inputField = (EditText) view.findViewById(R.id.inputfield);

		upButton = (ImageView) view.findViewById(R.id.numberpicker_up);
		downButton = (ImageView) view.findViewById(R.id.numberpicker_down);
		setButton = (Button) view.findViewById(R.id.set_btn_action);
		titleView = (TextView) view.findViewById(R.id.number_picker_title);

		adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_listitem_center_row, values);
		if (expireMode) {
			titleView.setText(R.string.share_numberpicker_expire_heading);
		} else {
			titleView.setText(R.string.share_numberpicker_restriction_heading);
		}

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(NumberPikcerDialog.this);
		listView.setOnScrollListener(NumberPikcerDialog.this);
		upButton.setOnClickListener(NumberPikcerDialog.this);
		downButton.setOnClickListener(NumberPikcerDialog.this);
		setButton.setOnClickListener(NumberPikcerDialog.this);
		// The key listener lets Back and Enter close or apply the typed value.
		getDialog().setOnKeyListener(NumberPikcerDialog.this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
		// Only a tap on the selected row opens typing: the row text is blanked and the input field
		// is shown with the keyboard.
		if (position == currentIndex + 1) {
			TextView textview = (TextView) view;
			textview.setText(getResources().getString(R.string.empty_msg));
			inputField.setVisibility(View.VISIBLE);
			inputField.requestFocus();
			InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Clears, hides and unfocuses the input field, dismisses the keyboard, and redraws the list so
	 * the blanked row shows its value again.
	 */
	private void resetInput() {
		inputField.setText(getResources().getString(R.string.empty_msg));
		inputField.clearFocus();
		InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
		inputField.setVisibility(View.INVISIBLE);
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			resetInput();
		} else if (keyCode == KeyEvent.KEYCODE_ENTER) {
			String text = inputField.getText().toString();
			if (TextUtils.isEmpty(text)) {
				resetInput();
			} else {
				// The typed text must match an entry exactly; selecting index - 1 makes the match
				// the first row below the top, which is the selected row.
				final int index = values.indexOf(text);
				resetInput();
				listView.setSelection(index - 1);
			} 
		}
		// Runs for every key event that reaches the dialog, not only Back and Enter, and sends the
		// current selectedValue each time.
		listener.onCacheSizePicked(selectedValue);
		// Returning false leaves the event to default handling, so Back still closes the dialog
		// after the reset.
		return false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		visibleCount = visibleItemCount;
		currentIndex = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// The list is snapped back to the first visible row only when more than three rows are
			// showing.
			if (visibleCount > 3) {
				listView.setSelection(currentIndex);
			}

			// Clamping to size - 2 keeps the selected row at the last entry: with 10 values, a
			// first visible row of 9 becomes 8 and picks values[9].
			if (currentIndex > values.size() - 2) {
				currentIndex = values.size() - 2;
			}

			selectedValue = values.get(currentIndex + 1);
			listener.onCacheSizePicked(selectedValue);
			inputField.setText(getResources().getString(R.string.empty_msg));
			inputField.clearFocus();
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
			inputField.setVisibility(View.INVISIBLE);
			// Any typed text is dropped when scrolling stops, and the list redraws in full.
			adapter.notifyDataSetInvalidated();
		}

	}
}
