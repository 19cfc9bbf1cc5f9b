/*
 * A manual Robolectric run that starts the app as a launcher would and reports its first screen.
 * It copies the files of the directory named by the recordings property into the app's save folder
 * and registers each one with AndroidHost, so the media shadows know their durations. The launcher
 * activity is found through the package manager rather than named in code. After
 * AndroidHost.settle it prints the count text and each list row's visible texts, then draws the
 * window into a PNG. Without the property, nothing is copied.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -B test -Dtest=AppStart -Drecordings=DIR`. Copies DIR's recordings into the app's
 * save folder, starts the launcher activity as Android would, prints what the list shows and writes
 * target/start-screen.png. Not run by the plain test command (its name is no test's name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The folder the list reads, so copies placed here appear at start.
        File saveFolder = new File(SoundRecorderPreferenceActivity.getChangSavePath(app));
        saveFolder.mkdirs();
        String given = System.getProperty("recordings");
        // listFiles returns null for a missing path or one that is not a directory, which skips
        // the copying.
        File[] files = given == null ? null : new File(given).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    File copy = new File(saveFolder, f.getName());
                    Files.copy(f.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    // register reads a PCM WAV header and throws IOException for any other file,
                    // which fails the run.
                    AndroidHost.register(copy);
                }
            }
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first match; get(0) throws when the manifest declares no launcher activity.
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        launcher.setClassName(app, type.getName());
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the services the start asked for and idles the main looper, so the list is filled
        // before it is read.
        new AndroidHost(app).settle();

        System.out.println("Screen: " + type.getSimpleName() + " (" + activity.getTitle() + ")");
        System.out.println("Recordings: " + ((TextView) activity.findViewById(R.id.total_files)).getText());
        ListView list = (ListView) activity.findViewById(R.id.listview_file);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with a null convertView, so the printout comes from the
            // adapter whether or not the ListView has laid the row out.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + String.join(" | ", texts(row, new ArrayList<String>())));
        }

        View screen = activity.getWindow().getDecorView();
        // Math.max keeps both sizes at least 1, because createBitmap rejects a width or height of
        // zero, which a window that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static List<String> texts(View view, List<String> out) {
        // Visibility is checked only on the TextView itself, so a visible text inside a hidden
        // group is still collected. Texts are gathered depth-first in child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
