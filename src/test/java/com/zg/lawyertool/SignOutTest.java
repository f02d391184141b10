/*
 * Signs in as user 1 by writing the stored id before MainActivity is built, and checks that the 我的
 * tab header fills from the server. It then signs out through the settings dialog and checks that
 * the header resets and the stored id is cleared.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J3: signing out from 我的; J18's header before it.
 */
public class SignOutTest extends AppTest {

    @Test
    public void signedInHeaderThenSignOut() {
        // The id is stored before setup so the activity starts signed in.
        SharedPreferencesUtil.saveShopInfo(RuntimeEnvironment.getApplication(), "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = tab(activity, 3);
        TextView name = (TextView) my.findViewById(R.id.name);
        // The name comes from a network response, so the test waits for it instead of asserting
        // right after setup.
        idleUntil(() -> "张明".contentEquals(name.getText()));
        assertEquals("认证律师", ((TextView) my.findViewById(R.id.sta)).getText().toString());
        assertEquals("北京明德律师事务所", ((TextView) my.findViewById(R.id.suo)).getText().toString());
        assertEquals(View.GONE, my.findViewById(R.id.login).getVisibility());

        my.findViewById(R.id.sz).performClick();
        // The confirm dialog appears after the click is processed, so the test waits until it
        // exists and is showing before reaching into its views.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.prompt_confirm).performClick();
        // Draining the main looper runs the confirm click's work before the header checks.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, my.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, name.getVisibility());
        assertTrue(SharedPreferencesUtil.readString(activity, "userId", "").isEmpty());
    }
}
