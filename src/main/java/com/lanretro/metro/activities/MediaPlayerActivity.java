/*
 * Plays one downloaded audio or video item at a time from a list of service items, with
 * previous/next navigation, seek and play/pause controls, and favourite, share, comment and export
 * actions. loadCurrentItem decides for each item whether the local copy can be played; if not, it
 * starts a download or shows an offline notice. The download callbacks check the file's size and
 * SHA-256 hash before playback is prepared. Audio goes through one reused MediaPlayer and video
 * through the VideoView, and both report to the same onPrepared, which sets the seek range and
 * starts playback through togglePlayback. Fields such as isPlaying, position, playbackCompleted
 * and downloadError carry state between these callbacks, while resumeState and pauseState make a
 * later onConnected reload the current item after connectivity changes.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.lanretro.metro.exception.BaseException;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * The activity is the prepared, completion and error listener for both the MediaPlayer and the
 * VideoView, so each of these callbacks branches on useAudioPlayer where the two paths differ.
 */
public class MediaPlayerActivity extends DetailViewBaseActivity implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnTouchListener,
		SeekBar.OnSeekBarChangeListener {

	private ImageView playButtonCenter;

	private ImageView playPauseButton;
	/**
	 * Its maximum is set to the duration in milliseconds, and seekBy reads its progress as the
	 * current playback position.
	 */
	SeekBar seekBar;

	/**
	 * Set on completion, and on pause for video; while it is true, onPrepared leaves the video
	 * seek range as it was.
	 */
	private boolean playbackCompleted = false;

	/**
	 * Set by showPlaybackError so that a later onDownloadDone keeps the error caption visible.
	 */
	private boolean downloadError = false;

	/**
	 * Runs progressUpdater and the hide-controls task on the main thread; onClose removes any
	 * pending hide task.
	 */
	final Handler uiHandler = new Handler();

	/**
	 * True only between a start and a pause or completion made through this class's own methods;
	 * onCompletion and setLoading(false) act only while it is set.
	 */
	boolean isPlaying = false;

	/**
	 * Chosen by readMediaType; it selects MediaPlayer or VideoView and the mime filter in
	 * onStartTime, and it keeps its last value when the type code is not recognised.
	 */
	boolean useAudioPlayer = true;

	/**
	 * Both in milliseconds. position is saved on pause and restored with seekTo on the next start,
	 * and it is reset to 0 on item change and on completion.
	 */
	int duration, position;

	GestureDetector gestureDetector;

	/**
	 * These static defaults are overwritten in onCreate with the device's scaled ViewConfiguration
	 * values, which all instances then share.
	 */
	static int minFlingVelocity = 100;

	static int touchSlop = 100;

	/**
	 * Replaced in onPrepared with one fifth of the duration. Because the field is static, the step
	 * from the last prepared item carries over to the next instance.
	 */
	private static int seekStepMs = 3 * 1000;

	/**
	 * One instance is reused across items through reset(). It is replaced only in
	 * onDownloadFailed, and released and set to null in onDestroy.
	 */
	MediaPlayer mediaPlayer;

	VideoView videoView;
	
	private ImageView audioImage;

	/**
	 * Shared caption for download progress, playback and validation errors, and the empty-file
	 * message.
	 */
	TextView progressTitleText;
	
	private TextView offlineDescText;
	
	private TextView httpErrorText;	
	
	private ProgressBar progressBar;
	
	private LinearLayout playControlsLayout;
	
	private RelativeLayout mediaPlayerLayout;
	
	private TextView maliciousFileText;
	
	private TextView maliciousFileDescText;
	
	/**
	 * 0 at start. 2 means the next onConnected reloads the current item; it is set back to 1
	 * after that.
	 */
	private int resumeState = 0;

	/**
	 * 0 at start, 1 after onWifiLost, 2 after onWifiFound. It gates which of onWifiFound and onInternetLost reach the
	 * superclass.
	 */
	private int pauseState = 0;

	/**
	 * Entry point for showing currentItem. An infected item gets only the warning texts. Any other
	 * item leads to one of four outcomes: a download, an offline notice, an empty-file message, or
	 * local playback.
	 */
	final void loadCurrentItem() {
		// refreshButtonStates also reloads currentItem from serviceItems by id, so the fields read
		// below come from that list entry.
		refreshButtonStates(currentItem.getId());
		// Clears the previous item's flags so that its completion or error state does not affect
		// this one.
		isPlaying = false;
		playbackCompleted = false;
		downloadError = false;
		if(TextUtils.equals(currentItem.getFileState(), "INFECTED")){
			offlineDescText.setVisibility(View.INVISIBLE);
			maliciousFileText.setVisibility(View.VISIBLE);
			String mfDescription = String.format(getResources().getString(R.string.error_malicious_desc), currentItem.getName());
			maliciousFileDescText.setText(mfDescription);
			maliciousFileDescText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			progressTitleText.setVisibility(View.INVISIBLE);
			httpErrorText.setVisibility(View.INVISIBLE);
			playButtonCenter.setVisibility(View.INVISIBLE);
		}else {
		playButtonCenter.setVisibility(View.INVISIBLE);
		offlineDescText.setVisibility(View.INVISIBLE);
		// Runs before either prepare method so that the player matches this item's mime type.
		readMediaType();
		final String currentFileFullPath = currentItem.getDownloadedPath();
		final long revision = currentItem.getCloudRevision();
		final long localRevision = currentItem.getLocalRevision();
		final String contentFileHash = currentItem
				.getDownloadFileHash();
		final String fileHash = currentItem.getFileHash();
		// The local copy is stale if the path is empty or the file is missing. It is also stale if
		// no download hash is recorded and the revisions differ, or if a recorded hash differs
		// from the item's hash. Example: empty download hash with cloud revision 5 and local
		// revision 4 leads to a download.
		if (TextUtils.isEmpty(currentFileFullPath)
				|| !(new File(currentFileFullPath).exists())
				|| (TextUtils.isEmpty(contentFileHash) && revision != localRevision)
				|| (!TextUtils.isEmpty(contentFileHash) && !TextUtils.equals(
						fileHash, contentFileHash))) {
			// Without internet nothing can be fetched, so the offline notice is shown and the
			// loading UI is closed.
			if (!(ManagerProvider.getInstance().isInternetOn())) {
				offlineDescText.setVisibility(View.VISIBLE);
				playButtonCenter.setVisibility(View.GONE);
				playButtonCenter.setEnabled(false);
				onDownloadDone();
				setLoading(false);
			} else {
				// The result comes back through handleDownloadCompleted, which validates the file
				// before playing it.
				startDownload((View) null, currentItem.getId());
			}
		} else if(ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache") && !(ManagerProvider.getInstance().isInternetOn())){
			offlineDescText.setVisibility(View.VISIBLE);
			playButtonCenter.setVisibility(View.GONE);
			playButtonCenter.setEnabled(false);
			onDownloadDone();
			setLoading(false);
		} else if(new File(currentFileFullPath).length() == 0) {
			progressBar.setVisibility(View.INVISIBLE);
			progressTitleText.setText(R.string.empty_file_string);
			progressTitleText.setVisibility(View.VISIBLE);
		} else {
			// Assigned before preparing, because prepareAudio and prepareVideo read this field.
			localFilePath = currentFileFullPath;
			if(useAudioPlayer){
				prepareAudio();
			} else {
				prepareVideo();
			}
			if(!(ManagerProvider.getInstance().isInternetOn()))
				setLoading(false);
			
			// No hash is recorded but the revisions match, so the copy is accepted. The item's
			// hash is stored in the database and on the item, which sends later loads through the
			// hash comparison above.
			if(TextUtils.isEmpty(contentFileHash) && revision == localRevision){
				final HashMap<String, String> values = new HashMap<String, String>(1);
				values.put("local_file_hash", fileHash);
				ManagerProvider
				.getInstance()
				.getDbManager()
				.updateCloudContentWithCount(serviceId, values,
						"_id = ? ", new String[] {String.valueOf(currentItem.getId())});
				currentItem.setDownloadFileHash(fileHash);
			}
			onDownloadDone();
		}
		}
	}
	
	/**
	 * Path handed to the player; set only after the file has passed the checks in loadCurrentItem
	 * or handleDownloadCompleted.
	 */
	private String localFilePath;

	/**
	 * Right-to-left or left-to-right moves of at least this many pixels, at least this fast (px/s),
	 * switch to the next or previous item.
	 */
	static final int SWIPE_MIN_DISTANCE = 120;
	static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * Loads the item and sets the favourite star and the action buttons for it; an infected file
	 * gets no actions.
	 */
	private void refreshButtonStates(long itemId) {
		loadServiceItem(itemId);
		final boolean infected = TextUtils.equals("INFECTED", currentItem.getFileState());
		favoriteButton.setEnabled(!infected);
		downloadButton.setEnabled(!infected);
		deleteButton.setEnabled(!infected);
		openButton.setEnabled(!infected);
		favoriteButton.setImageResource(currentItem.isFavorite() ? R.drawable.ic_dv_starred_orange
				: R.drawable.ic_dv_unstarred);
	}
	
	/**
	 * A MetroUtils code of 1002 selects the MediaPlayer path and 1003 the VideoView path. Any
	 * other code leaves useAudioPlayer unchanged, initially true.
	 */
	private void readMediaType() {
		final int mediaTypeCode = MetroUtils
				.getMediaTypeCode(currentItem.getMimeType());
		if (mediaTypeCode == 1002) {
			useAudioPlayer = true;
		} else if (mediaTypeCode == 1003) {
			useAudioPlayer = false;
		}
	}

	/**
	 * Shows the storage-unavailable text when MediaCacheManager reports unmounted storage, and the
	 * generic playback error otherwise.
	 */
	private void showPlaybackError() {
		if(!MediaCacheManager.isStorageMounted()){
			progressTitleText
			.setText(R.string.error_media_playback_sdcard_unavailable);
		}else{
			progressTitleText
			.setText(R.string.error_media_playback);
		}
		progressTitleText.setVisibility(View.VISIBLE);
		downloadError = true;
	}
	
	/**
	 * Pauses the active player and saves position, or seeks back to a saved position above 0 and
	 * starts. On start it posts progressUpdater after 150 ms to drive the seek bar. Only the video
	 * branch clears playbackCompleted and schedules hiding the controls.
	 */
	private void togglePlayback() {
		if (mediaPlayer != null) {
			if (useAudioPlayer) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					isPlaying = false;

					position = mediaPlayer.getCurrentPosition();
					playButtonCenter.setVisibility(View.INVISIBLE);
					playPauseButton.setImageResource(R.drawable.ic_dv_play);
				} else {
					// The duration is read again on each audio start, so the seek bar range
					// follows the loaded file.
					duration = mediaPlayer.getDuration();

					seekBar.setMax(duration);
					if (position > 0) {
						mediaPlayer.seekTo(position);
					}

					// Start Playback
					mediaPlayer.start();
					isPlaying = true;
					playControlsLayout.setVisibility(View.VISIBLE);
					playButtonCenter.setVisibility(View.INVISIBLE);
					playPauseButton.setImageResource(R.drawable.ic_dv_pause);
					uiHandler.postDelayed(progressUpdater, 150);
				}
			} else {
				if(videoView != null){
					if (videoView.isPlaying()) {
						videoView.pause();

						position = videoView.getCurrentPosition();
						isPlaying = false;
						playButtonCenter.setVisibility(View.INVISIBLE);
						playPauseButton.setImageResource(R.drawable.ic_dv_play);
					} else {
						if (position > 0) {
							videoView.seekTo(position);
						}

						videoView.start();
						playControlsLayout.setVisibility(View.VISIBLE);
						playButtonCenter.setVisibility(View.INVISIBLE);
						playPauseButton.setImageResource(R.drawable.ic_dv_pause);
						isPlaying = true;
						playbackCompleted = false;
						uiHandler.postDelayed(progressUpdater, 150);
					}
				}
				scheduleHideControls();

			}
		}
	}

	/**
	 * release() leaves the field pointing at the released player, so callers either replace it or
	 * set it to null straight afterwards.
	 */
	private void releaseMediaPlayer() {
		if(mediaPlayer != null){
			mediaPlayer.release();	
		}
	}

	/**
	 * setDataSource is accepted only in the MediaPlayer's idle state, which is why the player is
	 * reset in resetPlayer and onPause, or newly built, before this runs. prepareAsync returns at
	 * once, and playback begins later in onPrepared.
	 */
	private void prepareAudio() {
		videoView.setVisibility(View.GONE);
		try {
			mediaPlayer.setDataSource(localFilePath);
			mediaPlayer.setOnPreparedListener(MediaPlayerActivity.this);
			mediaPlayer.setOnCompletionListener(MediaPlayerActivity.this);
			mediaPlayer.setOnErrorListener(MediaPlayerActivity.this);
			setupTouchListeners();
			mediaPlayer.prepareAsync(); // prepare async to not block main
										// thread
		} catch (final IllegalArgumentException e) {
			LogManager.logError(this, e.getMessage());
			showPlaybackError();
		} catch (final IllegalStateException e) {
			LogManager.logError(this, e.getMessage());
			showPlaybackError();
		} catch (final IOException e) {
			LogManager.logError(this, e.getMessage());
			showPlaybackError();
		}
	}

	/**
	 * The VideoView prepares itself after setVideoPath and then calls the same onPrepared, onError
	 * and onCompletion methods as the audio path.
	 */
	private void prepareVideo() {
		audioImage.setVisibility(View.INVISIBLE);
		videoView.setVisibility(View.VISIBLE);
		try {
			videoView.setVideoPath(localFilePath);
			videoView.requestFocus();
			videoView.setOnErrorListener(MediaPlayerActivity.this);
			videoView.setOnPreparedListener(MediaPlayerActivity.this);
			setupTouchListeners();
			videoView.setOnCompletionListener(MediaPlayerActivity.this);
		} catch (final IllegalArgumentException e) {
			LogManager.logError(this, e.getMessage());
			showPlaybackError();
		} catch (final IllegalStateException e) {
			LogManager.logError(this, e.getMessage());
			showPlaybackError();
		}
	}

	/**
	 * A view keeps only one touch listener, so the layout ends up with the
	 * MediaPlayerTouchListener. handleDownloadCompleted later sets this activity as the layout
	 * listener again. The gesture detector is rebuilt on every call.
	 */
	private void setupTouchListeners() {
		gestureDetector = new GestureDetector(this,
				new MediaPlayerGestureListener(this));
		final MediaPlayerTouchListener listener = new MediaPlayerTouchListener(
				this);

		((RelativeLayout) findViewById(R.id.media_player_layout))
				.setOnTouchListener(this);
		((RelativeLayout) findViewById(R.id.media_player_layout))
				.setOnTouchListener(listener);
		videoView.setOnTouchListener(listener);
		audioImage.setOnTouchListener(listener);
	}

	/**
	 * Returns the MediaPlayer to its idle state so that a new data source can be set, and hides
	 * the controls and both media views before another item is loaded.
	 */
	final void resetPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
		}
		playControlsLayout.setVisibility(View.INVISIBLE);
		progressTitleText.setVisibility(View.INVISIBLE);
		audioImage.setVisibility(View.INVISIBLE);
		videoView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Receives the activity and is first posted by togglePlayback when playback starts.
	 */
	Runnable progressUpdater = new MediaPlayerSeekBarRunnable(this);

	/**
	 * Shows the validation-failure caption, reports through StatsManager with the stored serviceid
	 * preference and the item id, and detaches the touch listeners so the controls stay hidden.
	 * Deleting the file makes the next load download it again. It always returns true, which
	 * callers pass on as "error handled".
	 */
	private boolean handleValidationFailure(String downloadedPath, long serviceItemId) {
		progressTitleText.setVisibility(View.VISIBLE);
		progressTitleText.setText(R.string.file_validation_failed);
		StatsManager.reportLogout(ManagerProvider.getInstance()
				.getPreferencesManager().getLong("serviceid") + ""
				, serviceItemId);
		videoView.setOnTouchListener(null);
		audioImage.setOnTouchListener(null);
		mediaPlayerLayout.setOnTouchListener(null);
		final File downloadedFile = new File(downloadedPath);
		if (downloadedFile.exists()) {
			downloadedFile.delete();
		}
		return true;
	}

	/**
	 * Steps from the seek bar's progress, not from the player's position. Example with the default
	 * 3000 ms step: progress 10000 moves to 13000 forward or 7000 back. The SeekBar keeps its own
	 * progress within 0 and its maximum.
	 */
	private void seekBy(boolean seekForward) {
		final int currentPosition = seekBar.getProgress();
		final int seekTo = (seekForward) ? (currentPosition + seekStepMs)
				: (currentPosition - seekStepMs);
		if (useAudioPlayer) {
			if(mediaPlayer != null){
				mediaPlayer.seekTo(seekTo);
			}
		} else {
			if(videoView != null){
				videoView.seekTo(seekTo);
			}
		}
		seekBar.setProgress(seekTo);
	}

	// moves to the previous item of the list, wrapping around to the last one
	static void showPreviousItem(MediaPlayerActivity activity) {
		// Does nothing when the list has one item or none.
		if (activity.serviceItems.size() > 1) {
			activity.resetPlayer();
			int pos = activity.serviceItems.indexOf(activity.currentItem);
			// Wraps from the first item to the last; for example, with four items index 0 becomes
			// 3.
			if (pos == 0) {
				pos = activity.serviceItems.size() - 1;
			} else {
				pos--;
			}
			activity.currentItem = activity.serviceItems.get(pos);
			// onClose puts the view back into its loading state for the new item, and position is
			// cleared so the old offset is not applied to it.
			activity.onClose();
			activity.position = 0;
			activity.loadCurrentItem();
		}
	}

	// moves to the next item of the list, wrapping around to the first one
	static void showNextItem(MediaPlayerActivity activity) {
		if (activity.serviceItems.size() > 1) {
			activity.resetPlayer();
			int pos = activity.serviceItems.indexOf(activity.currentItem);
			// Wraps from the last item to the first; for example, with four items index 3 becomes
			// 0.
			if (pos == activity.serviceItems.size() - 1) {
				pos = 0;
			} else {
				pos++;
			}
			activity.currentItem = activity.serviceItems.get(pos);
			activity.onClose();
			activity.position = 0;
			activity.loadCurrentItem();
		}
	}

	/**
	 * Called on touch-down while online, and acts only while a video is playing. It toggles the
	 * play controls unless a progress bar, centre play button, infected state or HTTP error is
	 * showing. Each bar is then hidden if it is showing and the controls are not; every other
	 * combination shows it.
	 */
	protected final void disableButtons() {
		if (ManagerProvider.getInstance().isInternetOn() && (!useAudioPlayer) && isPlaying){
			if (progressBar.getVisibility() == View.INVISIBLE
				&& playButtonCenter.getVisibility() == View.INVISIBLE
				&&  !(TextUtils.equals(currentItem.getFileState(), "INFECTED"))
				&& httpErrorText.getVisibility() == View.INVISIBLE) {
				if(playControlsLayout.getVisibility() == View.INVISIBLE){
					playControlsLayout.setVisibility(View.VISIBLE);
					scheduleHideControls();
				}else{	
					playControlsLayout.setVisibility(View.INVISIBLE);
				}
			}
			if (toolbarLayout.getVisibility() != View.INVISIBLE && playControlsLayout.getVisibility() != View.VISIBLE) {
				toolbarLayout.setVisibility(View.INVISIBLE);
			} else {
				toolbarLayout.setVisibility(View.VISIBLE);
			}
			
			if (bottomLayout.getVisibility() != View.INVISIBLE && playControlsLayout.getVisibility() != View.VISIBLE) {
				bottomLayout.setVisibility(View.INVISIBLE);
			} else {
				bottomLayout.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Binds the inherited bottom and toolbar layouts to this screen's views. The play controls
	 * start invisible until playback is prepared.
	 */
	@Override
	protected final void onOpen() {
		super.onOpen();
		playButtonCenter = ((ImageView) findViewById(R.id.mp_play_button_center));
        bottomLayout = (LinearLayout) findViewById(R.id.mp_footerbar);
        playControlsLayout = (LinearLayout) findViewById(R.id.mp_play_controls_layout);
        playControlsLayout.setVisibility(View.INVISIBLE);
        toolbarLayout = (LinearLayout) findViewById(R.id.mp_titlelayout);
	}

	/**
	 * Builds the query for the items this player can page through. filterActionId 3301 selects
	 * only the current item, 3303 and 3306 select category ids 1 and 5, 3307 selects favourites,
	 * and any other value selects items with the same parent. The mime filter depends on
	 * useAudioPlayer, so readMediaType must run first.
	 */
	@Override
	protected final void onStartTime(long serviceId) {
		String[] selectionArgs = new String[] { String
				.valueOf(currentItem.getParentItemId()) };
		String selection;
		switch (filterActionId) {
		case 3301:
			selection = "_id= ? ";
			selectionArgs = new String[] { String.valueOf(currentItem.getId()) };
			break;
		case 3303:
			selection = "category_id= ? ";
			selectionArgs = new String[] { String.valueOf(1) };
			break;
		case 3306:
			selection = "category_id= ? ";
			selectionArgs = new String[] { String.valueOf(5) };
			break;
		case 3307:
			selection = "favorite= ? ";
			selectionArgs = new String[] { "1" };
			break;
		default:
			selection = "parent_serviceitem_id= ?";
			break;
		}
		if (useAudioPlayer) {
			selection += " AND mime_type LIKE '%audio%'";
		} else {
			// Example for the default case with video: parent_serviceitem_id= ? AND (mime_type
			// LIKE '%video%' OR mime_type LIKE '%3gp%'), with the parent id as the argument.
			selection += " AND (mime_type LIKE '%video%' OR mime_type LIKE '%3gp%')";
		}
		serviceItems = ManagerProvider.getInstance().getDbManager()
				.queryServiceItems(serviceId, selection, selectionArgs);
		// An empty result closes the activity, since there is nothing to play.
		if (serviceItems.size() == 0) {
			finish();
		}
	}

	@Override
	public final void onFavoriteAdded(long serviceId, long serviceItemId) {
		super.onFavoriteAdded(serviceId, serviceItemId);
		// Reread from the database so the favourite flag is current; onDownloadCompleted then
		// copies it into the list entry.
		currentItem = ManagerProvider
		.getInstance()
		.getDbManager()
		.getFirstServiceItem(serviceId, "_id= ?",
				new String[] { String.valueOf(serviceItemId) });
		onDownloadCompleted();
	}

	@Override
	protected final void onDownloadProgress(long percentage, long size, boolean isPatch) {
		if (!isPatch) {
			progressBar.setIndeterminate(false);
			progressBar.setProgress((int) percentage);

			final String bytesTotal = MetroUtils.formatFileSize(size, 2,
					getApplicationContext());
			final String bytesDownloaded = MetroUtils.formatFileSize(
					size * percentage / 100, 2, getApplicationContext());
			final String captionFormat = getString(R.string.download_string_format);
			final String caption = MetroUtils.formatMessage(new Object[] {
					bytesDownloaded, bytesTotal, percentage }, captionFormat);

			// runOnUiThread applies the caption on the main thread.
			runOnUiThread(new MediaPlayerLabelRunnable(this, caption));
		} else {
			final String captionFormat = getString(R.string.download_patch_string_format);
			final String bytesDownloaded = MetroUtils.formatFileSize(
					size * percentage / 100, 2, getApplicationContext());
			final String caption = MetroUtils.formatMessage(new Object[] {
					bytesDownloaded }, captionFormat);
			runOnUiThread(new MediaPlayerCaptionRunnable(this, caption));
		}
	}

	@Override
	protected final void handleDownloadCompleted(String localPath, long serviceItemId,
			String fileName, int statusCode, String fileHash, boolean isPatch, long fileSize, int downloadErrorCode) {
		if (!TextUtils.isEmpty(localPath)) {
			if (!handleDownloadError(localPath, fileHash, serviceItemId, statusCode, isPatch, fileSize)) {
				if(new File(localPath).length() == 0) {
					progressBar.setVisibility(View.INVISIBLE);
					progressTitleText.setText(R.string.empty_file_string);
					progressTitleText.setVisibility(View.VISIBLE);
				}else {
					localFilePath = localPath; 
				    if(useAudioPlayer){
				    	prepareAudio();
				    } else{
				      prepareVideo();
				    }
				 // download ok
					downloadButton.setAlpha(255);
					updateDownloadRecord(localPath, serviceItemId, fileName, fileHash);
                    // Replaces the touch listener set by setupTouchListeners, so layout touches
                    // reach onTouch again.
                    mediaPlayerLayout.setOnTouchListener(this);					
				}
			}
		} else {
			progressTitleText.setVisibility(View.VISIBLE);
			if(downloadErrorCode == 10){
				progressTitleText
				.setText(R.string.error_less_memory);
			}else if(downloadErrorCode == 3){
				progressTitleText
				.setText(R.string.error_download_network_disconnect);
			} else{
				progressTitleText
				.setText(R.string.error_dv_download);
			}
			videoView.setOnTouchListener(null);
			audioImage.setOnTouchListener(null);
			mediaPlayerLayout.setOnTouchListener(null);
		}
	}

	@Override
	protected final void setLoading(boolean show) {
		if (show) {
			if (ManagerProvider.getInstance().isInternetOn()) {
				if (progressBar.getVisibility() == View.INVISIBLE
						&& playButtonCenter.getVisibility() == View.INVISIBLE
						&& !(TextUtils.equals(currentItem.getFileState(), "INFECTED"))
						&& httpErrorText.getVisibility() == View.INVISIBLE) {
					if (playControlsLayout.getVisibility() == View.INVISIBLE) {
						playControlsLayout.setVisibility(View.VISIBLE);
						scheduleHideControls();
					} else if (bottomLayout.getVisibility() == View.VISIBLE) {
						playControlsLayout.setVisibility(View.INVISIBLE);
					}
				}
				if (toolbarLayout.getVisibility() == View.INVISIBLE) {
					toolbarLayout.setVisibility(View.VISIBLE);
					toolbarLayout.startAnimation(fadeInAnimation);
				}
				if (bottomLayout.getVisibility() == View.INVISIBLE) {
					bottomLayout.setVisibility(View.VISIBLE);
					bottomLayout.startAnimation(fadeInAnimation);
				}
			}
		} else if ((!useAudioPlayer || !ManagerProvider.getInstance().isInternetOn()) && isPlaying) {
			if (toolbarLayout != null && toolbarLayout.getVisibility() == View.VISIBLE) {
				toolbarLayout.setVisibility(View.INVISIBLE);
				if (ManagerProvider.getInstance().isInternetOn()) {
					toolbarLayout.startAnimation(fadeOutAnimation);
				}
			}
			// Reads the bottom bar's visibility before the next block hides it. Moving that block
			// above this one would stop the controls from being hidden.
			if (playControlsLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
				playControlsLayout.setVisibility(View.INVISIBLE);
				if (ManagerProvider.getInstance().isInternetOn()) {
					playControlsLayout.startAnimation(fadeOutAnimation);
				}
			}
			if (bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
				bottomLayout.setVisibility(View.INVISIBLE);
				if (ManagerProvider.getInstance().isInternetOn()) {
					bottomLayout.startAnimation(fadeOutAnimation);
				}
			}
		}
	}

	@Override
	protected final boolean handleDownloadError(String localPath, String fileHash,long serviceItemId, int statusCode,
			boolean isPatch, long fileSize) {
		if (!TextUtils.isEmpty(localPath) && !isPatch
				&& (fileSize > 0 && fileSize != new File(localPath).length())) {
			boolean fileValidationFailed = handleValidationFailure(localPath,serviceItemId);
			LogManager.logDebug("File validation failed with varied file sizes::: ServiceItemId::" + serviceItemId);
			return fileValidationFailed;
		}
		if(!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(fileHash)){
			try {
				final String actualHash = MessageDigester.sha256OfFile(localPath);
				// Compares the expected hash with the text after the first space of the computed
				// result. When there is no space, indexOf gives -1 and the whole string is
				// compared.
				if(TextUtils.isEmpty(actualHash) || !TextUtils.equals(fileHash, actualHash.substring(actualHash.indexOf(" ") + 1))){
					boolean fileHashValidationFailed = handleValidationFailure(localPath, serviceItemId);
					LogManager.logDebug("File validation failed with varied file hash::: ServiceItemId::" + serviceItemId);
					return fileHashValidationFailed;
				}
			} catch (BaseException e) {
				LogManager.logDebug("File hash computation failed::: ServiceItemId::" + serviceItemId);
				return handleValidationFailure(localPath, serviceItemId);
			}
			return false;
		}
		// A full (non-patch) download that arrives without an expected hash cannot be checked, so
		// it is treated as failed.
		if(!isPatch && (!TextUtils.isEmpty(localPath) && TextUtils.isEmpty(fileHash))){
			return handleValidationFailure(localPath, serviceItemId);
		}
		// A status code of 424 shows the server-side validation error and disables touch.
		if (statusCode == 424) {
			progressTitleText.setVisibility(View.VISIBLE);
			progressTitleText
					.setText(R.string.file_validation_server_error);
			videoView.setOnTouchListener(null);
			audioImage.setOnTouchListener(null);
			mediaPlayerLayout.setOnTouchListener(null);
			return true;
		}
		return false;
	}

	@Override
	public final void onDisconnected() {
		super.onDisconnected();
		resumeState = 2;
	}

	@Override
	protected final void onItemSelected(long instanceId) {
		markAsInfected(instanceId);
		loadCurrentItem();
	}

	@Override
	public final void onFavoriteRemoved(long serviceId, long serviceItemId) {
		super.onFavoriteRemoved(serviceId, serviceItemId);
		currentItem = ManagerProvider
		.getInstance()
		.getDbManager()
		.getFirstServiceItem(serviceId, "_id= ?",
				new String[] { String.valueOf(serviceItemId) });
		onDownloadCompleted();
	}

	@Override
	public final void onConnected() {
		super.onConnected();
		if (resumeState == 2) {
			loadCurrentItem();
		}
		resumeState = 1;
	}

	@Override
	protected final void onClose() {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setIndeterminate(true);
		progressTitleText.setText(R.string.download_progress_string);
		progressTitleText.setVisibility(View.VISIBLE);
		httpErrorText.setVisibility(View.INVISIBLE);
		titleText.setText(currentItem.getName());
		toolbarLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);
		playButtonCenter.setVisibility(View.INVISIBLE);
		playControlsLayout.setVisibility(View.INVISIBLE);
		uiHandler.removeCallbacks(hideControlsTask);
		videoView.setVisibility(View.GONE);
	}

	@Override
	protected final long getCurrentFolderId() {
		// Returns 0 when there is no current item.
		return currentItem != null ? currentItem.getId() : 0;
	}
	
	@Override
	protected final long getServiceItemId() {
		// As a side effect, currentItem is replaced by the matching entry in serviceItems.
		loadServiceItem(currentItem.getId());
		return currentItem.getId();
	}
	
	@Override
	protected final void onPatchApplying() {
		if(progressTitleText != null){
			progressTitleText.setText(R.string.applying_patch);
		}
	}

	@Override
	protected final void loadServiceItem(final long recordId) {
		final ServiceItemVO newItem = new ServiceItemVO();
		newItem.setId(recordId);
		int position = serviceItems.indexOf(newItem);
		if(position == -1){
			onStartTime(serviceId);
			position = serviceItems.indexOf(newItem);
		}
		currentItem = serviceItems.get(position);
		// The base class's actions (favourite) work on the same item.
		serviceItem = currentItem;
	}

	@Override
	protected final void onDownloadDone() {
		// downloadError keeps a playback error caption visible while the rest of the loading UI is
		// hidden.
		progressBar.setVisibility(View.INVISIBLE);
		if(!downloadError){
			progressTitleText.setVisibility(View.INVISIBLE);
		}
		
		httpErrorText.setVisibility(View.INVISIBLE);
		videoView.setVisibility(View.VISIBLE);
	}

	@Override
	protected final void onDataReady() {
		super.onDataReady();
		final int pos = serviceItems.indexOf(currentItem);
		if (pos != -1) {
			serviceItems.remove(pos);
		}
		resetPlayer();
		if (serviceItems.size() > 0) {
			if(pos != -1 && pos < serviceItems.size() && null != serviceItems.get(pos)){
				currentItem = serviceItems.get(pos);
			} else{
				currentItem = serviceItems.get(0);
			}
			loadCurrentItem();
		} else {
			finish();
		}
	}

	@Override
	public final void onWifiFound() {
		// The superclass is only told after a preceding onWifiLost.
		if (pauseState == 1) {
			super.onWifiFound();
			// Makes the next onConnected reload the item. pauseState becomes 2 even without a
			// preceding onWifiLost, which opens onInternetLost.
			resumeState = 2;
		}
		pauseState = 2;
	}

	@Override
	public final void onWifiLost() {
		super.onWifiLost();
		pauseState = 1;
	}

	@Override
	public final void onInternetLost() {
		// The superclass is only told after an onWifiFound.
		if (pauseState == 2) {
			super.onInternetLost();
			resumeState = 2;
		}
	}

	@Override
	protected final void onDownloadFailed() {
		if (useAudioPlayer) {
			releaseMediaPlayer();
			mediaPlayer = new MediaPlayer();
		} else {
			if(videoView != null){
				videoView.stopPlayback();
			}
		}
		progressTitleText.setVisibility(View.VISIBLE);
		progressTitleText.setText(R.string.error_file_download);
		httpErrorText.setText(R.string.error_file_deleted_from_server);
		httpErrorText.setVisibility(View.VISIBLE);
		audioImage.setOnTouchListener(null);
		mediaPlayerLayout.setOnTouchListener(null);
		playControlsLayout.setVisibility(View.INVISIBLE);
		toolbarLayout.setVisibility(View.INVISIBLE);
		bottomLayout.setVisibility(View.INVISIBLE);
		playButtonCenter.setVisibility(View.INVISIBLE);
		ManagerProvider
		.getInstance()
		.getDbManager()
		.deleteCloudContent("_id= ?",
				new String[] { String.valueOf(getServiceItemId()) }, serviceId);
	}

	@Override
	protected final void onDownloadCompleted() {
		if (currentItem != null) {
			ServiceItemVO item = new ServiceItemVO();
			item.setId(currentItem.getId());
			int pos = serviceItems.indexOf(item);
			if(pos == -1){
				onStartTime(serviceId);
				pos = serviceItems.indexOf(item);
				if (pos == -1) {
					return;
				}
			}
			ServiceItemVO newItem = serviceItems.get(pos);
			newItem.setDownloadedPath(currentItem
					.getDownloadedPath());
			newItem.setFavorite(currentItem.isFavorite());
		}
	}
	
	public void onButtonClick(View v) {
		// The item is first looked up again in the database; if it is gone, a dialog reports the
		// removal and no action runs. Every handled click reschedules hiding the controls.
		final String[] selectionArgs = new String[] { String.valueOf(currentItem.getId()) };
		final ServiceItemVO serviceItem = ManagerProvider
		.getInstance()
		.getDbManager()
		.getFirstServiceItem(serviceId, "_id= ?",
				selectionArgs);
		if (serviceItem == null) {
			ManageUserHelper.showApprovalMailDialog(getSupportFragmentManager(), R.string.error_0001, R.string.item_removed, true);
		} else {
			switch (v.getId()) {
			case R.id.mp_play_button_center:
			case R.id.mp_play_pause_button:
				togglePlayback();
				break;
			case R.id.mp_rewind_button:
				seekBy(false);
				break;
			case R.id.mp_forward_button:
				seekBy(true);
				break;
			case R.id.mp_fav_button:
				toggleFavorite();
				break;
			case R.id.mp_share_button:
				// Sharing is refused with a toast when the item's shared permissions value is 0.
				if(currentItem.getSharedItemPermissions() == 0L){
					ToastHelper
					.showToastOrResource(this, this, null, R.string.warning_file_permission_denied);
				}else{
				showShareDialog(getServiceItemId());
				}
				break;
			case R.id.mp_comments_button:
				final Bundle extras = new Bundle();
				extras.putBoolean("iscommentstab", true);
				extras.putLong("selectedServiceItemID", currentItem.getId());
				final Intent intent = new Intent(this, CollaborateFragmentActivity.class);
				intent.putExtras(extras);
				startActivity(intent);
				break;
			case R.id.mp_openin_button:
				if(putItemExtras(currentItem)){
					FileExportHelper.showExportDialog(this, currentItem, this);
				}
				break;
			default:
				break;
			}
			scheduleHideControls();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (isPlaying) {
			isPlaying = false;
			playbackCompleted = true;
			position = 0;
			playButtonCenter.setVisibility(View.VISIBLE);
			playControlsLayout.setVisibility(View.INVISIBLE);
			seekBar.setProgress(0);
			playPauseButton.setImageResource(R.drawable.ic_dv_play);
			setLoading(true);
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// check if its an audio type MP
		if (useAudioPlayer) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				if (audioImage.getVisibility() == View.VISIBLE) {
					final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					lp.addRule(RelativeLayout.BELOW, R.id.mp_titlelayout);
					lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					audioImage.setLayoutParams(lp);
				}
			} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (audioImage.getVisibility() == View.VISIBLE) {
					final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					lp.addRule(RelativeLayout.ABOVE, R.id.mp_pbtitle);
					lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					audioImage.setLayoutParams(lp);
				}
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.media_player_activity);
		// The player starts on the item it was opened for.
		currentItem = serviceItem;
		readMediaType();
		onStartTime(serviceId);
		onOpen();
		offlineDescText = (TextView) findViewById(R.id.offline_desc_text);
		
		favoriteButton = (ImageView) findViewById(R.id.mp_fav_button);
		downloadButton = (ImageView) findViewById(R.id.mp_openin_button);
		deleteButton = (ImageView) findViewById(R.id.mp_share_button);
		statusText = (TextView) findViewById(R.id.mp_share_divider);
		openButton = (ImageView) findViewById(R.id.mp_comments_button);
		progressBar = (ProgressBar) findViewById(R.id.mp_progress_bar);
		progressTitleText  = (TextView) findViewById(R.id.mp_pbtitle);
		httpErrorText = (TextView) findViewById(R.id.mp_http_error_text);
		final ViewConfiguration vc = ViewConfiguration
				.get(this);
		touchSlop = vc.getScaledTouchSlop();
		minFlingVelocity = vc.getScaledMinimumFlingVelocity();

		videoView = (VideoView) findViewById(R.id.video_view);
		videoView.setVisibility(View.INVISIBLE);

		mediaPlayerLayout = (RelativeLayout) findViewById(R.id.media_player_layout);
		playPauseButton = (ImageView) findViewById(R.id.mp_play_pause_button);
		audioImage = (ImageView) findViewById(R.id.audio_image);
		audioImage.setVisibility(View.INVISIBLE);
		titleText = (TextView) findViewById(R.id.mp_titlestring);
		seekBar = (SeekBar) findViewById(R.id.seek_bar);
		seekBar.setOnSeekBarChangeListener(MediaPlayerActivity.this);
		mediaPlayer = new MediaPlayer();
		maliciousFileText = (TextView) findViewById(R.id.mp_malicious_file_text);
		maliciousFileText.setVisibility(View.INVISIBLE);
		maliciousFileDescText = (TextView) findViewById(R.id.mp_malicious_file_desc_text);
		maliciousFileDescText.setVisibility(View.INVISIBLE);
		// A dimension of 0 keeps the progress bar's layout width.
		final int mpPBWidth = (int) getResources().getDimension(R.dimen.progressbar_width);
		if(mpPBWidth != 0){
			final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)progressBar.getLayoutParams();
			lp.width = mpPBWidth;
			progressBar.setLayoutParams(lp);
		}
		
		setupTouchListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseMediaPlayer();
		mediaPlayer = null;
		videoView = null;
	}

	@Override
	public boolean onError(MediaPlayer mp, final int what, final int extra) {
		showPlaybackError();
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				isPlaying = false;

				position = mediaPlayer.getCurrentPosition();
				playPauseButton.setImageResource(R.drawable.ic_dv_play);
			}
			mediaPlayer.reset();
		}
		if(videoView != null && videoView.isPlaying()){
			videoView.pause();
			isPlaying = false;
			playbackCompleted = true;
			position = videoView.getCurrentPosition();
			playPauseButton.setImageResource(R.drawable.ic_dv_play);
		}
	}

	@Override
	public void onPrepared(final MediaPlayer mp) {
		playButtonCenter.setVisibility(View.INVISIBLE);
		playControlsLayout.setVisibility(View.INVISIBLE);
		if (useAudioPlayer) {
			if(mediaPlayer != null){
				audioImage.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.BELOW, R.id.mp_progress_bar);
				lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
				playButtonCenter.setLayoutParams(lp);
				playButtonCenter.setPadding(0, 50, 0, 0);
				lp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.BELOW, R.id.mp_progress_bar);
				playControlsLayout.setLayoutParams(lp);
				playControlsLayout.setPadding(0, 50, 0, 0);
				playControlsLayout.setVisibility(View.VISIBLE);
				seekBar.setProgress(0);
				duration = mediaPlayer.getDuration();
				seekBar.setMax(mediaPlayer
						.getDuration());
			}
		} else {
			playControlsLayout.setVisibility(View.VISIBLE);
			seekBar.setProgress(0);
			if(videoView != null && !playbackCompleted){
				duration = videoView.getDuration();
				seekBar.setMax(videoView.getDuration());
			}
		}
		if (duration > 0) {
			seekStepMs = duration / 5;
		}

		setLoading(true);
		togglePlayback();
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress,
			final boolean fromUser) {
		if(fromUser){
			if(useAudioPlayer){
				if(mediaPlayer != null){
					mediaPlayer.seekTo(progress);
				}
			} else {
				if(videoView != null){
					videoView.seekTo(progress);
				}
			}
			this.seekBar.setProgress(progress);
			this.position = progress;
		}else{
			this.seekBar.setProgress(progress);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// reload the current item to get the latest data.
		if (currentItem != null && !TextUtils.isEmpty(currentItem.getDownloadedPath())
				&& !new File(currentItem.getDownloadedPath()).exists()) {
			currentItem = ManagerProvider
					.getInstance()
					.getDbManager()
					.getFirstServiceItem(
							serviceId,
							"_id=?",
							new String[] { String.valueOf(currentItem.getId()) });
			if (currentItem != null && !TextUtils.isEmpty(currentItem.getDownloadedPath())
					&& new File(currentItem.getDownloadedPath()).exists()) {
				ServiceItemVO itemVO = new ServiceItemVO();
				itemVO.setId(currentItem.getId());
				itemVO = serviceItems.get(serviceItems.indexOf(itemVO));
				itemVO.setDownloadedPath(currentItem.getDownloadedPath());
			}
		}
		if (currentItem != null) {
			loadCurrentItem();
		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN && (ManagerProvider
				.getInstance()
				.isInternetOn())) {
			disableButtons();
		}
		return false;
	}
}
