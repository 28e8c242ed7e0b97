/*
 * Shows the user's activity log as an expandable list grouped into Today, Yesterday, This week,
 * Last week and Older, fetched 25 entries at a time from a remote service through a
 * support-library loader. startLoader puts the current pageOffset into a bundle and restarts
 * loader 101, onCreateLoader builds the GET request, and onLoadFinished parses the protobuf body.
 * It then buckets each entry by creation time in addLogsToAdapter, and groupAndSortEntries assigns
 * group ids and refreshes the adapter. Scrolling to the bottom advances pageOffset to fetch the
 * next page, while onResume and reloadIfNeeded empty the adapter and start again from offset 0.
 * The static isLoading flag stops scrolling, resuming and reloading from starting another request
 * while one is running.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.content.MetroContentFactory;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.HockeyAppManager;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.ActivityListAdapter;
import com.lanretro.metro.vo.ActivityEntry;
import com.lanretro.mexico.Mexico$ActivityLog;
import com.lanretro.mexico.Mexico$ActivityLogList;
import com.lanretro.nortonzone.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class ActivitiesListing extends FragmentActivity implements LoaderCallbacks<ServiceResponse>,OnScrollListener,ConnectivityCallbacks{

  private ExpandableListView listView = null;
  private ActivityListAdapter adapter = null;
  private ProgressBar progressBar = null;
  /**
   * Offset, in entries, of the page requested next; it moves in steps of 25, the limit sent with
   * each request. Being static it outlives an instance, which is why onCreate sets it back to 0.
   */
  public static int pageOffset = 0;
  /**
   * True from onCreateLoader until onLoadFinished. Being static, it is shared by all instances,
   * and resetLoading can clear it from outside.
   */
  private static boolean isLoading = false;
  /**
   * One bundle reused for every request; startLoader overwrites its "offset" entry each time.
   */
  private Bundle loaderArgs = new Bundle();
  private TextView emptyView = null;
  private ConnectionMonitor connectionMonitor;
  private VisibilityMonitor visibilityMonitor;
  private HockeyAppManager syncRegistry;
  private ServiceItemLoader loader;
  private MetroTabActivity tabActivity;
  private ManageUserHelper manageUserHelper;
  /**
   * True between onResume and onPause; the load-error toast is shown only while it is set.
   */
  private boolean isResumed=false;
  /**
   * Server time taken from the last successful response and shifted to the device's zone; while it
   * is null the day and week boundaries come from the device clock.
   */
  public Date serverDate;

	/**
	 * Converts a number of density-independent pixels to physical pixels, using the device's screen
	 * density.
	 *
	 * @param dp the number of density-independent pixels
	 * @return the corresponding number of physical pixels
	 */
	private int dpToPx(final float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 1.75 is 17.5 +
		// 0.5 = 18.0, giving 18.
		return (int)(dp * getResources().getDisplayMetrics().density + 0.5f);
	}

    /**
     * reset the isLoading flag to false
     */
    public static void resetLoading() {
        isLoading = false;
    }

    /**
     * Method used to group the activity into different buckets(Today,Yesterday,This week..)
     * @param list
     */
    private void addLogsToAdapter(final Mexico$ActivityLogList list){
    	
    	// Buckets are tested newest first, and each covers the span after its own start up to the
    	// start of the next newer bucket. With today a Wednesday: Today is after Wednesday 00:00,
    	// Yesterday after Tuesday 00:00, This week after Sunday 00:00, Last week after the Sunday
    	// before that, and Older is the rest.
    	for(int activityCount = 0;activityCount < list.getActivityLogsCount();activityCount++){
            final Mexico$ActivityLog log = list.getActivityLogs(activityCount);
            final Calendar calendar = Calendar.getInstance();
            // createdAt is in seconds. It is cast to long before multiplying by 1000, because in
            // int arithmetic any value above 2,147,483 seconds would overflow.
            calendar.setTimeInMillis((long)log.getCreatedAt()*1000);
            if(calendar.after(getTodayStart())){
                adapter.addActivity(new ActivityEntry(log.getActivity(),log.getCreatedAt(),getResources().getString(R.string.today_string),log.getServiceId()));
                } else if((calendar.before(getTodayStart()) || calendar.equals(getTodayStart())) && (calendar.after(getYesterdayStart()))){
                    adapter.addActivity(new ActivityEntry(log.getActivity(),log.getCreatedAt(),getResources().getString(R.string.yesterday_string),log.getServiceId()));
                } else if((calendar.before(getYesterdayStart()) || calendar.equals(getYesterdayStart())) && (calendar.after(getThisWeekStart()))) {
                    adapter.addActivity(new ActivityEntry(log.getActivity(),log.getCreatedAt(),getResources().getString(R.string.this_week_string),log.getServiceId()));
                } else if((calendar.before(getThisWeekStart()) || calendar.equals(getThisWeekStart())) && (calendar.after(getLastWeekStart()))) {
                    adapter.addActivity(new ActivityEntry(log.getActivity(),log.getCreatedAt(),getResources().getString(R.string.last_week_string),log.getServiceId()));
                }else if (calendar.before(getLastWeekStart()) || calendar.equals(getLastWeekStart())){
                    adapter.addActivity(new ActivityEntry(log.getActivity(),log.getCreatedAt(),getResources().getString(R.string.older_string),log.getServiceId()));
                }
        }
    }

    /**
     * Method used to fire the loader for listing activities
     */
    private void startLoader(){
        // An empty first page makes onLoadFinished take 25 from an offset of 0, giving -25; this
        // resets such a value to 0.
        if(pageOffset < 0){
        	pageOffset=0;
        }
    	loaderArgs.putInt("offset",pageOffset);
    	// initLoader hands back an existing loader with the same id and ignores new arguments, so
    	// the old one is destroyed first to force a fresh request with the updated offset.
    	if(getSupportLoaderManager().getLoader(101) != null){
    		getSupportLoaderManager().destroyLoader(101);
    	}
    	getSupportLoaderManager().initLoader(101,loaderArgs,this);
    }

    /**
     * Method to sort the entries in the adapter and sort as per group id's in activity entry field.
     */
    private void groupAndSortEntries(){
        if(adapter!=null) {
			if (adapter.allActivities != null) {
				// The order comes from ActivityEntry's own compareTo.
				Collections.sort(adapter.allActivities);
				final ActivityListAdapter newAdapter = adapter;
				final List<ActivityEntry> allActivities = adapter.allActivities;
				final List<ActivityEntry> myActivities = new ArrayList<ActivityEntry>();
				// Group ids 1 to 5 follow the buckets from newest to oldest. An entry whose label
				// matches none of the five strings is left out of the rebuilt list.
				for (final ActivityEntry entry : allActivities) {
					if (getResources().getString(R.string.today_string).equalsIgnoreCase(entry.groupLabel)) {
						entry.setGroupId(1);
						myActivities.add(entry);
					} else if (getResources().getString(R.string.yesterday_string).equalsIgnoreCase(entry.groupLabel)) {
						entry.setGroupId(2);
						myActivities.add(entry);
					} else if (getResources().getString(R.string.this_week_string).equalsIgnoreCase(entry.groupLabel)) {
						entry.setGroupId(3);
						myActivities.add(entry);
					} else if (getResources().getString(R.string.last_week_string).equalsIgnoreCase(entry.groupLabel)) {
						entry.setGroupId(4);
						myActivities.add(entry);
					} else if (getResources().getString(R.string.older_string).equalsIgnoreCase(entry.groupLabel)) {
						entry.setGroupId(5);
						myActivities.add(entry);
					}
				}
				// The filtered, sorted list replaces the adapter's list, and updateGroups then
				// rebuilds the groups from it.
				newAdapter.allActivities = myActivities;
			}

			if (adapter != null) {
				adapter.updateGroups();
				adapter.notifyDataSetChanged();
			}
		}
    }

    /**
     * Returns the start time of the day.
     */
    private Calendar getTodayStart(){
      final Calendar cal = Calendar.getInstance();
      final Calendar calToday = new GregorianCalendar();
      if(serverDate!=null) {
          calToday.setTime(serverDate);
      }else{
          calToday.setTime(cal.getTime());
      }
      // HOUR is the 12-hour field, so setting it to 0 together with AM_PM set to AM gives midnight
      // at the start of the day.
      calToday.set(Calendar.HOUR,0);
      calToday.set(Calendar.MINUTE,0);
      calToday.set(Calendar.SECOND,0);
      calToday.set(Calendar.AM_PM,Calendar.AM);
      return calToday;
    }

    /**
     * Returns the start time of the previous day.
     */
    private Calendar getYesterdayStart(){
        final Calendar startOfDay = getTodayStart();
        startOfDay.add(Calendar.DAY_OF_MONTH,-1);
        startOfDay.set(Calendar.HOUR,0);
        startOfDay.set(Calendar.MINUTE,0);
        startOfDay.set(Calendar.SECOND,0);
        startOfDay.set(Calendar.AM_PM,Calendar.AM);
        return startOfDay;
    }

    /**
     * Returns the start time of the week.
     */
    private Calendar getThisWeekStart(){

        final Calendar dayOfWeekCal = getTodayStart();
        // This holds yesterday's midnight, and getDay on it gives 0 for Sunday through 6 for
        // Saturday.
        dayOfWeekCal.add(Calendar.DAY_OF_MONTH,-1);
        dayOfWeekCal.set(Calendar.HOUR,0);
        dayOfWeekCal.set(Calendar.MINUTE,0);
        dayOfWeekCal.set(Calendar.SECOND,0);
        dayOfWeekCal.set(Calendar.AM_PM,Calendar.AM);

        final Calendar startOfWeekCal = getTodayStart();
        // Going back yesterday's weekday plus one lands on the latest Sunday before today. On a
        // Wednesday: Tuesday is 2, so minus 3 days gives Sunday. On a Monday: Sunday is 0, so
        // minus 1 gives Sunday. On a Sunday: Saturday is 6, so minus 7 gives the previous Sunday,
        // and Saturday still counts as this week.
        startOfWeekCal.add(Calendar.DAY_OF_MONTH,-(dayOfWeekCal.getTime().getDay()+1));
        return startOfWeekCal;
    }

    /**
     * Returns the start time of the previous week.
     */
    private Calendar getLastWeekStart(){
        final Calendar startOfWeek = getThisWeekStart();
        // Seven days before this week's start, still at midnight because getThisWeekStart builds
        // on getTodayStart.
        startOfWeek.add(Calendar.DAY_OF_MONTH,-7);
        startOfWeek.set(Calendar.AM_PM, Calendar.AM);
        return startOfWeek;
    }

	@Override
    public final void onDisconnected(){
       closeOptionsMenu();
      // Marks connectivity as off so reloadIfNeeded, onResume and onScroll stop starting loads,
      // and hides the spinner. tabActivity is the parent captured in onCreate.
      ManagerProvider.getInstance().setInternetOn(false);
      tabActivity.onConnectivityLost();
      if(progressBar != null)
      	progressBar.setVisibility(View.GONE);
	}

    @Override
    public final void onConnected() {
        closeOptionsMenu();
        // Marks connectivity as on, but starts no load itself.
        ManagerProvider.getInstance().setInternetOn(true);
        tabActivity.onConnectivityRestored();
    }

    /**
      * Reloads the items of the current page if needed
      */
    public final void reloadIfNeeded() {
        if(ManagerProvider.getInstance().isInternetOn() && !isLoading) {
            // Clears the list and restarts at offset 0, so entries are never appended to a stale
            // page.
            resetAdapter();
            startLoader();
        }
    }
    
    /**
     * To reset the adapter instance
     */
    public final void resetAdapter() {
        if(adapter != null){
            if(adapter.allActivities != null){
            	// The collections are cleared in place and the adapter is notified, so the view
            	// empties before a new list replaces allActivities.
            	adapter.allActivities.clear();
            }
            if(adapter.childrenByGroup !=null){
            	adapter.childrenByGroup.clear();
            }
            if(adapter.groups != null){
            	adapter.groups.clear();
            }
            adapter.notifyDataSetChanged();
            adapter.allActivities = new ArrayList<ActivityEntry>();
        }
        if(listView != null){
            // Reattaches the adapter and this activity as scroll listener.
            listView.setAdapter(adapter);
            listView.setOnScrollListener(this);
        }
        // The next load starts from the first page.
        pageOffset = 0;
    }

    public void onBackButtonClick(View Src){
        onBackPressed();
    }

    public void onBackPressed(){
        super.onBackPressed();
    }
    
    /**
     * Method used to create the activity view layout
     */
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageOffset is static, so it may still hold a value left by an earlier instance.
        pageOffset=0;
        setContentView(R.layout.metro_activity);
        // This activity must run inside a MetroTabActivity; the cast fails with any other parent.
        tabActivity =(MetroTabActivity)getParent();
        if (MetroApplication.getInstance().statsEnabled) {
          StatsManager.recordActivitiesOpened();
        }
        syncRegistry = ManagerProvider.getInstance().getHockeyAppManager();
        listView = (ExpandableListView) findViewById(R.id.activities_expandablelist);
        progressBar = (ProgressBar)findViewById(R.id.activityprogressBar);
        adapter = new ActivityListAdapter(this);
        emptyView =(TextView)findViewById(R.id.activities_emptyactivitiesview);

        final DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        final int width = displaymetrics.widthPixels;
        // Puts the group indicator between 50dp and 10dp from the right edge. For example, width
        // 1080 at density 3 gives bounds 930 to 1050.
        listView.setIndicatorBounds(width - dpToPx(50), width - dpToPx(10));
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        manageUserHelper = ManagerProvider.getInstance().getManageUserHelper();
        visibilityMonitor.register();
        // While offline nothing is requested here; onResume or reloadIfNeeded start the load
        // later.
        if(ManagerProvider.getInstance().isInternetOn()) {
            startLoader();
        }
    }

    /**
     * Method used to create the loader for the Activity list
     */
	@Override
    public final Loader<ServiceResponse> onCreateLoader(final int id, final Bundle args) {
		// initLoader calls this synchronously, so the onResume that follows onCreate already sees
		// true and doesn't start a second load.
		isLoading = true;
        emptyView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        final HashMap<String,String> parameterMap = new HashMap<>();
		// startLoader always passes loaderArgs, so on that path the offset and the limit of 25 are
		// always sent.
		if(args != null) {
            parameterMap.put("offset",String.valueOf(args.getInt("offset")));
            parameterMap.put("limit","25");
        }
		final HashMap<String,String> headerMap = new HashMap<>();
		headerMap.put("Accept", "application/vnd.symantec.com.mexico.activitylist+protobuf");
		headerMap.put("Content-Type", "application/vnd.symantec.com.mexico.activitylist+protobuf");
		loader =  new ServiceItemLoader(this, RequestInfoBuilder.build("GET", 2, "ACTIVITY_SERVICE", null,headerMap,parameterMap,null,"Protobuff",0L,6632));
		return loader;
	}

	@Override
	public final void onLoadFinished(final Loader<ServiceResponse> loader, final ServiceResponse data) { 
		final ServiceResponse response = data;
		progressBar.setVisibility(View.GONE);
        isLoading = false;
		if(response!=null&& response.isSuccess()){
			   // The next-token field carries the server's time as text in GMT, in the pattern
			   // used below.
			   final String dateStr=response.getNextToken();
	            try {
	                final SimpleDateFormat sdf2 = new SimpleDateFormat("EEE,d MMM yyyy hh:mm:ss");
	                sdf2.setTimeZone(TimeZone.getTimeZone("GMT"));
	                // The text is parsed as GMT, formatted in the device's zone, and parsed again
	                // without a zone. If parsing fails, serverDate keeps its earlier value and the
	                // page is still processed.
	                final Date serverTime = sdf2.parse(dateStr);
	                LogManager.logDebug("Date from response"+serverTime);
	                final TimeZone tz = TimeZone.getDefault();
	                final SimpleDateFormat defaultTime = new SimpleDateFormat("EEE,d MMM yyyy hh:mm:ss ");
	                defaultTime.setTimeZone(tz);
	                final String defaultTimeStr = defaultTime.format(serverTime);
	                final SimpleDateFormat sdf = new SimpleDateFormat("EEE,d MMM yyyy hh:mm:ss");
	                serverDate = sdf.parse(defaultTimeStr);
	            } catch(final ParseException e){
	                LogManager.logError("ActivityListngs :: "+e.getMessage());
	            }
			final int operationCode = response.getOperationId();
			LogManager.logDebug("Response Success :: "+response.getMessage()+" Operation ID :"+operationCode);
			 final Mexico$ActivityLogList list =
		                        response.getBody()!=null? MetroContentFactory.parseActivityLogs(response.getBody()): null;
            if(list!=null && list.getActivityLogsCount() > 0){
              emptyView.setVisibility(View.INVISIBLE);
              addLogsToAdapter(list);
              groupAndSortEntries();
              // Expands group positions 0 to 4, one for each of the five buckets.
              listView.expandGroup(0);
              listView.expandGroup(1);
              listView.expandGroup(2);
              listView.expandGroup(3);
              listView.expandGroup(4);
            } else {
                // The empty view appears only when nothing has been loaded at all; an empty later
                // page leaves earlier entries on screen.
                if(adapter.allActivities == null || adapter.allActivities.size() == 0) {
              emptyView.setVisibility(View.VISIBLE);
            }
               // Undoes onScroll's +25 so the next scroll asks for the same offset again, for
               // example 50 back to 25 and then 50 again.
               pageOffset = pageOffset-25;
           }
		} else if(response!=null){
			// Status 0 gives a toast only while resumed; any other status is broadcast through
			// ManageUserHelper. A null response only hides the spinner and clears isLoading.
			if(response.getStatusCode()== 0){
				if(isResumed) {
          ToastHelper.showToastOrResource(this, this, null,
              R.string.error_unable_to_load_activities);
        }
			} else {
				ManageUserHelper.broadcastStatusCode(response.getStatusCode());
			}
		   }
	}

	@Override
    public void onLoaderReset(final Loader<ServiceResponse > arg0) {
	}

    /**
     * Method used to unregister the listeners and lifecycle events.
     */
	@Override
    protected void onPause() {
       super.onPause();
       isResumed=false;
	   visibilityMonitor.unregister();
       // Listeners are removed while paused and added back in onResume.
       connectionMonitor.removeListener(this);
	   manageUserHelper.unregister();
	}

    /**
     * Method is called when the activity comes to foreground and is visible to users, registers the listeners.
     */
	@Override
    protected void onResume() {
	    super.onResume();
	    connectionMonitor.addListener(this);
	    visibilityMonitor.register();
	    manageUserHelper.register(this);
	  isResumed=true;
       // The list starts again from the first page.
       resetAdapter();
	    if(MetroApplication.getInstance().hockeyAppEnabled) {
             syncRegistry.registerHockeyApp(this);
        }
        // While offline the spinner is hidden and the cleared list stays empty.
        if(!ManagerProvider.getInstance().isInternetOn()){
			progressBar.setVisibility(View.INVISIBLE);
		}else{
	    	// Skipped while a load is running, such as the one onCreate just started.
	    	if(!isLoading){
	    		startLoader();
	    	}

		}
	}

    /**
     * Method used to load the next set of 25 activities.
     * @param view - ListView
     * @param firstVisibleItem - first item displayed in the screen
     * @param visibleItemCount - number of items visible on the screen
     * @param totalItemCount - total number of items in the adapter
     */
	@Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
        final int totalItemCount) {
        // True once the last visible row reaches the end of the list, counting group headers and
        // child rows alike.
        final boolean loadMore = (firstVisibleItem + visibleItemCount >= totalItemCount);
        // Needs at least a full page of 25 rows. Example: first 20, visible 8, total 28 gives 28
        // >= 28, so offset 0 becomes 25.
        if(loadMore && totalItemCount >= 25) {
            if(!isLoading && ManagerProvider.getInstance().isInternetOn()){
                // isLoading is set before startLoader so that further scroll callbacks in the same
                // gesture don't start more loads.
                isLoading = true;
                adapter.pageSize +=visibleItemCount;
				pageOffset = pageOffset + 25;
                startLoader();
			   adapter.notifyDataSetChanged();
            }
        }

    }

	@Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
	}

}
