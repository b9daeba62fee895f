/*
 * Exercises DispatchCallback, whose leading integer picks its behaviour: 4 and 5 with the same two
 * strings give different text. With 0, a `t` instance and a UtilsTransActivity, start(false)
 * finishes the activity. With the same inputs, start(true) requests the permissions held in that
 * `t` through the activity and leaves it open. With 0, an activity and a MoreItemAdapter, an item
 * click starts the screen class stored in the clicked MoreItem. The singleton accessor and
 * hasTarget are checked last.
 */
package app.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.t;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.activity.SelAudioActivity;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackTest {
    /**
     * An empty subclass, so the transient activity gets a delegate object that adds no behaviour
     * of its own.
     */
    static class Delegate extends UtilsTransActivity.TransActivityDelegate {
    }

    static UtilsTransActivity transActivity() {
        // The delegate rides in the launch intent, and setup() takes the activity through create,
        // start and resume before the callback sees it.
        Intent intent = new Intent().putExtra("extra_delegate", new Delegate());
        return Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
    }

    @Test
    public void explainAnswerFinishesOrAsksAgain() {
        UtilsTransActivity no = transActivity();
        // A "no" answer ends the transient activity at once.
        new DispatchCallback(0, new t(), no).start(false);
        assertTrue(no.isFinishing());

        UtilsTransActivity yes = transActivity();
        t impl = new t();
        // The permission list is set on the `t` instance before the callback is made, so a "yes"
        // has something to request.
        impl.permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        new DispatchCallback(0, impl, yes).start(true);
        assertFalse(yes.isFinishing());
        // The shadow records the last permission request, which must carry exactly the array held
        // by impl, in the same order.
        assertArrayEquals(impl.permissions, shadowOf(yes).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void moreItemClickRunsItsAction() {
        MoreInfoActivity more = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        MoreItemAdapter adapter = new MoreItemAdapter();
        // Two items, so clicking position 1 proves the callback picks the item by position and not
        // simply the first one.
        adapter.setList(List.of(new MoreItem("home", HomeActivity.class), new MoreItem("audio", SelAudioActivity.class)));
        // The clicked view is passed as null, which this path accepts since only the adapter and
        // position are used.
        new DispatchCallback(0, more, adapter).onItemClick(adapter, null, 1);
        assertEquals(SelAudioActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void romInfoTextAndSingleton() {
        // With 4 the third argument is printed as name and the second as version.
        assertEquals("RomInfo{name=miui, version=14}", new DispatchCallback(4, "14", "miui").toString());
        // With 5 the same arguments fall back to Object's default class-name-at-hash text.
        assertTrue(new DispatchCallback(5, "14", "miui").toString().startsWith(DispatchCallback.class.getName() + "@"));
        assertSame(DispatchCallback.getInstance(), DispatchCallback.getInstance());
        // Built with a `t` target and a null third argument, the callback still reports a target;
        // built with only 3, it has none.
        assertTrue(new DispatchCallback(0, new t(), null).hasTarget());
        assertFalse(new DispatchCallback(3).hasTarget());
    }
}
