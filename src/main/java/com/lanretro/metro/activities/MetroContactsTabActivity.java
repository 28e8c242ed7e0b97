/*
 * Two-tab contact picker: a TabHost supplies the tab strip, and TabPagerAdapter links it to a
 * ViewPager that holds one fragment per tab, both built with the same intent extras. The first tab
 * passes its e-mail, group and user id lists to onAllIds, then sends the chosen entries to onIds,
 * which sets the result and finishes. The current tab's tag survives recreation through the saved
 * state.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.widget.TabHost;

import com.lanretro.metro.callbacks.IdListCallbacks;
import com.lanretro.metro.fragments.DeviceContactsFragment;
import com.lanretro.metro.fragments.NortonContactsFragment;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * Contact picker for the invite screen: Zone contacts and groups in one tab, the phone's
 * contacts in the other. The extras ("isPrivateSharing") go to both fragments. The result
 * carries the picked "Name&lt;email&gt;" strings under "contactEmailId" and the e-mail, group and
 * user id lists under "emailidList", "groupidList" and "useridList".
 */
public class MetroContactsTabActivity extends FragmentActivity implements IdListCallbacks {

    private TabHost tabHost;
    private TabPagerAdapter tabsAdapter;
    /**
     * The lists start empty, so a result sent without an earlier onAllIds still carries empty
     * lists rather than none.
     */
    private ArrayList<String> emailIdList = new ArrayList<String>();
    private ArrayList<String> groupIdList = new ArrayList<String>();
    private ArrayList<String> userIdList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tab_pager_activity);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // Required before adding tabs when the TabHost is found by id rather than hosted by a
        // TabActivity.
        tabHost.setup();
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_viewpager);

        // The same bundle, which may be null, is handed to both fragments.
        Bundle extras = getIntent().getExtras();
        tabsAdapter = new TabPagerAdapter(this, tabHost, viewPager);
        tabsAdapter.addTab(tabHost.newTabSpec("zonecontacts")
                .setIndicator(getString(R.string.contacts_tab_zone)),
                NortonContactsFragment.class, extras);
        tabsAdapter.addTab(tabHost.newTabSpec("devicecontacts")
                .setIndicator(getString(R.string.contacts_tab_device)),
                DeviceContactsFragment.class, extras);
        // Null on the first start, so the first tab added stays selected.
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as the tag, "zonecontacts" or "devicecontacts", which setCurrentTabByTag reads
        // back in onCreate.
        outState.putString("tab", tabHost.getCurrentTabTag());
    }

    /**
     * The Zone contacts tab reports the ids of its selection before the selection itself.
     */
    @Override
    public final void onAllIds(ArrayList<String> emailIds, ArrayList<String> groupList,
            ArrayList<String> useridList) {
        // The caller's lists are kept as given, replacing the earlier ones; a later onAllIds
        // overwrites them again.
        emailIdList = emailIds;
        groupIdList = groupList;
        userIdList = useridList;
    }

    /**
     * A null list is the cancel button.
     */
    @Override
    public final void onIds(ArrayList<String> idList) {
        if (idList == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra("contactEmailId", idList);
            data.putStringArrayListExtra("emailidList", emailIdList);
            data.putStringArrayListExtra("groupidList", groupIdList);
            data.putStringArrayListExtra("useridList", userIdList);
            setResult(RESULT_OK, data);
        }
        // Runs for both cancel and confirm, so either one closes the picker.
        finish();
    }
}
