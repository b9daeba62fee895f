/*
 * Tests the video compression screen from start to end. A 2-second 320×240 video in the cache
 * folder is opened, and the test reports it as prepared through a MediaPlayer subclass with a
 * fixed frame size. It then moves the quality bar with D-pad keys and checks the size estimate.
 * Finally it saves through the rename dialog and reads the output's frame size with JAVE.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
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
import ws.schild.jave.info.VideoSize;

@RunWith(RobolectricTestRunner.class)
public class ZipVideoActivityTest {
    @Test
    public void halfBarCompressesToTheScaledSizeAndSavesUnderTheGivenName() throws Exception {
        File src = TestSupport.video(new File(RuntimeEnvironment.getApplication().getCacheDir(), "src.mp4"), 2, 320, 240);
        ZipVideoActivity.videoPath = src.getPath(); // as the video picker hands on
        ZipVideoActivity a = Robolectric.buildActivity(ZipVideoActivity.class).setup().get();
        // Formatted with two decimals, which matches the original-size label the screen fills in
        // once it has read the file.
        String oriSize = ConvertUtils.byte2FitMemorySize(src.length(), 2);
        TestSupport.waitUntil(() -> oriSize.equals(a.mDataBinding.tvZipVideoOriSize.getText().toString()));
        // The host reports the prepared video with its real frame size.
        shadowOf(a.mDataBinding.vvZipVideo).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });

        // Nine steps of 5 move the bar from 90 to 45: scales (45 + 10) / 100.
        SeekBar bar = a.mDataBinding.skpbZipProgressVideo;
        // Each left key moves the bar by 5, so nine presses take it from 90 to 45.
        for (int i = 0; i < 9; i++) {
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals(45, bar.getProgress());
        // The scale is (45 + 10) / 100 = 0.55, and both sides shrink, so the estimate is the
        // source length × 0.3025.
        float scale = 55 / 100f;
        assertEquals(ConvertUtils.byte2FitMemorySize((long) (src.length() * scale * scale), 2),
                a.mDataBinding.tvZipVideoSize.getText().toString());

        a.findViewById(R.id.iv_zip_video_zip).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyRenameDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming an empty name is refused with rename_empty_tip, and the dialog stays open.
        dialog.findViewById(R.id.subtvRe).performClick();
        assertEquals(a.getString(R.string.rename_empty_tip), TestSupport.lastToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.renameEt)).setText("clip");
        dialog.findViewById(R.id.subtvRe).performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MY_Video_Zip/clip.mp4");
        // The output must be non-empty and smaller than the source.
        assertTrue(out.length() > 0 && out.length() < src.length());
        VideoSize size = new MultimediaObject(out).getInfo().getVideo().getSize();
        // 320 × 0.55 = 176 and 240 × 0.55 = 132.
        assertEquals(176, (int) size.getWidth());
        assertEquals(132, (int) size.getHeight());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
