/*
 * Lists the comments on one shared item, lets the user post new comments and delete permitted
 * ones, and disables input while offline. On each resume, onResume starts or restarts the loader
 * built in onCreateLoader, which fetches the comment list as a protobuf request. onLoadFinished
 * parses the response into CommentItem objects shown through CommentListAdapter. Posts and deletes
 * run through separate loaders with their own callback classes. pendingPosts and pendingDeletes
 * hold the argument bundles, and only the first request made on an empty queue starts a loader
 * here. The fragment is registered with the ConnectionMonitor between onResume and onPause, and
 * onConnected and onDisconnected toggle the input, the post button and the activity's actions.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.CommentListAdapter;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.*;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for displaying the list of comments added by users
 * on Collaborate.
 * <p/>
 */

public class CommentsFragment extends ListFragment implements LoaderManager.LoaderCallbacks, View.OnKeyListener, ConnectivityCallbacks {

    /**
     * Separate ids keep the list fetch, a post and a delete from replacing each other's loader.
     */
    private final int loadLoaderId = 101;
    private final int postLoaderId = 102;
    private final int deleteLoaderId = 103;

    /**
     * The same list instance is given to commentAdapter, so clearing and refilling it in
     * onLoadFinished changes what the adapter shows.
     */
    List<CommentItem> comments;
    /**
     * Set in onCreate from a property; onKey refuses to post text longer than this.
     */
    int maxCommentLength;
    CommentListAdapter commentAdapter;

    /**
     * Button that posts the typed comment
     */
    private ImageView postButton;
    EditText commentInput;
    private boolean canDeleteComment;
    /**
     * Argument bundles of posts waiting to be sent; postComment synchronizes on this list itself.
     */
    ArrayList<Bundle> pendingPosts;
    /**
     * Argument bundles of deletes waiting to run; onContextItemSelected synchronizes on this list
     * itself and skips duplicate comment ids.
     */
    ArrayList<Bundle> pendingDeletes;


    /**
     * Set in onCreateContextMenu for the long-pressed comment and read when the delete menu item
     * is chosen.
     */
    private long selectedCommentId;
    /**
     * Both flags are static, so every instance of the fragment shares them; ownerPrivileged is
     * reset in onActivityCreated and isAuthor in onCreateContextMenu.
     */
    private static boolean ownerPrivileged = false;
    private static boolean isAuthor = false;

    private CollaborateFragmentActivity collaborateActivity;
    private ConnectionMonitor connectionMonitor;
    ServiceItemLoader commentLoader;


    /**
     * Posts the typed comment to the server, queueing it while another post is pending.
     */
    final void postComment() {
        final String comment = commentInput.getText().toString();
        // Text of only whitespace counts as empty: three spaces trim to length 0, so only a toast
        // is shown.
        if (TextUtils.isEmpty(comment) || comment.trim().length() <= 0) {
            ToastHelper.showToastFromResource(getActivity(), getActivity(), R.string.empty_message);
        } else {
            // When offline, the typed text stays in the box, because only the online path clears
            // it.
            if (!ManagerProvider.getInstance().isInternetOn()) {
                ToastHelper.showToastFromResource(getActivity(), getActivity(), R.string.offline_post_comments);
            } else {
                final Loader loader = getLoaderManager().getLoader(postLoaderId);
                // The box is cleared before sending; the text travels on in args.
                commentInput.setText(getResources().getString(R.string.empty_msg));
                final Bundle args = new Bundle();
                args.putLong("selectedServiceItemID", getArguments().getLong("selectedServiceItemID"));
                args.putString("comments", comment);
                synchronized (pendingPosts) {
                    // Only an empty queue starts a loader; the bundle is added first so the queue
                    // records the request being sent.
                    if (pendingPosts.size() == 0) {
                        pendingPosts.add(args);
                        // An existing loader is restarted so it runs with the new args; initLoader
                        // would reuse the old loader and its old arguments.
                        if (loader != null) {
                            getLoaderManager().restartLoader(postLoaderId, args, new CommentPostLoaderCallbacks(CommentsFragment.this));
                        } else {
                            getLoaderManager().initLoader(postLoaderId, args, new CommentPostLoaderCallbacks(CommentsFragment.this));
                        }
                    } else {
                        // While another request is pending, this post is only appended to the
                        // queue.
                        pendingPosts.add(args);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public final void onDisconnected() {
        // While offline the connection is marked off, so postComment shows the
        // offline toast instead of sending; onConnected turns it back on.
        ManagerProvider.getInstance().setInternetOn(false);
        commentInput.setEnabled(false);
        postButton.setEnabled(false);
        collaborateActivity.disableActions();
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public final void onConnected() {
        // Reverses onDisconnected, switching the connection flag, the input box, the post button
        // and the activity actions back on.
        ManagerProvider.getInstance().setInternetOn(true);
        commentInput.setEnabled(true);
        postButton.setEnabled(true);
        collaborateActivity.enableActions();
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(getResources().getString(R.string.collaborate_comments_empty));
        comments = new ArrayList<CommentItem>();
        commentAdapter = new CommentListAdapter(getActivity(), comments);
        setListAdapter(commentAdapter);
        // The list stays hidden until onLoadFinished shows it.
        setListShown(false);
        getListView().setDivider(null);
        registerForContextMenu(getListView());
        // Cleared before the lookup because the field is static, so a value from an earlier
        // instance does not carry over.
        ownerPrivileged = false;
        final Bundle args = getArguments();
        if (args != null) {
            // look up the selected service item
            final long serviceItemId = args.getLong("selectedServiceItemID");
            // The service id comes from preferences, not from the fragment arguments.
            final long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0);
            final ServiceItemVO itemDetails = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id= ?", new String[]{String.valueOf(serviceItemId)});
            if (itemDetails != null) {
                // check the service item permission
                final long permission = itemDetails.getSharedItemPermissions();
                // Only permission value 3 sets ownerPrivileged.
                if (permission == 3) {
                    ownerPrivileged = true;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.string.comments_contextmenu_delete_id:
                final Loader loader = getLoaderManager().getLoader(deleteLoaderId);
                final Bundle args1 = new Bundle();
                args1.putLong("commentId", selectedCommentId);
                // Delete is allowed when any one of these holds: owner permission on the item, the
                // current user wrote the comment, or the comment's canDelete flag is set.
                if (ownerPrivileged || isAuthor || canDeleteComment) {
                    synchronized (pendingDeletes) {
                        // As with posts, only an empty queue starts or restarts the delete loader
                        // with these arguments.
                        if (pendingDeletes.size() == 0) {
                            pendingDeletes.add(args1);
                            if (loader != null) {
                                getLoaderManager().restartLoader(deleteLoaderId, args1, new CommentDeleteLoaderCallbacks(CommentsFragment.this));
                            } else {
                                getLoaderManager().initLoader(deleteLoaderId, args1, new CommentDeleteLoaderCallbacks(CommentsFragment.this));
                            }
                        } else {
                            // Scans the queue for the same comment id; with 7 queued, choosing 7
                            // again is dropped while choosing 9 is appended.
                            boolean canPost = true;
                            for (Bundle deleteBundle : pendingDeletes) {
                                if (deleteBundle.getLong("commentId") != args1.getLong("commentId")) {
                                    canPost = true;
                                } else {
                                    canPost = false;
                                    break;
                                }
                            }
                            if (canPost) {
                                pendingDeletes.add(args1);
                            }
                        }
                    }
                    // Both branches return true, so the menu selection counts as handled whether
                    // or not the delete was allowed.
                    return true;
                } else {
                    ToastHelper.showToastFromResource(getActivity(), getActivity(), R.string.owner_comment_delete_only);
                    return true;
                }
            default:
                return super.onContextItemSelected(item);
        }
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        this.collaborateActivity = (CollaborateFragmentActivity) getActivity();
        if (MetroApplication.getInstance().statsEnabled) {
            StatsManager.recordCommentsOpened();
        }
        // The COMMENTS_LIMIT property must parse as a decimal integer, since Integer.parseInt
        // throws NumberFormatException otherwise.
        maxCommentLength = Integer.parseInt(ManagerProvider.getInstance().getResourceManager().getMetroProperty("COMMENTS_LIMIT"));
        // Created here, before any view or menu event, because postComment and
        // onContextItemSelected synchronize on these lists.
        pendingPosts = new ArrayList<Bundle>();
        pendingDeletes = new ArrayList<Bundle>();
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View view, final ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        AdapterView.AdapterContextMenuInfo info = null;
        try {
            // If the menu info carries no adapter position, the method returns early and the menu
            // gets no delete entry.
            info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (final ClassCastException e) {
            return;
        }
        // Reset for every menu so that the author check reflects only this comment.
        isAuthor = false;
        String emailId;
        final CommentItem comment = commentAdapter.getComment(info.position);
        LogManager.logDebug("CommentId set to : " + commentAdapter.getItemId(info.position));
        emailId = comment.userName;
        selectedCommentId = comment.id;
        canDeleteComment = comment.canDelete;

        // The stored email is compared with the comment's user name ignoring case, so the same
        // address with different capitals still marks the user as author.
        if (ManagerProvider.getInstance().getPreferencesManager().getString("email_id").equalsIgnoreCase(emailId)) {
            isAuthor = true;
        }

        menu.setHeaderTitle(R.string.contextmenu_options);
        menu.add(Menu.NONE, R.string.comments_contextmenu_delete_id,
                Menu.NONE, R.string.contextmenu_delete);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public Loader<ServiceResponse> onCreateLoader(final int id, final Bundle bundle) {
        ((CollaborateFragmentActivity) getActivity()).showProgress(2);
        // Only the list-loading loader uses this fragment as its callbacks, so this method builds
        // the list fetch from the arguments passed in onResume; its showProgress(2) pairs with
        // hideProgress(2) in onLoadFinished.
        final long serviceItemId = bundle.getLong("selectedServiceItemID");
        LogManager.logDebug("Reading the Comments for ServiceID :: " + serviceItemId);
        final HashMap<String, String> pathParameterMap = new HashMap<String, String>(1);
        pathParameterMap.put("serviceitem_id", String.valueOf(serviceItemId));

        final HashMap<String, String> headersMap = new HashMap<String, String>();
        // Both headers name the comment-list protobuf type that onLoadFinished parses.
        headersMap.put("Accept", "application/vnd.symantec.com.mexico.commentlist+protobuf");
        headersMap.put("Content-Type", "application/vnd.symantec.com.mexico.commentlist+protobuf");

        commentLoader = new ServiceItemLoader(getActivity(), RequestInfoBuilder.build("GET", 2, "COLLABORATE_MESSAGE_LISTING", "",
                headersMap, pathParameterMap, null, "Protobuff", serviceItemId, 6631));
        return commentLoader;
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.commentsfragment, container, false);

        // Ids ListFragment uses to find its list container, empty text and progress frame
        view.setId(16711683);

        final TextView tv = (TextView) view.findViewById(android.R.id.empty);
        tv.setId(16711681);

        // Then add the progress bar
        final LinearLayout pframe = (LinearLayout) view.findViewById(R.id.progressbar_layout);
        pframe.setId(16711682);
        pframe.setOrientation(LinearLayout.VERTICAL);
        // The frame starts hidden, with the large spinner centred inside it.
        pframe.setVisibility(View.GONE);
        pframe.setGravity(Gravity.CENTER);

        final ProgressBar pProgress = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        pframe.addView(pProgress, new FrameLayout.LayoutParams(-2, -2));
        postButton = (ImageView) view.findViewById(R.id.post_button);
        commentInput = (EditText) view.findViewById(R.id.input_comment);
        commentInput.setOnClickListener(new CommentsRefocusListener(this));
        // Along with the post button listener, onKey gives a second way to post: pressing Enter.
        commentInput.setOnKeyListener(this);
        postButton.setOnClickListener(new CommentsPostClickListener(this));
        return view;
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        boolean retVal = false;
        // Only an Enter key-down is handled and consumed; every other key returns false so the
        // text field processes it.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
            // The length limit is checked here, not in postComment: with a limit of 500, a
            // 500-character comment is posted, while 501 characters produce a toast that names the
            // limit.
            if (commentInput.length() <= maxCommentLength) {
                postComment();
            } else {
                final String toastMessage = String.format(getActivity().getResources().getString(R.string.comment_length_exceeded), maxCommentLength);
                ToastHelper.showToastWithFallback(getActivity(), getActivity(), toastMessage, R.string.comment_length_exceeded);
            }
            retVal = true;
        }
        return retVal;
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onLoadFinished(final Loader loader, final Object response) {
        final ServiceResponse servResponse = (ServiceResponse) response;
        // Only a successful response is parsed; otherwise the list is just shown with whatever it
        // held before.
        if ((servResponse != null) && servResponse.isSuccess()) {
            try {
                // If parseFrom throws, the catch is reached before comments is cleared, so the old
                // comments stay and this call does not show the list.
                final Mexico$CommentList messageList = Mexico$CommentList.parseFrom(servResponse.getBody());

                //	Always clear the messages list if we have updated comments from server
                comments.clear();

                if (null != messageList) {
                    for (Mexico$Comment message : messageList.getCommentsList()) {
                        final CommentItem commentItem = new CommentItem(this, message.getId(), message.getUserName(), message.getComment(),
                                message.getCreatedAt(), message.getCanDelete());
                        comments.add(commentItem);
                    }
                }
                LogManager.logDebug("Comments Count ::" + comments.size());

                commentAdapter.notifyDataSetChanged();
                // The list is revealed with animation when the fragment is resumed or has
                // comments; otherwise it appears without animation.
                if (isResumed() || (comments.size() > 0)) {
                    setListShown(true);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    setListShownNoAnimation(true);
                }
            } catch (final InvalidProtocolBufferException e) {
                // Ignore the exception.
            }
        } else {
            setListShown(true);
        }
        ((CollaborateFragmentActivity) getActivity()).hideProgress(2);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onLoaderReset(final Loader l) {
        // The adapter holds parsed copies of the comments, so it is kept for the next load.
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with addListener in onResume, so connectivity callbacks arrive only while the
        // fragment is resumed.
        connectionMonitor.removeListener(this);
    }

    /**
     * {@inheritDoc}
     * <p/>
     */
    @Override
    public void onResume() {
        super.onResume();
        final Loader loader = getLoaderManager().getLoader(loadLoaderId);
        // The first resume creates the loader, and later resumes restart it, so the comments are
        // fetched again each time the fragment returns.
        if (loader == null) {
            getLoaderManager().initLoader(loadLoaderId, getArguments(), this);
        } else {
            getLoaderManager().restartLoader(loadLoaderId, getArguments(), this);
        }
        connectionMonitor.addListener(this);
    }
}
