/*
 * Sets the static kind to 3 and a two-second WAV as source, then builds the format screen. Only
 * the FLAC tile may show the selected background. Save is followed by a wait for the rename
 * dialog, which first rejects an empty name. The name "song" then writes song.flac, opens home and
 * shows the success toast. The output is probed to be FLAC, with the same length as the source
 * within 50 ms.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.dialog.MyRenameDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;

@RunWith(RobolectricTestRunner.class)
public class AudioFormatActivityTest {
    @Test
    public void flacChosenOnToolsIsHighlightedAndSavedUnderTheGivenName() throws Exception {
        File wav = TestSupport.tone(new File(RuntimeEnvironment.getApplication().getCacheDir(), "src.wav"), 2);
        // As the tools screen (FLAC tile) and the picker hand on.
        AudioFormatActivity.kind = 3;
        AudioFormatActivity.filePath = wav.getPath();
        AudioFormatActivity a = Robolectric.buildActivity(AudioFormatActivity.class).setup().get();

        // Each getDrawable returns a new object, so drawables are compared by the constant state
        // they share with their resource.
        Object sel = a.getDrawable(R.drawable.format_sel_bg).getConstantState();
        Object unsel = a.getDrawable(R.drawable.format_unsel_bg).getConstantState();
        assertEquals(sel, bg(a, R.id.ivFormatFlac));
        for (int id : new int[]{R.id.ivFormatMp3, R.id.ivFormatWav, R.id.ivFormatAac}) {
            assertEquals(unsel, bg(a, id));
        }

        a.findViewById(R.id.tvSave).performClick();
        // The dialog appears only after background work, so the test waits until the latest dialog
        // is a showing rename dialog.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyRenameDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.subtvRe);
        ok.performClick();
        assertEquals(a.getString(R.string.rename_empty_tip), TestSupport.lastToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.renameEt)).setText("song");
        ok.performClick();
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MY_Video_Format/song.flac");
        // peek leaves the intent queued for the check on the next line.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.as_audio_save_success_tip), TestSupport.lastToast());
        MultimediaInfo info = new MultimediaObject(out).getInfo();
        assertEquals("flac", info.getFormat());
        // Only the first space-separated word of the decoder description is compared.
        assertEquals("flac", info.getAudio().getDecoder().split(" ")[0]);
        assertEquals(TestSupport.durationMs(wav), info.getDuration(), 50);
    }

    /**
     * Returns the view background's constant state, which matches the one taken from the drawable
     * resource when they are the same drawable.
     */
    private static Object bg(AudioFormatActivity a, int id) {
        return a.findViewById(id).getBackground().getConstantState();
    }
}
