/*
 * Checks the main screen under Robolectric: the guide shown on the first start only, the tab
 * indicator colours following clicks and swipes, the more window, the second back press that
 * exits, an empty list of local assists, and paging of the consultation list. list reaches a tab's
 * ListView through AppTest's tab, and shows searches a view tree for an exact text that is on
 * screen. Paging is started by calling the list's scroll listener directly, read through
 * reflection, and the test then inspects the last request LawServer recorded.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.util.ColorTab;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * J1: the start, the four tabs and their lists.
 */
public class MainActivityTest extends AppTest {

    /**
     * Every tab page keeps its list under R.id.list.
     */
    static ListView list(MainActivity activity, int index) {
        return (ListView) tab(activity, index).findViewById(R.id.list);
    }

    @Test
    public void startShowsGuideOnceTabsMoreWindowAndExitsOnSecondBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View start = activity.findViewById(R.id.guide_start);
        assertNotNull(start);
        start.performClick();
        // Tapping start removes the guide view from the hierarchy.
        idleUntil(() -> activity.findViewById(R.id.guide_start) == null);

        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        ColorTab one = (ColorTab) activity.findViewById(R.id.id_indicator_one);
        ColorTab two = (ColorTab) activity.findViewById(R.id.id_indicator_two);
        ColorTab three = (ColorTab) activity.findViewById(R.id.id_indicator_three);
        int selected = one.getCurrentTextColor();
        int normal = two.getCurrentTextColor();
        // The selected and normal colours must differ, or the colour checks below would prove
        // nothing.
        assertNotEquals(selected, normal);
        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, two.getCurrentTextColor());
        assertEquals(normal, one.getCurrentTextColor());

        // a swipe to the left blends tab two into tab three
        pager.beginFakeDrag();
        // A drag to the left of 60% of the width, past the halfway point.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        // In the middle of the drag, both indicators show blended colours, so neither keeps its
        // pure colour.
        assertNotEquals(normal, three.getCurrentTextColor());
        assertNotEquals(selected, two.getCurrentTextColor());
        pager.endFakeDrag();
        // Released past halfway, the pager settles on page 2.
        assertEquals(2, pager.getCurrentItem());

        idleUntil(() -> true); // ButterKnife takes one click per frame
        activity.findViewById(R.id.add_layout).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        more.dismiss();

        // The first back press only shows a toast; only a second one finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second launch skips the guide, so completing it on the first start was remembered.
        assertNull(again.findViewById(R.id.guide_start));
    }

    static boolean shows(View view, String text) {
        // Exact text match; a matching TextView that is not shown returns false.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void localAssistsOfACityWithNoneShowTheEmptyText() {
        // 何军 works in 重庆, where nobody has asked for an assist
        SharedPreferencesUtil.saveShopInfo(RuntimeEnvironment.getApplication(), "9");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView assists = list(activity, 1);
        idleUntil(() -> rows(assists) > 0);
        TextView toggle = (TextView) tab(activity, 1).findViewById(R.id.activtext);
        // The toggle switches from all assists to local ones, and its label then offers 查看全部.
        toggle.performClick();
        // The empty view must both hold the text and be on screen.
        idleUntil(() -> rows(assists) == 0 && shows(assists.getEmptyView(), "现在没有协作业务"));
        assertEquals("查看全部", toggle.getText().toString());
    }

    @Test
    public void tabsListServerRowsAndLoadTheNextPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView consults = list(activity, 0);
        idleUntil(() -> rows(consults) == 10 && rows(list(activity, 1)) > 0 && rows(list(activity, 2)) > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());

        // scrolled to the last row, the list asks for page 2
        consults.setSelection(consults.getCount() - 1);
        // A layout 100000 pixels tall puts every row on screen, so the last visible position is
        // the last row.
        consults.layout(0, 0, 720, 100000);
        // The scroll listener is a private field of AbsListView, read through reflection and
        // called with SCROLL_STATE_IDLE as a finished scroll would call it.
        Field listener = AbsListView.class.getDeclaredField("mOnScrollListener");
        listener.setAccessible(true);
        ((AbsListView.OnScrollListener) listener.get(consults))
                .onScrollStateChanged(consults, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idleUntil(() -> rows(consults) > 10);
        String asked = LawServer.lastRequest("publicasklists");
        // The first "pageno=" in the request is at the same index as "pageno=2" only if the first
        // page asked for is 2; the message shows the request.
        assertEquals(asked, asked.indexOf("pageno="), asked.indexOf("pageno=2")); // page 2 alone, no page 1 before it
    }
}
