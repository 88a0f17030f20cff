/*
 * Looks up the launcher activity from the launch intent for the app's own package, builds it
 * through to visible, and keeps running the main looper until the first RecyclerView in the window
 * has at least one item. The decor view is then measured and laid out at a fixed 720 by 1280, the
 * text of every visible, non-empty TextView is printed in tree order, and the same view is drawn
 * into a bitmap of that size and saved as a PNG. Native graphics mode lets that drawing produce
 * real pixels.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import testsupport.FleetTest;

/**
 * Start command (README): plays the host. The fleet server stand-in is started by FleetTest, Robolectric creates
 * the Application named in the manifest, and this opens the plug-in's launcher activity, waits for the first
 * answers, prints the texts on screen and saves target/garage.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPlugin extends FleetTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class named by the launch intent is loaded by reflection; asSubclass throws at once
        // if it is not an Activity.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the views can later be measured and drawn.
        final Activity activity = Robolectric.buildActivity(first, launch).setup().visible().get();
        final View screen = activity.getWindow().getDecorView();
        // The list's data arrives from the server on a background thread, so it stays empty until
        // waitFor has idled the looper past the answer.
        waitFor(() -> {
            RecyclerView list = findList(screen);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // Exact specs fix the view to the bitmap's 720 by 1280 size, so the layout fills the
        // image.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println(activity.getClass().getSimpleName() + " (" + RuntimeEnvironment.getApplication().getClass().getName() + "):" + texts);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The folder is created first, because FileOutputStream does not create missing parent
        // directories.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/garage.png")) {
            // For PNG the quality argument has no effect, because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/garage.png");
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null if the tree
     * has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped, and so are all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so only text actually shown gets printed, each piece on
        // its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
