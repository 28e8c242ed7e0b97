/*
 * Hosts one MediaContentFragment, created only on first creation and given the intent extras as
 * its arguments; the size-limit toast also shows only then. The fragment reads the service id,
 * takes the activity's loadListener, calls onStart and runs MediaContentLoadTask. The listener
 * drives the title-bar spinner and rewrites the title with the pending count. The fragment closes
 * its adapter's cursor when its view is destroyed.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * The photos and videos still waiting for the camera auto upload of the service in the extras
 * ("serviceid"). With "filesize_exceeds_limit" the screen opens with the size limit message.
 */
public class MediaUploadListActivity extends FragmentActivity {

    private TextView titleView;
    private ProgressBar progressBar;
    private VisibilityMonitor visibilityMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_host_activity);
        titleView = (TextView) findViewById(R.id.fragment_host_title);
        progressBar = (ProgressBar) findViewById(R.id.fragment_host_progress);
        titleView.setText(R.string.media_upload);

        Bundle extras = getIntent().getExtras();
        // On re-creation the fragment manager restores the fragment, and the toast is not
        // repeated.
        if (savedInstanceState == null) {
            MediaContentFragment fragment = new MediaContentFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_host_content, fragment).commit();
            // A missing extras bundle or flag means no toast.
            if (extras != null && extras.getBoolean("filesize_exceeds_limit", false)) {
                ToastHelper.showToastFromResource(this, this, R.string.error_upload_size_limit);
            }
        }
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visibilityMonitor.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        visibilityMonitor.unregister();
    }

    /**
     * Told by the pending list when its load starts and stops, and of its item count, which the
     * title shows.
     */
    final ShareActionListener loadListener = new ShareActionListener() {
        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStop() {
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onProgress(int count) {
            // Example: a count of 0 keeps the plain "media upload" title, 1 formats with "file",
            // and 3 formats with "files".
            String formatMediaItems = getString(R.string.media_items_format);
            String title = count == 0 ? getString(R.string.media_upload) : MetroUtils.formatMessage(
                    new Object[] { count, count > 1 ? "files" : "file" }, formatMediaItems);
            titleView.setText(title);
        }
    };

    /**
     * Grid of the pending media of one service; "serviceid" comes from the arguments.
     */
    public static class MediaContentFragment extends Fragment {

        /**
         * Holds the value of the "serviceid" argument, and stays 0 when there are no arguments.
         */
        long folderId;
        MediaContentCursorAdapter adapter;
        /**
         * The host's loadListener, set in onActivityCreated before the load starts.
         */
        ShareActionListener callback;
        TextView emptyView;
        GridView listView;

        /**
         * Both checks are needed: getActivity is null after detach, and isAdded is false while the
         * fragment is being removed.
         */
        static boolean isAttached(MediaContentFragment fragment) {
            return fragment.getActivity() != null && fragment.isAdded();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.list_fragment, container, false);
            emptyView = (TextView) view.findViewById(R.id.emptytextview);
            listView = (GridView) view.findViewById(R.id.contentgrid);
            listView.setNumColumns(3);
            view.findViewById(R.id.contentlist).setVisibility(View.GONE);
            view.findViewById(R.id.progressbar).setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Bundle args = getArguments();
            if (args != null) {
                folderId = args.getLong("serviceid");
            }
            // The cast requires that the host is always a MediaUploadListActivity.
            callback = ((MediaUploadListActivity) getActivity()).loadListener;
            callback.onStart();
            new MediaContentLoadTask(this).execute();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The adapter is null if no load set it; otherwise its cursor is closed together with
            // the grid.
            if (adapter != null && adapter.getCursor() != null) {
                adapter.getCursor().close();
            }
        }

        /**
         * Reporting 0 puts the plain title back; the spinner is left to onStop.
         */
        final void showEmptyState() {
            listView.setVisibility(View.GONE);
            emptyView.setText(R.string.msg_no_upload_items_found);
            emptyView.setVisibility(View.VISIBLE);
            callback.onProgress(0);
        }
    }
}
