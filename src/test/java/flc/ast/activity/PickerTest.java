/*
 * Tests for the audio and video pickers. Tone and video files are written under shared storage,
 * each picker lists only its own kind of file, a row tap selects one row, and the confirm button
 * acts on the choice. For audio, kind 23 starts the cut screen with the path in its static field,
 * while kind 25 returns the bean as the result. SelAudioActivity.kind is static, so it is set
 * before each picker is built. The load and tap helpers wait on the adapter and idle the main
 * looper so that assertions see settled rows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.TestSupport;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.media.bean.VideoBean;

/** The audio and video pickers list shared storage's media and hand the chosen file on. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private final File music = new File(Environment.getExternalStorageDirectory(), "Music");

    @Before
    public void grant() {
        // Both read permissions are granted before each test so the media queries return rows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void audioPicker() throws Exception {
        File mp3 = TestSupport.tone(new File(music, "a.mp3"), 1);
        File wav = TestSupport.tone(new File(music, "b.wav"), 1);
        // The FLAC file is written but must not be listed: only the MP3 and the WAV are expected.
        TestSupport.tone(new File(music, "c.flac"), 1);

        // Kind 23 makes confirm open AudioCutActivity.
        SelAudioActivity.kind = 23;
        ActivityController<SelAudioActivity> controller = Robolectric.buildActivity(SelAudioActivity.class).setup();
        Activity picker = controller.get();
        List<?> rows = load(picker, 2);
        Set<String> paths = new HashSet<>();
        for (Object row : rows) paths.add(((AudioBean) row).getPath());
        assertEquals(Set.of(mp3.getPath(), wav.getPath()), paths);

        // Confirm with nothing chosen shows the choose toast and starts nothing.
        picker.findViewById(R.id.flAudioSelAudio).performClick();
        assertEquals(picker.getString(R.string.cm_please_scan_choice_audio), TestSupport.lastToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Selection is single: tapping row 1 clears row 0.
        tap(picker, 0);
        tap(picker, 1);
        assertFalse(((AudioBean) rows.get(0)).isSelected());
        assertTrue(((AudioBean) rows.get(1)).isSelected());
        picker.findViewById(R.id.flAudioSelAudio).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(AudioCutActivity.class.getName(), next.getComponent().getClassName());
        // The chosen path is handed on through the static AudioCutActivity.filePath.
        assertEquals(((AudioBean) rows.get(1)).getPath(), AudioCutActivity.filePath);
        // Back from the cut screen the list is read again.
        controller.pause().stop();
        TestSupport.tone(new File(music, "d.wav"), 1);
        controller.restart().resume();
        load(picker, 3);
        // Row 2 chosen, then the list comes back shorter: a tap picks from the new list.
        tap(picker, 2);
        controller.pause().stop();
        new File(music, "d.wav").delete();
        controller.restart().resume();
        rows = load(picker, 2);
        tap(picker, 0);
        assertTrue(((AudioBean) rows.get(0)).isSelected());
        picker.findViewById(R.id.ivBack).performClick();
        assertTrue(picker.isFinishing());

        // The join screen's import: the chosen item comes back as the result.
        SelAudioActivity.kind = 25;
        picker = Robolectric.setupActivity(SelAudioActivity.class);
        rows = load(picker, 2);
        tap(picker, 1);
        picker.findViewById(R.id.flAudioSelAudio).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AudioBean result = (AudioBean) shadowOf(picker).getResultIntent().getSerializableExtra("SplicingPath");
        assertEquals(((AudioBean) rows.get(1)).getPath(), result.getPath());
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void videoPicker() throws Exception {
        // A 1-second 160×120 MP4 under Movies; the MP3 next to it must not appear in the video
        // picker.
        File mp4 = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/v.mp4"), 1, 160, 120);
        TestSupport.tone(new File(music, "a.mp3"), 1);

        Activity picker = Robolectric.setupActivity(SelVideoActivity.class);
        List<?> rows = load(picker, 1);
        assertEquals(mp4.getPath(), ((VideoBean) rows.get(0)).getPath());

        picker.findViewById(R.id.flAudioSelAudio).performClick();
        assertEquals(picker.getString(R.string.cm_please_scan_choice_audio), TestSupport.lastToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        tap(picker, 0);
        picker.findViewById(R.id.flAudioSelAudio).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(ZipVideoActivity.class.getName(), next.getComponent().getClassName());
        // The video path is handed on through the static ZipVideoActivity.videoPath.
        assertEquals(mp4.getPath(), ZipVideoActivity.videoPath);
    }

    private static List<?> load(Activity picker, int count) throws InterruptedException {
        RecyclerView rv = picker.findViewById(R.id.rvAudioSelAudio);
        // Waits until both the adapter's count and the laid-out child count equal count, so every
        // row can be tapped; the adapter's data list is returned.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static void tap(Activity picker, int row) {
        RecyclerView rv = picker.findViewById(R.id.rvAudioSelAudio);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idling runs work the click posted before the caller asserts.
        shadowOf(picker.getMainLooper()).idle();
    }
}
