/*
 * Shows share contributors as a sectioned list, with an editor section and a viewer section, each
 * led by a header row, flattened into one position range. setContributors builds row maps and a
 * ContributorSectionAdapter for each non-empty section. The sections are kept in insertion order
 * in a LinkedHashMap, and their header titles in a parallel ArrayAdapter. getCount, getItem,
 * getItemViewType and getView all walk the sections the same way, taking away each section's row
 * count plus one for its header. Until setContributors runs there are no sections and the list
 * shows nothing.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanretro.metro.callbacks.ItemClickCallbacks;
import com.lanretro.metro.fragments.ShareContributor;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ContributorListAdapter extends BaseAdapter {

    private List<ShareContributor> contributors = new ArrayList<ShareContributor>();
    /**
     * Order matters: the k-th title in headerAdapter belongs to the k-th entry here, and getView
     * relies on that match.
     */
    private final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
    private final ArrayAdapter<String> headerAdapter;
    /**
     * Set by ContributorSectionAdapter to the quick action button of the row it bound most
     * recently.
     */
    public ImageView quickActionView;
    private final Context context;
    /**
     * Read by ContributorSectionAdapter at bind time; false hides the quick action of every row.
     */
    public boolean showQuickActions = false;
    ItemClickCallbacks listener;

    /**
     * Instantiates a new contributor list adapter.
     * 
     * @param context
     *            the context
     * @param contributors
     *            the contributors
     * @param itemListener
     *            the item listener
     */
    public ContributorListAdapter(final Context context, final List<ShareContributor> contributors,
        final ItemClickCallbacks itemListener) {
        this.context = context;
        listener = itemListener;
        // Only stores the list; no sections exist until setContributors is called.
        this.contributors = contributors;
        // Header rows use a plain ArrayAdapter that binds each section title to the header row's
        // title view.
        headerAdapter =
                new ArrayAdapter<String>(context, R.layout.contributor_header_row,
                        R.id.contribuor_header_title);
    }

    /**
     * Builds one SimpleAdapter row map. The status key is added only for a non-empty pending
     * caption, and its presence decides whether ContributorSectionAdapter shows the status line.
     */
    private static Map<String, ?> createRow(final String title, final String caption,
        final String pendingCaption, final int index) {
        Map<String, String> item = null;
        item = new HashMap<String, String>();
        item.put("title", title);
        // The contributor's place in the whole list, which the row's quick action acts on.
        item.put("index", String.valueOf(index));
        item.put("caption", caption);
        if (!TextUtils.isEmpty(pendingCaption)) {
            item.put("status", pendingCaption);
        }
        return item;
    }

    private void addSection(final String caption, final Adapter adapter) {
        headerAdapter.add(caption);
        sections.put(caption, adapter);
    }

    /**
     * Gets the contributor.
     * 
     * @param position
     *            position
     * @return the contributor
     */
    public ShareContributor getContributor(final int position) {

        // A position past the end returns null instead of throwing.
        return this.contributors.size() > position ? this.contributors.get(position) : null;
    }

    /**
     * Sets the contributors.
     * 
     * @param context
     *            the context
     * @param contributors
     *            the contributors
     */
    public void setContributors(final Context context, final List<ShareContributor> contributors) {
        this.contributors = contributors;
        // Clearing first makes repeated calls replace the sections rather than add to them; no
        // change notification is sent here.
        headerAdapter.clear();
        sections.clear();
        final List<Map<String, ?>> editorRows = new LinkedList<Map<String, ?>>();
        final List<Map<String, ?>> viewerRows = new LinkedList<Map<String, ?>>();
        String caption = "";
        // index counts every contributor, including those dropped by the default case, so it
        // always equals the position in contributors.
        int index = -1;
        for (final ShareContributor contributorItem : this.contributors) {
            index++;
            caption = contributorItem.getName();
            // A blank or whitespace-only name is replaced by the user-id prefix string followed by
            // the contributor's id.
            if (caption.trim().length() <= 0) {
                caption =
                        this.context.getResources().getString(R.string.prefix_userId)
                                + contributorItem.getId();
            }
            switch (contributorItem.getPermission()) {
                case SHARE_PERMISSION_EDITOR:
                    // Enabled editors and viewers get the pending string as status. Disabled
                    // editors get the empty_msg string, and disabled viewers get none, so their
                    // status line is hidden.
                    if (!contributorItem.isEnabled()) {
                        editorRows.add(createRow("title", caption, this.context.getResources()
                                .getString(R.string.empty_msg), index));
                    }
                    else {
                        editorRows.add(createRow("title", caption, this.context.getResources()
                                .getString(R.string.pending_string), index));
                    }
                break;
                case SHARE_PERMISSION_VIEWER:
                    if (!contributorItem.isEnabled()) {
                        viewerRows.add(createRow("title", caption, "", index));
                    }
                    else {
                        viewerRows.add(createRow("title", caption, this.context.getResources()
                                .getString(R.string.pending_string), index));
                    }
                break;
                // Contributors with any other permission get no row.
                default:
                break;
            }
        }
        // Only non-empty sections get a header. Each section adapter maps its rows' caption to the
        // name view.
        if (editorRows.size() > 0) {
            addSection(this.context.getString(R.string.title_contributor_editor),
                    new ContributorSectionAdapter(this, context, editorRows, new String[] {"caption"},
                            new int[] {R.id.cl_name}));
        }
        if (viewerRows.size() > 0) {
            addSection(this.context.getString(R.string.title_contributor_viewer),
                    new ContributorSectionAdapter(this, context, viewerRows, new String[] {"caption"},
                            new int[] {R.id.cl_name}));
        }
    }

    @Override
    public int getCount() {
        // total together all sections, plus one for each section header
        int total = 0;
        // For example, 2 editors and 3 viewers give (2+1) + (3+1) = 7 positions.
        for (final Adapter adapter : sections.values()) {
            total += adapter.getCount() + 1;
        }
        return total;
    }

    @Override
    public Object getItem(int position) {
        // Stays null, so any position past the last section returns null.
        String nextSectionHeaderPosition = null;
        for (final String section : sections.keySet()) {
            final Adapter adapter = sections.get(section);
            final int size = adapter.getCount() + 1;

            // Within the current section, 0 is its header and 1 to count are its rows. With 2
            // editors and 3 viewers, position 4 passes the first section (size 3), becomes 1, and
            // returns the first viewer row.
            if (position == 0) {
                return section;
            }
            else if (position < size) {
                return adapter.getItem(position - 1);
            }

            position = position - size;
        }
        return nextSectionHeaderPosition;
    }

    @Override
    public long getItemId(final int position) {

        return this.contributors.size() > position ? this.contributors.get(position).getId() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 1 because 0 is reserved for headers. Each section's types are shifted by the
        // type counts of earlier sections, so with one type per SimpleAdapter, editor rows get 1
        // and viewer rows get 2.
        int type = 1;
        for (final String section : sections.keySet()) {
            final Adapter adapter = sections.get(section);
            final int size = adapter.getCount() + 1;

            if (position == 0) {
                return 0;
            }
            else if (position < size) {
                return type + adapter.getItemViewType(position - 1);
            }
            position = position - size;
            type = type + adapter.getViewTypeCount();
        }
        // -1 marks a position past the end.
        return -1;
    }

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
        // sectionIdx follows section order, which matches the order of titles in headerAdapter.
        int sectionIdx = 0;
        // check if position inside this section
        for (final String section : sections.keySet()) {
            final Adapter adapter = sections.get(section);
            final int size = adapter.getCount() + 1;
            if (position == 0) {
                // Passing null instead of convertView means each call inflates a new view.
                return headerAdapter.getView(sectionIdx, null, parent);
            }
            if (position < size) {
                return adapter.getView(position - 1, null, parent);
            }

            // otherwise jump into next section
            position = position - size;
            sectionIdx++;
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // assume that headers count as one, then total all sections
        int total = 1;
        for (final Adapter adapter : sections.values()) {
            total += adapter.getViewTypeCount();
        }
        // With both sections present this is 3, which covers the types 0, 1 and 2 returned by
        // getItemViewType.
        return total;
    }

    @Override
    public boolean isEnabled(final int position) {
        // Header rows are not clickable; a position past the end gets type -1 and counts as
        // enabled.
        return getItemViewType(position) == 0 ? false : true;
    }
}
