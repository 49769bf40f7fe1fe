/*
 * Drives a record-then-play screen whose four image buttons are switched between clickable and
 * disabled, with a matching tint, by enableButton as each step starts or ends. Recording runs a
 * MediaRecorder into the path in mFileName while a 1 ms timer fills the progress bar and a grow
 * and shrink animation pulses the record button. Stopping, by button or at the time limit, sets
 * isAudioRecorded, which enables the save item and the leave dialog. Playback keeps one
 * MediaPlayer through pause and resume and polls its position into the same bar. Saving asks for a
 * name, then finishes.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.tools.FileCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Records up to two minutes of mono AAC audio from the microphone into one cache file and allows
 * playback. On save it returns the file's path, a user-chosen name and workOrderID as the activity
 * result.
 */
public class AddAudioCaptureActivity extends BaseActionBarActivity {
    private static final String LOG_TAG = "AddAudioCaptureActivity";
    /**
     * Static and assigned in the constructor, so every instance holds the path FileCache gives for
     * the same name; recorder and player both use it.
     */
    private static String mFileName;

    private ProgressBar progressBar;
    private Timer playingTimer;
    private Timer recordingTimer;
    private MediaRecorder mRecorder = null;
    /**
     * 2 * 60 * 1000 = 120000 ms, used as the recorder's maximum, the progress bar's maximum and
     * the timer's stop count.
     */
    private final int recordDuration = 2*60*1000;    // 2 minute record max
    private ImageView imagePlay = null;
    private ImageView imageStop = null;
    private ImageView imagePause = null;
    private ImageView imageRecord = null;
    private MediaPlayer mPlayer = null;
    private ScaleAnimation grow;
    private ScaleAnimation shrink;
    /**
     * Recording tick counter; it starts at 1 and goes back to 1 when the limit is reached or
     * cancelTimer runs with isRecording true.
     */
    private int timeCount = 1;
    private int workOrderID;
    /**
     * Kept in the saved state; it enables the save item and makes back and Up ask before leaving.
     */
    private boolean isAudioRecorded = false;

    public AddAudioCaptureActivity() {
        mFileName = FileCache.pathForURL("audiorecordtest.m4a");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_capture);

        imagePlay = findViewById(R.id.imagePlay);
        imagePlay.setOnClickListener(playAudio);
        // Only Record starts clickable; Play, Stop and Pause wait for a recording or for playback.
        enableButton(imagePlay, false);

        imageStop = findViewById(R.id.imageStop);
        imageStop.setOnClickListener(stopAudio);
        enableButton(imageStop, false);

        imagePause = findViewById(R.id.imagePause);
        imagePause.setOnClickListener(pauseAudio);
        enableButton(imagePause, false);

        imageRecord = findViewById(R.id.imageRecord);
        imageRecord.setOnClickListener(recordAudio);
        enableButton(imageRecord, true);

        progressBar = findViewById(R.id.progressBar2);
        progressBar.setIndeterminate(false);

        // Defaults to 0 when the launching Intent has no workOrderID; it is passed back unchanged
        // in the result.
        this.workOrderID = this.getIntent().getIntExtra("workOrderID", 0);

        //set scaleAnimation variables
        grow=new ScaleAnimation(1.0f,1.4f,1.0f,1.4f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        // Each half of the pulse lasts 1000 ms, scaling the button between 1.0 and 1.4 about its
        // centre.
        grow.setDuration(1000);
        shrink=new ScaleAnimation(1.4f,1.0f,1.4f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        shrink.setDuration(1000);

        // set listeners for scaleAnimation
        grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When grow ends shrink starts, and shrink's listener starts grow again, so the
                // pulse loops until stopRecording clears the animation.
                imageRecord.setAnimation(shrink);
                shrink.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageRecord.setAnimation(grow);
                grow.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Only the recorded flag is restored; recorder, player and timers start fresh.
        if (savedInstanceState != null) {
            isAudioRecorded = savedInstanceState.getBoolean("isAudioRecorded");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("isAudioRecorded", isAudioRecorded);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == R.id.action_save) {
                // Returns true once the save item is found, so the superclass is reached only for
                // a menu without it.
                menuItem.setEnabled(isAudioRecorded);
                return true;
            }

        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // saveOnBackPressed returns true while its dialog is shown, which keeps the default back
        // handling from closing the activity.
        if (!saveOnBackPressed())
            super.onBackPressed();
    }

    private boolean saveOnBackPressed() {
        if (isAudioRecorded) {
            AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle(this.getString(R.string.quit_without_save_title)).setMessage(this.getString(R.string.quit_without_save_message))
                    .setPositiveButton(this.getString(R.string.yes),
                            (dialog1, which) -> {
                                // Yes opens the naming dialog instead of finishing at once.
                                SaveAudioCapture();
                                LockScreen(false);
                            }).setNegativeButton(this.getString(R.string.no),
                            (dialog12, which) -> {
                                LockScreen(false);
                                // No finishes with RESULT_CANCELED and no data.
                                setResult(RESULT_CANCELED);
                                finish();
                            }).create();
            dialog.setOnDismissListener(dialog13 -> LockScreen(false));
            LockScreen(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            SaveAudioCapture();
            return true;
        }
        else if (item.getItemId() == android.R.id.home) {
            // While the dialog is shown, this returns true without calling the superclass.
            if (saveOnBackPressed())
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Play starts, or after a pause resumes, playback of the recorded file.
     */
    View.OnClickListener playAudio = view -> startPlaying();

    /**
     * Stop ends playback when a player is playing or paused. Otherwise it ends recording and marks
     * the audio as recorded.
     */
    View.OnClickListener stopAudio = view -> {
        if (mPlayer != null) {
            stopPlaying();
        } else {
            onRecord(false);
        }
    };

    View.OnClickListener pauseAudio = view -> pausePlaying();

    View.OnClickListener recordAudio = view -> {
        // Without the permission it is requested first; recording then starts from
        // onRequestPermissionsResult once granted.
        if (ContextCompat.checkSelfPermission(AddAudioCaptureActivity.this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddAudioCaptureActivity.this, new String[]{android.Manifest.permission.RECORD_AUDIO}, Constants.PERMISSION_RECORD_AUDIO);
        } else {
            onRecord(true);
        }
    };

    private void SaveAudioCapture() {
        // The name field is prefilled with "Audio " followed by the current date and time as
        // Utility formats it.
        final EditText editText = new EditTextCustom(this, String.format("Audio %s", Utility.stringFromDateTime(new Date())), 255);

        // OK passes the field's text to SaveFile; Cancel only closes the dialog and leaves the
        // activity open.
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.saving_audio_capture).setMessage(R.string.saving_message).setView(editText)
                .setPositiveButton(R.string.ok,
                        (dialog1, which) -> SaveFile(editText.getText().toString()))
                .setNegativeButton(R.string.cancel,null).create();

        if (dialog.getWindow() != null){
            // Asks for the soft keyboard to show with the dialog so the name can be typed at once.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        dialog.setOnDismissListener(dialog1 -> LockScreen(false));
        LockScreen(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Only the path of the file travels in the result Intent, since two minutes of audio pass the
     * binder's size limit; the caller reads and deletes the file. On any exception the activity
     * still finishes, without the result data.
     */
    private void SaveFile(String filename){
        try {
            Intent serviceRequestResponse = new Intent();
            serviceRequestResponse.putExtra("workOrderID", this.workOrderID);
            serviceRequestResponse.putExtra("audioCaptureFileName", filename);
            serviceRequestResponse.putExtra("audioCapturePath", mFileName);
            setResult(Activity.RESULT_OK, serviceRequestResponse);
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
        finish();
    }

    static byte[] FileToByteArray(String filename) {
        File file = new File(filename);
        // The buffer is sized from file.length(), so a missing file, whose length is 0, gives an
        // empty array.
        byte[] byteArray = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            fis.read(byteArray);
            return byteArray;
        } catch (FileNotFoundException e) {
            System.out.println("File Not Found.");
            e.printStackTrace();
        } catch (IOException e1) {
            System.out.println("Error Reading The File.");
            e1.printStackTrace();
        }
        // After either exception the same buffer is returned, holding whatever bytes were read.
        return byteArray;
    }

    private void enableButton(ImageView imageView, boolean isClickable){
        // Clickable buttons take the primary color, disabled ones kColorDisabled2.
        enableButton(imageView, isClickable, (isClickable ? R.color.primary : R.color.kColorDisabled2));
    }

    private void enableButton(ImageView imageView, boolean isClickable, int colorID ){
        try {
            imageView.setClickable(isClickable);
            // Any failure here, such as a view without a drawable, is only logged.
            imageView.getDrawable().setColorFilter(this.getResources().getColor(colorID), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {
            Utility.LogD(LOG_TAG, ex);
        }
    }

    private synchronized void startPlayingTimer(int duration) {
        // A playing timer left over from a pause is cancelled before a new one starts.
        if (playingTimer != null){
            playingTimer.cancel();
        }
        // The max is the clip's length plus 10 ms; a 5000 ms clip gives a max of 5010.
        progressBar.setMax(duration+10);
        playingTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mPlayer != null) {
                    // Runs on the timer's thread every millisecond, copying the player's position
                    // in ms into the bar.
                    progressBar.setProgress(mPlayer.getCurrentPosition());
                }
            }
        };
        // First run after 1 ms, then every 1 ms.
        playingTimer.schedule(timerTask, 1, 1);
    }

    /**
     * Adds one per tick scheduled every 1 ms, so timeCount follows elapsed milliseconds roughly.
     * At 120000 it ends its ticks and stops recording on the main thread, as the stop button does.
     */
    private synchronized void startRecordingTimer() {
        if (recordingTimer != null){
            recordingTimer.cancel();
        }
        // The bar's scale is the 120000 ms limit, in the same unit as timeCount.
        progressBar.setMax(this.recordDuration);
        recordingTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                progressBar.setProgress(timeCount);
                timeCount++;
                if (timeCount >= recordDuration) {
                    // This cancel stops only the task; the Timer itself is cancelled when
                    // stopRecording calls cancelTimer.
                    cancel();
                    runOnUiThread(() -> onRecord(false));
                    timeCount = 1;
                }
            }
        };
        recordingTimer.schedule(timerTask, 1, 1);
    }

    private synchronized void cancelTimer(Timer timer){
        // The one-argument form treats the timer as a recording timer and resets the counter and
        // bar; stopPlaying uses it too, so stopping playback also empties the bar.
        cancelTimer(timer, true);
    }

    private synchronized void cancelTimer(Timer timer, boolean isRecording){

        if (timer != null){
            timer.cancel();
        }

        // Pause passes false so the bar keeps its current position.
        if (isRecording){
            timeCount = 1;
            progressBar.setMax(this.recordDuration);
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Constants.PERMISSION_RECORD_AUDIO) {
            // When the request is denied or the result is empty, nothing starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onRecord(true);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void onRecord(boolean start) {
        if (start) {
            startRecording();
        } else {
            stopRecording();
            // Set even if stopRecording caught an exception; invalidateOptionsMenu makes
            // onPrepareOptionsMenu run again and enable the save item.
            isAudioRecorded = true;
            invalidateOptionsMenu();
        }
    }

    private void startPlaying()  {
        try{
            enableButton(this.imageRecord, false);
            enableButton(imagePlay, false);
            // A player is created only when none exists, so after a pause Play resumes the same
            // player from its position, while after Stop or completion a new one starts from the
            // beginning.
            if (mPlayer == null){
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(mFileName);
                mPlayer.prepare();
                // On completion stopPlaying releases the player and resets the buttons and bar.
                mPlayer.setOnCompletionListener(mediaPlayer -> stopPlaying());
            }
            mPlayer.start();
            // The timer restarts on every start or resume, with the clip's full duration as the
            // bar's max.
            startPlayingTimer(mPlayer.getDuration());
            enableButton(imageStop, true);
            enableButton(imagePause, true);
        } catch (IOException ioe) {
            Log.e(LOG_TAG, "prepare() failed");
        }
    }

    private void pausePlaying(){
        if (mPlayer != null) {
            mPlayer.pause();
            cancelTimer(playingTimer, false);
            enableButton(imagePause, false);
            enableButton(this.imageRecord, false);
            enableButton(imageStop, true);
            enableButton(imagePlay, true);
        }
    }

    private void stopPlaying() {
        cancelTimer(playingTimer);
        // Needs a non-null player: Stop calls this only when mPlayer is set, and the completion
        // listener belongs to a live player.
        mPlayer.release();
        mPlayer = null;
        enableButton(imagePause, false);
        enableButton(imageStop, false);
        enableButton(this.imageRecord, true);
        enableButton(imagePlay, true);
    }

    private void startRecording() {
        try{
            // A new recorder is built for each recording, writing to the same mFileName path.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // AAC in an MPEG-4 container at 96000 bit/s, 22050 Hz, one channel.
            mRecorder.setAudioEncodingBitRate(96000);
            mRecorder.setAudioSamplingRate(22050);
            mRecorder.setAudioChannels(1);
            mRecorder.setOutputFile(mFileName);
            // The recorder also stops capturing at this limit on its own; the timer stops the
            // recording at the same count.
            mRecorder.setMaxDuration(this.recordDuration);
            mRecorder.prepare();
            // An exception from setup, prepare or start skips the timer, button and animation
            // steps below and is only logged.
            mRecorder.start();
            startRecordingTimer();
            enableButton(imagePlay, false);
            enableButton(imageStop, true);
            // While recording, Record is disabled but tinted kColorHeader rather than the disabled
            // color.
            enableButton(this.imageRecord, false, R.color.kColorHeader);

            this.imageRecord.startAnimation(grow);
        }
        catch(Exception ex){
            Utility.LogD(LOG_TAG, ex);
        }
    }

    private void stopRecording() {
        try{
            if (mRecorder != null){
                // stop comes before release; if stop throws, the rest of this block, including the
                // timer cancel and button reset, is skipped and the exception logged.
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
            }
            // Clearing the animation ends the grow and shrink loop.
            this.imageRecord.setAnimation(null);
            cancelTimer(recordingTimer);
            enableButton(this.imageRecord, true);
            enableButton(imagePlay, true);
            enableButton(imageStop, false);
        }
        catch(Exception ex)
        {
            Utility.LogD(LOG_TAG, ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The recorder and player are released and nulled; a later Stop tap then finds mRecorder
        // null and skips its stop call.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
