/*
 * The single test asks the package manager for the launch intent and turns its component name into
 * an activity class. It builds that class with setup() and idles the main looper. While the
 * current activity is finishing and has started another, it builds that next one the same way. The
 * screen reached last is dumped by the recursive dump method into indented text. It is also drawn
 * into an ARGB bitmap, and both files are written before the text is printed. The class and
 * controller variables are reassigned on each hop, and only the last controller is closed.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" on the JVM: `mvn -q test -Dtest=StartApp`. Not matched by surefire's default
 * includes, so plain `mvn test` skips it. Finds the MAIN/LAUNCHER activity in the manifest, starts
 * it under Robolectric, follows it to the screen it hands on to, prints that screen's view tree and
 * writes it plus a PNG to target/start-app/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Without a launch intent there is no class to start, so the test fails with a plain message.
    if (launch == null) {
      throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    }
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
    // Idling runs the work the activity posted to the main looper, so its finishing state and any
    // started intent are current.
    shadowOf(Looper.getMainLooper()).idle();
    // The splash hands on to the main screen and finishes: follow it, as the device would.
    for (Intent next; controller.get().isFinishing()
        && (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
      cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      controller = Robolectric.buildActivity(cls, next).setup();
      shadowOf(Looper.getMainLooper()).idle();
    }
    // try-with-resources closes the shown controller even when writing a file throws.
    try (ActivityController<? extends Activity> shown = controller) {
      View root = shown.get().getWindow().getDecorView();

      StringBuilder tree = new StringBuilder("Launched " + launch.getComponent().getClassName()
          + ", showing " + cls.getName() + "\n");
      dump(root, 0, tree);
      File dir = new File("target/start-app");
      // The result of mkdirs is ignored; if the folder cannot be made, the following write throws.
      dir.mkdirs();
      Files.writeString(new File(dir, "view-tree.txt").toPath(), tree, StandardCharsets.UTF_8);

      // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode makes draw
      // render real pixels instead of an empty stub.
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      File png = new File(dir, "screen.png");
      try (OutputStream out = new FileOutputStream(png)) {
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.print(tree);
      System.out.println("Screenshot: " + png.getAbsolutePath());
    }
  }

  private static void dump(View v, int depth, StringBuilder out) {
    // Views that are not VISIBLE are skipped together with their whole subtree.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        // Ids made at runtime have no resource entry and throw NotFoundException, so they are
        // written as hex instead.
        out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (Resources.NotFoundException e) {
        out.append(" #0x").append(Integer.toHexString(v.getId()));
      }
    }
    // Bounds read as left,top widthxheight relative to the parent, for example "[0,48 1080x200]".
    out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v instanceof TextView t && t.getText().length() > 0) {
      out.append(" \"").append(t.getText()).append('"');
    }
    out.append('\n');
    // Children are visited in order one level deeper, and each level adds two spaces of indent.
    if (v instanceof ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), depth + 1, out);
      }
    }
  }
}
