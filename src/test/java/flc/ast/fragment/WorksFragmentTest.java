/*
 * Tests the works tab of HomeActivity. Files are placed in the app's folders under the
 * external-first files path, and each folder is shown by its own tab: the zip folder first, and
 * the speed folder after the speed button. Rows are read back as a title mapped to "duration
 * date", so one string compare checks the whole list. The click and popup helpers idle the main
 * looper after each tap so the list has refreshed before it is read. home is set by the test and
 * read by every helper.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The works tab lists, renames, deletes and clears the files in the app's folders. */
@RunWith(RobolectricTestRunner.class)
public class WorksFragmentTest {
    private HomeActivity home;

    @Test
    public void worksList() throws Exception {
        File zip = new File(PathUtils.getFilesPathExternalFirst(), "MY_Video_Zip");
        File speed = new File(PathUtils.getFilesPathExternalFirst(), "MY_MUSIC_Speed");
        TestSupport.tone(new File(zip, "a.mp4"), 1);
        TestSupport.tone(new File(speed, "s.mp3"), 1);
        TestSupport.tone(new File(speed, "t.mp3"), 2);

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.tvTabWorks);
        // The files were just written, so their date is today in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // At first only the zip folder's file shows, and a 1-second tone reads as 00:01.
        assertEquals("{a.mp4=00:01 " + today + "}", rows().toString());

        // Edit mode hides the tab bar; sharing needs a checked row, then shares it as video.
        click(R.id.imgGo);
        View tabBar = home.findViewById(R.id.llHomeTab);
        assertEquals(View.GONE, tabBar.getVisibility());
        // Sharing with no row checked shows share_toast and starts nothing.
        click(R.id.shaveTv);
        assertEquals(home.getString(R.string.share_toast), TestSupport.lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        ((RecyclerView) home.findViewById(R.id.recordRv)).getChildAt(0).findViewById(R.id.remSelTv).performClick();
        click(R.id.shaveTv);
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("video/*", send.getType());
        // Leaving edit mode brings the tab bar back.
        click(R.id.imgAm);
        assertEquals(View.VISIBLE, tabBar.getVisibility());

        // The speed button switches the list to the MY_MUSIC_Speed folder.
        click(R.id.speed);
        assertEquals("{s.mp3=00:01 " + today + ", t.mp3=00:02 " + today + "}", rows().toString());

        // Rename s.mp3: an empty or taken name is refused, a new one keeps the extension.
        Dialog rename = popup("s.mp3", R.id.tvRename);
        EditText name = rename.findViewById(R.id.renameEt);
        rename.findViewById(R.id.subtvRe).performClick();
        assertEquals(home.getString(R.string.reName), TestSupport.lastToast());
        // "t" would become t.mp3, which already exists, so rename_check is shown and s.mp3 is left
        // alone.
        name.setText("t");
        rename.findViewById(R.id.subtvRe).performClick();
        assertEquals(home.getString(R.string.rename_check), TestSupport.lastToast());
        assertTrue(rename.isShowing());
        assertTrue(new File(speed, "s.mp3").exists());
        name.setText("song");
        rename.findViewById(R.id.subtvRe).performClick();
        // The rename finishes after the click, so the test waits for the list to show the new
        // title.
        TestSupport.waitUntil(() -> rows().containsKey("song.mp3"));
        assertFalse(rename.isShowing());
        assertEquals("[song.mp3, t.mp3]", rows().keySet().toString());
        assertFalse(new File(speed, "s.mp3").exists());

        // Confirming delete removes both the file and its row.
        popup("t.mp3", R.id.tvDelete).findViewById(R.id.subtvdel).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals("[song.mp3]", rows().keySet().toString());
        assertFalse(new File(speed, "t.mp3").exists());

        // backFg opens the clear dialog; confirming empties only the speed folder and swaps the
        // list for the empty view.
        click(R.id.backFg);
        ShadowDialog.getLatestDialog().findViewById(R.id.subtvClear).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals(0, speed.list().length);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recordRvll).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recordRv).getVisibility());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recordRv)).getAdapter().getItemCount());
        // With the list already empty, backFg only shows no_recordToast, and the zip folder's file
        // survives.
        click(R.id.backFg);
        assertEquals(home.getString(R.string.no_recordToast), TestSupport.lastToast());
        assertTrue(new File(zip, "a.mp4").exists());
    }

    /** The shown rows: title to "duration date". */
    private TreeMap<String, String> rows() {
        RecyclerView rv = home.findViewById(R.id.recordRv);
        shadowOf(home.getMainLooper()).idle();
        // A TreeMap sorts rows by title, so toString gives the same order whatever the layout
        // order; only laid-out children are counted.
        TreeMap<String, String> rows = new TreeMap<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.put(text(row, R.id.tvRecordTitle), text(row, R.id.tvRecordTime) + " " + text(row, R.id.tvRecordDate));
        }
        return rows;
    }

    /** Opens the row's edit popup, taps one entry and returns the dialog it shows. */
    private Dialog popup(String title, int entry) {
        RecyclerView rv = home.findViewById(R.id.recordRv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.tvRecordTitle).equals(title)) {
                // Every row whose title matches gets its more button clicked.
                rv.getChildAt(i).findViewById(R.id.ivMore).performClick();
            }
        }
        shadowOf(home.getMainLooper()).idle();
        // The latest dialog is the row's popup; the one returned after the tap is the dialog that
        // the entry opens.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        shadowOf(home.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(home.getMainLooper()).idle();
    }
}
