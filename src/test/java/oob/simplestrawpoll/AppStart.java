package oob.simplestrawpoll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher would, against the stand-in poll server, and saves a picture
 * of the screen to target/home-screen.png. Run by name: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppHarness.startServer();
        try {
            Context application = RuntimeEnvironment.getApplication();
            // The class is read from the intent's component, so the test follows whichever
            // activity the manifest marks as launcher; the cast is unchecked, hence the
            // suppression.
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View loadingOverlay = activity.findViewById(R.id.loadingOverlay);
            // The picture is taken only after startup has hidden the overlay; waitUntil fails the
            // test after ten seconds.
            AppHarness.waitUntil(() -> loadingOverlay.getVisibility() == View.GONE);

            View screen = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + launcher.getSimpleName() + "; screen saved to target/home-screen.png");
        } finally {
            // This frees the server's port even after a timeout, so a later test can bind the same
            // address.
            AppHarness.stopServer();
        }
    }
}
