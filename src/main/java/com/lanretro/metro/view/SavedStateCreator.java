package com.lanretro.metro.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds PageIndicatorView.SavedState from its parcel constructor.
 */
final class SavedStateCreator implements
		Parcelable.Creator<PageIndicatorView.SavedState> {

	@Override
	public final PageIndicatorView.SavedState createFromParcel(Parcel parcel) {
		return new PageIndicatorView.SavedState(parcel, (byte) 0);
	}

	@Override
	public final PageIndicatorView.SavedState[] newArray(int size) {
		return new PageIndicatorView.SavedState[size];
	}
}
