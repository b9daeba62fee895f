/*
 * Robolectric tests for the voice-effect screen. Each test writes a tone file under shared Music,
 * sets the static fields the screen reads when it starts, builds the activity, and then drives its
 * effect tabs and save button. It checks the toasts, the rename dialog, the player's state and the
 * saved file. Because those fields are static and outlive a test, every test sets all three
 * through open() before setup. Saving and playback finish later than the click, so the steps poll
 * with TestSupport.waitUntil before they assert.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.adapter.TabAdapter;
import fmod.AudioEffectType;
import fmod.FmodAudioPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioFunChangeActivityTest {

    /** Opens the screen on a new WAV with what the home button and the picker hand on. */
    private ActivityController<AudioFunChangeActivity> open(int pos, int selEffect) throws Exception {
        File src = TestSupport.tone(new File(Environment.getExternalStorageDirectory(), "Music/voice.wav"), 3);
        // The activity reads these statics while it is being set up, so they must be assigned
        // before buildActivity runs.
        AudioFunChangeActivity.filePath = src.getPath();
        AudioFunChangeActivity.pos = pos;
        AudioFunChangeActivity.selEffect = selEffect;
        ActivityController<AudioFunChangeActivity> c = Robolectric.buildActivity(AudioFunChangeActivity.class).setup();
        TestSupport.waitUntil(() -> true);
        return c;
    }

    private static void tapTab(AudioFunChangeActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rvFunChange);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // positions that are on screen can be tapped.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Saves and waits for the rename dialog. */
    private static Dialog save(AudioFunChangeActivity a) throws Exception {
        a.findViewById(R.id.tvSave).performClick();
        // Checking for renameEt as well as isShowing keeps an earlier dialog without the name
        // field from ending the wait.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.renameEt) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog d, String name) {
        ((EditText) d.findViewById(R.id.renameEt)).setText(name);
        d.findViewById(R.id.subtvRe).performClick();
    }

    @Test
    public void effectIsRenderedAndSavedUnderTheName() throws Exception {
        // the home screen's "uncle" button
        ActivityController<AudioFunChangeActivity> c = open(1, AudioEffectType.UNCLE.getType());
        AudioFunChangeActivity a = c.get();
        FmodAudioPlayer player = AudioFunChangeActivity.getFmodAudioPlayer(a);
        TestSupport.waitUntil(() -> player.isPlaying);
        assertEquals(AudioEffectType.UNCLE.getType(), player.audioType);
        TabAdapter tabs = (TabAdapter) ((RecyclerView) a.findViewById(R.id.rvFunChange)).getAdapter();
        assertTrue(tabs.getItem(1).selected);

        // Tab 7 maps to ROBOT: the tap moves the selection, writes the static selEffect and
        // restarts playback with the new type.
        tapTab(a, 7);
        assertTrue(tabs.getItem(7).selected && !tabs.getItem(1).selected);
        assertEquals(AudioEffectType.ROBOT.getType(), AudioFunChangeActivity.selEffect);
        TestSupport.waitUntil(() -> player.isPlaying && player.audioType == AudioEffectType.ROBOT.getType());

        confirm(save(a), "robot voice");
        // The output lands in the external-first files folder, under MY_MUSIC_Fun, as the typed
        // name plus ".wav".
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MY_MUSIC_Fun/robot voice.wav");
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(out.exists());
        // Bytes that differ from the source show that the effect was rendered into the file and
        // not simply copied.
        assertFalse(Arrays.equals(Files.readAllBytes(out.toPath()),
                Files.readAllBytes(new File(AudioFunChangeActivity.filePath).toPath())));

        // Tearing the screen down has to stop playback and drop the play thread.
        c.pause().stop().destroy();
        assertFalse(player.isPlaying);
        assertNull(player.playThread);
        // Nothing goes on ticking once the screen is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void saveNeedsAnEffectAndAFreeName() throws Exception {
        // A selEffect of -1 means no effect is chosen, so save shows fun_choose_tip and opens no
        // dialog.
        AudioFunChangeActivity a = open(0, -1).get();
        a.findViewById(R.id.tvSave).performClick();
        assertEquals(a.getString(R.string.fun_choose_tip), TestSupport.lastToast());
        assertNull(ShadowDialog.getLatestDialog());

        tapTab(a, 2);
        Dialog d = save(a);
        // An empty name is refused with edit_rename, and the dialog stays open.
        confirm(d, "");
        assertEquals(a.getString(R.string.edit_rename), TestSupport.lastToast());
        assertTrue(d.isShowing());

        // Creating taken.wav ahead of time makes the name clash; the refusal uses audio_choose_tip
        // and the dialog stays up.
        File taken = new File(PathUtils.getFilesPathExternalFirst() + "/MY_MUSIC_Fun/taken.wav");
        taken.getParentFile().mkdirs();
        taken.createNewFile();
        confirm(d, "taken");
        assertEquals(a.getString(R.string.audio_choose_tip), TestSupport.lastToast());
        assertTrue(d.isShowing());
    }
}
