/*
 * Hosts a contributors tab and a comments tab over a ViewPager through TabPagerAdapter, and both
 * fragments get the same extras bundle. The starting tab comes from saved state, otherwise from
 * the "iscommentstab" flag, and the title follows the current tab on every change. Fragments
 * report their requests through showProgress and hideProgress with request ids. The activity keeps
 * the set of running ids, so one request ending does not hide the spinner while another still
 * runs.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanretro.metro.fragments.CommentsFragment;
import com.lanretro.metro.fragments.ContributorsFragment;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.nortonzone.R;

import java.util.HashSet;

/**
 * Comments and contributors of one item, as two tabs over a pager. The extras carry
 * "selectedServiceItemID", handed to both fragments, and "iscommentstab", which opens the
 * comments tab instead of the contributors tab.
 * <p/>
 * The fragments report their requests by id (1 contributor listing, 2 comment listing, 3 remove
 * contributor, 4 post comment, 5 resend invitation, 103 delete comment); the title bar spinner
 * shows while any of them runs.
 */
public class CollaborateFragmentActivity extends FragmentActivity {

    /**
     * These indexes follow the order of the addTab calls below, so reordering the tabs means
     * changing them too.
     */
    private static final int CONTRIBUTORS_TAB = 0;
    private static final int COMMENTS_TAB = 1;

    /**
     * Because this is a set, an id started twice counts once, and a single hideProgress for that
     * id clears it.
     */
    private final HashSet<Integer> runningRequests = new HashSet<Integer>();

    private TabHost tabHost;
    private TabPagerAdapter tabsAdapter;
    private ProgressBar progressBar;
    private TextView connectivityText;
    private TextView titleView;
    private VisibilityMonitor visibilityMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tab_pager_activity);

        titleView = (TextView) findViewById(R.id.tab_pager_title);
        progressBar = (ProgressBar) findViewById(R.id.tab_pager_progress);
        connectivityText = (TextView) findViewById(R.id.tab_pager_connectivity_textview);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // TabHost needs setup() before tabs can be added when it is not hosted by a TabActivity.
        tabHost.setup();
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_viewpager);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // An empty bundle keeps the getBoolean below and the fragment arguments non-null.
            extras = new Bundle();
        }
        tabsAdapter = new TabPagerAdapter(this, tabHost, viewPager);
        tabsAdapter.addTab(tabHost.newTabSpec("contributors")
                .setIndicator(getString(R.string.collaborate_title_contributors)),
                ContributorsFragment.class, extras);
        tabsAdapter.addTab(tabHost.newTabSpec("comments")
                .setIndicator(getString(R.string.collaborate_title_comments)),
                CommentsFragment.class, extras);

        if (savedInstanceState != null) {
            // The tab is restored by the tag saved in onSaveInstanceState.
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        } else if (extras.getBoolean("iscommentstab", false)) {
            tabHost.setCurrentTab(COMMENTS_TAB);
        } else {
            tabHost.setCurrentTab(CONTRIBUTORS_TAB);
        }
        updateTitle();
        // The listener is registered after the start tab is chosen, which is why updateTitle is
        // called once directly above.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                tabsAdapter.onTabChanged(tabId);
                updateTitle();
            }
        });

        // Connectivity is checked once at creation; disableActions and enableActions are public so
        // the notice can change later.
        if (!ManagerProvider.getInstance().isInternetOn()) {
            disableActions();
        }
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
    }

    private void updateTitle() {
        if (tabHost.getCurrentTab() == COMMENTS_TAB) {
            titleView.setText(R.string.collaborate_title_comments);
        } else {
            titleView.setText(R.string.collaborate_title_contributors);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tab", tabHost.getCurrentTabTag());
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
     * A request of a fragment started; the spinner shows until every started request ended.
     */
    public final void showProgress(int requestId) {
        // Example: showProgress(1), then showProgress(2), then hideProgress(1) keeps the spinner
        // visible, and only hideProgress(2) hides it.
        runningRequests.add(requestId);
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideProgress(int requestId) {
        // Removing an id that is not running is harmless; only the emptiness check decides whether
        // the spinner hides.
        runningRequests.remove(requestId);
        if (runningRequests.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Offline: the notice shows above the tabs.
     */
    public final void disableActions() {
        connectivityText.setVisibility(View.VISIBLE);
    }

    public final void enableActions() {
        connectivityText.setVisibility(View.GONE);
    }
}
