/*
 * Makes a six-second tone under external storage and hands its path to the cut screen through a
 * static field, then waits until the track view has a width. Saving while the whole file is
 * selected gives only a tip. Next the test drags both handles inward and checks the times shown in
 * mm:ss. It checks that playback stops at the chosen end and restarts at the chosen start. A pause
 * and a seek inside the range must resume from the new spot. A save then opens the rename dialog,
 * which rejects an empty name. The name "part" writes an mp3 whose length matches the chosen
 * range, then goes to home.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.dialog.MyRenameDialog;
import flc.ast.utils.StkAudioTrackView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class AudioCutActivityTest {

    /** Presses at (x, y), moves by dx and releases, as a finger on the track view would. */
    private static void drag(View v, float x, float y, float dx) {
        // Three events at 0, 10 and 20 ms stand for press, move by dx and release, all at the same
        // height.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void cutsDraggedRangeIntoNamedFile() throws Exception {
        File src = TestSupport.tone(new File(Environment.getExternalStorageDirectory(), "Music/tone.mp3"), 6);
        AudioCutActivity.filePath = src.getPath(); // as the picker (kind 23) sets it
        AudioCutActivity a = Robolectric.buildActivity(AudioCutActivity.class).setup().get();
        // The width stays 0 until the duration is loaded and laid out; waitUntil idles the looper
        // while worker threads finish.
        TestSupport.waitUntil(() -> a.mDataBinding.audioTrackView.getWidth() > 0);
        StkAudioTrackView track = a.mDataBinding.audioTrackView;
        assertEquals(6000, track.getDuration(), 150);

        // The whole file selected: only the "no cut" toast, no dialog, nothing cut.
        a.mDataBinding.tvSave.performClick();
        assertEquals(a.getString(R.string.cut_whole_file_tip), TestSupport.lastToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Each handle moves a quarter of the track width inward. If the width spans the whole 6000
        // ms, that is about 1500 ms at the left and 4500 ms at the right, inside the bounds
        // checked next.
        drag(track, track.leftHandle.centerX(), track.leftHandle.centerY(), track.widthPx / 4f);
        drag(track, track.rightHandle.centerX(), track.rightHandle.centerY(), -track.widthPx / 4f);
        long start = track.getStartTime(), end = track.getEndTime();
        assertTrue(start > 1000 && end < 5000);
        assertEquals(TimeUtil.getMmss(start), a.mDataBinding.tvStartTime.getText().toString());
        assertEquals(TimeUtil.getMmss(end), a.mDataBinding.tvEndTime.getText().toString());
        // Playback stops at the chosen end; play then restarts from the chosen start.
        IAudioPlayer player = AudioCutActivity.getAudioPlayer(a);
        // Advancing the looper clock by 300 ms lets the player's posted position checks run before
        // its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(player.isPlaying());
        a.mDataBinding.ivPlayer.performClick();
        // Allows 300 ms of slack for where the restart actually lands.
        assertEquals(start, a.mDataBinding.seekBar.getProgress(), 300);
        // Paused and moved on inside the range, play goes on from there.
        a.mDataBinding.ivPlayer.performClick();
        for (int i = 0; i < 3; i++) {
            // Three right-key steps must carry the seek bar more than 600 ms past the start for
            // the resume check below to pass.
            a.mDataBinding.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        a.mDataBinding.ivPlayer.performClick();
        assertTrue(player.isPlaying() && a.mDataBinding.seekBar.getProgress() > start + 600);

        a.mDataBinding.tvSave.performClick();
        MyRenameDialog dialog = (MyRenameDialog) ShadowDialog.getLatestDialog();
        // The save path is filled in by background work, so the test waits for it before pressing
        // OK.
        TestSupport.waitUntil(() -> !AudioCutActivity.getSavePath(a).isEmpty());
        View ok = dialog.findViewById(R.id.subtvRe);
        ok.performClick();
        // An empty name shows a tip and keeps the dialog open instead of saving.
        assertEquals(a.getString(R.string.rename_empty_tip), TestSupport.lastToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.renameEt)).setText("part");
        ok.performClick();
        // peek leaves the intent in place, so the next line can still take it.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MY_Video_Cut/part.mp3");
        // The output may differ from the chosen range by up to 150 ms.
        assertEquals(end - start, TestSupport.durationMs(out), 150);
    }
}
