/*
 * Tests for the join screen. The first file arrives through the static listPath, and each further
 * file comes back from the picker as an activity result under "SplicingPath". Save needs at least
 * two rows and a non-empty name, and it writes a WAV whose length is the sum of the rows. The
 * files are written to shared Music and looked up through MediaLoader, which needs
 * READ_MEDIA_AUDIO granted before the query.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.dialog.MyRenameDialog;
import flc.ast.utils.StkAudioTrackView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;

@RunWith(RobolectricTestRunner.class)
public class AudioJointActivityTest {

    private static AudioBean bean(File file) {
        // Matches on the exact path; get() throws if the media query has not listed the file yet.
        return MediaLoader.loadAudio().stream().filter(b -> b.getPath().equals(file.getPath())).findFirst().get();
    }

    /** True once the row's track view is bound and knows its file's length. */
    private static boolean rowReady(AudioJointActivity a, int row) {
        // getViewByPosition returns null for a row that is not bound, such as one scrolled off
        // screen.
        View v = ((AudioSplicingAdapter) a.mDataBinding.rvSplicingList.getAdapter())
                .getViewByPosition(row, R.id.srrawAudioView);
        // A duration above zero means the track view has finished reading its file.
        return v != null && ((StkAudioTrackView) v).getDuration() > 0;
    }

    @Test
    public void joinsPickedFilesIntoNamedWav() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        File first = TestSupport.tone(new File(music, "one.mp3"), 3);
        File second = TestSupport.tone(new File(music, "two.wav"), 2);
        AudioJointActivity.listPath = bean(first); // as the picker (kind 22) hands it on
        AudioJointActivity a = Robolectric.buildActivity(AudioJointActivity.class).setup().get();
        TestSupport.waitUntil(() -> rowReady(a, 0));

        // One row only: the "add at least two" toast and no dialog.
        a.mDataBinding.tvSave.performClick();
        assertEquals(a.getString(R.string.splice_tip), TestSupport.lastToast());
        assertNull(ShadowDialog.getLatestDialog());

        a.mDataBinding.ivSplicingImport.performClick();
        // The import opens SelAudioActivity for a result and sets the static kind to 25.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelAudioActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(25, SelAudioActivity.kind);
        // Stands in for the picker's reply: the chosen AudioBean under "SplicingPath" with
        // RESULT_OK.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("SplicingPath", bean(second)));
        TestSupport.waitUntil(() -> rowReady(a, 1));

        a.mDataBinding.tvSave.performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyRenameDialog);
        MyRenameDialog dialog = (MyRenameDialog) ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.subtvRe);
        // Confirming with an empty name shows rename_empty_tip and keeps the dialog open.
        ok.performClick();
        assertEquals(a.getString(R.string.rename_empty_tip), TestSupport.lastToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.renameEt)).setText("both");
        ok.performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MY_Video_Joint/both.wav");
        // The parts last 3 s and 2 s, so the joined file should be 5000 ms, give or take 150 ms.
        assertEquals(5000, TestSupport.durationMs(out), 150);
    }

    @Test
    public void rowsKeepTheirOwnLengthAndOffScreenRowsAreJoined() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        AudioBean[] beans = new AudioBean[4];
        for (int i = 0; i < 4; i++) {
            // Lengths of 1 + i % 2 seconds give 1, 2, 1 and 2 s, 6 s in all.
            beans[i] = bean(TestSupport.tone(new File(Environment.getExternalStorageDirectory(), "Music/row" + i + ".wav"), 1 + i % 2));
        }
        AudioJointActivity.listPath = beans[0];
        AudioJointActivity a = Robolectric.buildActivity(AudioJointActivity.class).setup().get();
        // The next rows come while the first row's length is still being read.
        for (int i = 1; i < 4; i++) {
            a.mDataBinding.ivSplicingImport.performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("SplicingPath", beans[i]));
        }
        // Only the first two rows are awaited; the later rows may never be bound on the small test
        // screen.
        TestSupport.waitUntil(() -> rowReady(a, 0) && rowReady(a, 1));
        AudioSplicingAdapter adapter = (AudioSplicingAdapter) a.mDataBinding.rvSplicingList.getAdapter();
        for (int i = 0; i < 2; i++) {
            // Each row's seek bar max must equal its own track's duration, even though the rows'
            // lengths were read at overlapping times.
            assertEquals(((StkAudioTrackView) adapter.getViewByPosition(i, R.id.srrawAudioView)).getDuration(),
                    ((SeekBar) adapter.getViewByPosition(i, R.id.seekBar)).getMax());
        }
        // Row 3 has no bound view, so it is off screen, yet the total below still includes it.
        assertNull(adapter.getViewByPosition(3, R.id.srrawAudioView));

        a.mDataBinding.tvSave.performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyRenameDialog);
        // The joined file already exists by the time the rename dialog shows; 6000 ms proves that
        // all four rows were joined, off-screen rows included.
        assertEquals(6000, TestSupport.durationMs(new File(AudioJointActivity.getSavePath(a))), 150);
    }
}
