package com.jz.qyuxtz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jz.qyuxtz.ui.QytzHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: runs QytzStartApp and QytzIndexAct under Robolectric, the app's host
 * here, against the stand-ins of stubs/, then prints what the first screen shows and draws it to
 * target/start-screen.png. Not a test: surefire's test patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandIns.weatherSite();
        StandIns.feedbackServer();
        QytzIndexAct activity = Robolectric.buildActivity(QytzIndexAct.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The first screen's data has come once the 24-hour list has rows.
        StandIns.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof QytzHomeFragment && f.getView() != null
                        && ((ViewGroup) f.getView().findViewById(R.id.rv_24hours)).getChildCount() > 0));
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("== The first screen shows ==");
        texts.forEach(System.out::println);
        try {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== Drawn to target/start-screen.png ==");
        } catch (Throwable e) {
            System.out.println("== No picture on this machine: " + e + " ==");
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
