package com.lanretro.metro.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saves state of the Page Indicator.
 */
class SavedState extends View.BaseSavedState {
    /**
     * Android looks up this field by its name when unparcelling.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    /**
     * Current page.
     */
    int currentPage;

    /**
     * Constructor.
     * @param source The parcelable source.
     */
    private SavedState(Parcel source) {
        super(source);
        // Must be read after the superclass state, in the same order writeToParcel writes it.
        currentPage = source.readInt();
    }

    /**
     * Constructor.
     * @param source The parcelable source.
     * @param dummy The dummy variable.
     */
    SavedState(Parcel source, byte dummy) {
        // The byte argument is unused; it gives code outside this class a way to build an instance
        // from a Parcel.
        this(source);
    }

    /**
     * Constructor.
     * @param superState The superstate.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(currentPage);
    }
}
