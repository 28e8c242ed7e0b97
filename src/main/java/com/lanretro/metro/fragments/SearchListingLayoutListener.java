/*
 * On each global layout pass, refreshes owner.displayMetrics from the default display when the
 * fragment has an activity. It then sets the grid's column count from owner.getColumnCount(), so
 * the column count is recomputed whenever layout runs.
 */
package com.lanretro.metro.fragments;


final class SearchListingLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    SearchListingLayoutListener(SearchListingFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onGlobalLayout()
    {
        if (owner.getActivity() != null)
        {
            owner.getActivity().getWindowManager().getDefaultDisplay().getMetrics(owner.displayMetrics);
        }
        if (owner.gridView != null)
        {
            owner.gridView.setNumColumns(owner.getColumnCount());
        }
    }

    final SearchListingFragment owner;
}
