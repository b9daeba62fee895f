/*
 * Tests for the speed and tone screen. Each test opens it on a 4-second MP3 through the static
 * filePath. It steps speed and tone with the buttons or drags the sliders, then checks the value
 * labels and the button images at the bounds, and saves through the rename dialog. The field a is
 * set by open() and every helper reads it, so each test calls open() first.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AudioSpeedActivityTest {
    private AudioSpeedActivity a;

    /** Opens the screen on a new file, as the picker hands it on. */
    private File open() throws Exception {
        File src = TestSupport.tone(new File(Environment.getExternalStorageDirectory(), "Music/speed.mp3"), 4);
        AudioSpeedActivity.filePath = src.getPath();
        a = Robolectric.buildActivity(AudioSpeedActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        return src;
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int image(int id) {
        // getCreatedFromResId gives the resource a drawable was loaded from, so button images are
        // compared by resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Saves, waits for the rename dialog and confirms the name. */
    private Dialog saveAs(String name) throws Exception {
        a.findViewById(R.id.tvSave).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.renameEt) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.renameEt)).setText(name);
        d.findViewById(R.id.subtvRe).performClick();
        return d;
    }

    @Test
    public void doubleSpeedIsSavedUnderTheName() throws Exception {
        File src = open();
        assertEquals("speed.mp3", text(R.id.tvName));
        // Eleven taps are enough to reach the upper bound of +2.0, where the add button switches
        // to its disabled image.
        tap(R.id.iv_add_audio_speed, 11);
        assertEquals("+2.0", text(R.id.tvSpeedAudio));
        assertEquals(R.drawable.ic_add_disable, image(R.id.iv_add_audio_speed));

        saveAs("fast");
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MY_MUSIC_Speed/fast.mp3");
        assertTrue(out.exists());
        // Double speed halves the length: for a 4000 ms source the half is 2000 ms, and anything
        // from 1801 to 2199 ms passes.
        long half = TestSupport.durationMs(src) / 2;
        long got = TestSupport.durationMs(out);
        assertTrue("length " + got + ", want about " + half, Math.abs(got - half) < half / 10);
    }

    @Test
    public void boundsAndEmptyName() throws Exception {
        open();
        // Six taps reach the lower bound of +0.5 and disable reduce; a single add step to +0.6
        // enables it again.
        tap(R.id.iv_reduce_audio_speed, 6);
        assertEquals("+0.5", text(R.id.tvSpeedAudio));
        assertEquals(R.drawable.ic_reduce_disable, image(R.id.iv_reduce_audio_speed));
        tap(R.id.iv_add_audio_speed, 1);
        assertEquals("+0.6", text(R.id.tvSpeedAudio));
        assertEquals(R.drawable.ic_reduce_enable, image(R.id.iv_reduce_audio_speed));

        // Tone bottoms out at +0.1, with its reduce button disabled.
        tap(R.id.iv_reduce_audio_tone, 10);
        assertEquals("+0.1", text(R.id.tvToneAudio));
        assertEquals(R.drawable.ic_reduce_disable, image(R.id.iv_reduce_audio_tone));

        // An empty name is refused with rename_empty_tip, and the dialog stays open.
        Dialog d = saveAs("");
        assertEquals(a.getString(R.string.rename_empty_tip), TestSupport.lastToast());
        assertTrue(d.isShowing());
    }

    /** Drags the slider's thumb to its right end, as a finger would. */
    private void slideToEnd(int id) {
        View bar = a.findViewById(id);
        // The press starts in the middle of the bar at half height, then moves and lifts at the
        // right edge, with event times of 0, 10 and 20 ms.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    @Test
    public void slidersUnderACommaLocaleAndBack() throws Exception {
        Locale old = Locale.getDefault();
        // German formats decimals with a comma, so "+2,0" shows the label follows the default
        // locale; the finally block restores the old default for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            open();
            slideToEnd(R.id.pbAudioSpeed);
            slideToEnd(R.id.pbAudioTone);
            assertEquals("+2,0", text(R.id.tvSpeedAudio));
            assertEquals(R.drawable.as_jia_shen, image(R.id.iv_add_audio_speed));
            assertEquals(R.drawable.as_jia_shen, image(R.id.iv_add_audio_tone));
        } finally {
            Locale.setDefault(old);
        }
        // Back finishes the screen.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
