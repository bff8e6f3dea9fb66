package com.example.yimi_app_android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.example.yimi_app_android.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the tests read and drive a screen: texts, list rows, toasts, and the screen a click opens.
 */
public final class ScreenSupport {

    private ScreenSupport() {
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static View root(Fragment f) {
        return f.getView();
    }

    public static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static int count(RecyclerView r) {
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /** Row i of a list, laid out so that it has a view holder. */
    public static View row(RecyclerView r, int i) {
        waitUntil(() -> count(r) > i);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 20000);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    public static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks and expects the toast; the previous toast is forgotten first. */
    public static void clickToast(View v, String toast) {
        ShadowToast.reset();
        v.performClick();
        waitToast(toast);
    }

    /** Clicks a view and checks which screen it opened; returns the intent. */
    public static Intent clicked(Activity from, View v, Class<? extends Activity> expected) {
        v.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks a view and starts the screen it opened, with the intent the app built. */
    public static <T extends Activity> T open(Activity from, View v, Class<T> expected) {
        return Robolectric.buildActivity(expected, clicked(from, v, expected)).setup().get();
    }
}
