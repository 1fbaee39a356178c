/*
 * Drives MainActivity under Robolectric against the app's server and checks its pages. The bottom
 * navigation, not a swipe, picks the pager page. The loan and SNP lists show 20 cases first and
 * the rest on scrolling, ask again after a failed load, on resume and on pull to refresh, and open
 * case details on a tap. Answers that arrive after a page or screen is gone still reach the store
 * with no view to show them, and the status view says why a list is empty. Each test starts signed
 * in with an empty store, and every wait goes through Wait.until, which idles the main looper
 * while polling.
 */
package dte.my.legalmanager.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.checkout.model.OrderDetails;
import app.checkout.model.RecurringOrderDetails;
import app.checkout.model.ToggleOption;

import bps.my.hafezlegalmanager.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;
import io.realm.RealmModel;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The active network is saved the first time online runs, so online(true) can put it back
     * after online(false) replaced it with null.
     */
    private NetworkInfo network;

    @Before
    public void setUp() {
        // The store is shared by the whole process, so it is emptied before each test. Signing in
        // afterwards stores the fresh session that MainActivity starts from.
        TestSession.clearRealm();
        TestSession.signIn("daniel@firm.example", "daniel1234");
    }

    private void launch() {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // walkThrough can pause and resume it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        network = network != null ? network : manager.getActiveNetworkInfo();
        // With no active network the app sees itself as offline, both for the failed page load in
        // walkThrough and for the offline launches.
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    private void show(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigationView)).setSelectedItemId(item);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.contentRecyclerView);
    }

    private static String status(Fragment page) {
        StatusView status = page.getView().findViewById(R.id.statusView);
        // A hidden status view reads as "", so assertEquals("", status(page)) means no status is
        // shown.
        return status.getVisibility() == View.VISIBLE ? status.getText().toString() : "";
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Name, admin, tenure and open date of the row at position, each from its own view. */
    static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the scroll lay the row out. A position that is not on screen has no view
        // holder, and the next line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder text = new StringBuilder();
        // Joins the four fields in this order, for example "Ong Mei Xuan | Rosnah | freehold | 11
        // Jan 2020". The separator goes only before the second field and later ones.
        for (int id : new int[] {R.id.titleTextView, R.id.subtitleTextView, R.id.refTextView, R.id.dateTextView}) {
            text.append(text.length() > 0 ? " | " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }

    /** Drags the list up a little at a time, as a finger does, until it can go no further. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        while (list.canScrollVertically(1)) {
            // Moves in 20-pixel steps without idling the looper. Page loads asked for on the way
            // are answered later, inside the caller's Wait.until.
            list.scrollBy(0, 20);
        }
    }

    /** A finger's drag across view, from one point to another in a tenth of a second. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long start = SystemClock.uptimeMillis();
        // Sends twelve events 10 ms apart: DOWN at step 0, MOVE at steps 1 to 10, and UP at step
        // 11. Because done caps at 1 from step 10, UP lands on the end point; for a drag from y 10
        // to 990, step 5 is at y 500.
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float done = Math.min(step, 10) / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, action, fromX + (toX - fromX) * done, fromY + (toY - fromY) * done, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pullToRefresh(RecyclerView list) throws ReflectiveOperationException {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup swipe = (ViewGroup) list.getParent();
        // Pulls down the middle of the refresh layout, from 10 pixels below its top to 10 pixels
        // above its bottom.
        drag(swipe, swipe.getWidth() / 2f, 10, swipe.getWidth() / 2f, swipe.getHeight() - 10);
        // The refresh starts as the spinner's animation ends, which happens as it is drawn: end it here.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) != list) {
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
    }

    private static void loadAll(Fragment page, int total) {
        RecyclerView list = list(page);
        // The first answer must fill 20 rows with no status. Scrolling then asks for the rest
        // until the count reaches total; for example, 25 loan cases grow from 20 to 25.
        Wait.until(() -> count(list) == 20);
        assertEquals("", status(page));
        scrollToEnd(list);
        Wait.until(() -> count(list) == total);
    }

    private static void awaitStored(Class<? extends RealmModel> type, String id) {
        Wait.until(() -> {
            // A fresh instance per poll, closed by try-with-resources, sees rows committed since
            // the last check.
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(type).equalTo("id", id).findFirst() != null;
            }
        });
        // Idling after the row appears runs any main-thread work from the same answer before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Page 1, the next page on scrolling (asked for again after it failed), the shown page asked
     * for again on coming back, pull to refresh back to page 1 and on again, and a tap.
     */
    private void walkThrough(Fragment page, String first, String last, int total, String firstId, String type) throws Exception {
        RecyclerView list = list(page);
        Wait.until(() -> count(list) == 20);
        // While offline, the scroll's request for the next page fails and the list stays at 20.
        // Back online, loadAll asks for that page again.
        online(false);
        scrollToEnd(list);
        assertEquals(20, count(list));
        online(true);
        loadAll(page, total);
        // The last row is the oldest open date, for example "Ong Mei Xuan | Rosnah | freehold | 11
        // Jan 2020" out of 25 loan cases.
        assertEquals(last, row(list, total - 1));

        AtomicBoolean answered = new AtomicBoolean();
        // Only onChanged sets the flag. Resuming asks again for what is shown, and its answer is
        // awaited as a whole-list change that must keep all total rows.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered.set(true);
            }
        });
        controller.pause().resume();
        Wait.until(answered::get);
        assertEquals(total, count(list));

        pullToRefresh(list);
        // Waits for the list to drop back to page 1 and for the spinner to stop before paging on
        // again.
        Wait.until(() -> count(list) == 20 && !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        loadAll(page, total);

        assertEquals(first, row(list, 0));
        // A tap starts CaseDetailsActivity with the row's case id and the page's type, for example
        // L025 and "loan".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(firstId, intent.getStringExtra("arg_case_id"));
        assertEquals(type, intent.getStringExtra("arg_case_type"));
    }

    @Test
    public void bottomNavigationPicksThePagesAndASwipeDoesNot() {
        launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(activity.firstPageFragment.getView(), pager.getChildAt(0));
        Wait.until(() -> count(list(activity.firstPageFragment)) == 20);

        // A right-to-left drag across the pager must leave it on page 0.
        drag(pager, pager.getWidth() - 10, 100, 10, 100);
        assertEquals(0, pager.getCurrentItem());

        // Menu items map to pages as loan 0, SNP 1 and profile 2. A page's view hangs on the pager
        // once it has been shown.
        show(R.id.navigation_snp);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(pager, activity.secondPageFragment.getView().getParent());
        show(R.id.navigation_loan);
        assertEquals(0, pager.getCurrentItem());
        show(R.id.navigation_profile);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(pager, activity.thirdPageFragment.getView().getParent());
    }

    @Test
    public void anAnswerForAPageNoLongerShownIsDropped() {
        // The profile page, left for the loan page while its profile check is out.
        launch();
        show(R.id.navigation_profile);
        show(R.id.navigation_loan);
        // Leaving the profile page destroys its view, yet its answer is still stored as two
        // ToggleOption rows.
        assertNull(activity.thirdPageFragment.getView());
        Wait.until(() -> Realm.getDefaultInstance().where(ToggleOption.class).findAll().size() == 2);

        // The loan page, left for the profile while its next page loads.
        launch();
        Wait.until(() -> count(list(activity.firstPageFragment)) == 20);
        // Scrolling asks for page 2, and leaving the page detaches the loan fragment before the
        // answer comes; L001 must still reach the store.
        scrollToEnd(list(activity.firstPageFragment));
        show(R.id.navigation_profile);
        assertNull(activity.firstPageFragment.getView());
        awaitStored(OrderDetails.class, "L001");

        // The SNP page, its screen closed while page 1 loads.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        show(R.id.navigation_snp);
        // The screen is destroyed right after SNP page 1 is asked for, and S023 must still reach
        // the store.
        main.pause().stop().destroy();
        awaitStored(RecurringOrderDetails.class, "S023");
    }

    @Test
    public void loanCasesListPageByPageAndRefresh() throws Exception {
        launch();
        // Covers 25 loan cases; the first row, L025, is the one the tap opens.
        walkThrough(activity.firstPageFragment,
                "Ahmad Zulkifli bin Yusof | Rosnah | leasehold 60 years | 11 Jul 2021",
                "Ong Mei Xuan | Rosnah | freehold | 11 Jan 2020", 25, "L025", "loan");
    }

    @Test
    public void snpCasesListPageByPageAndRefresh() throws Exception {
        launch();
        show(R.id.navigation_snp);
        // Covers 23 SNP cases, opened with type "snp" and first id S023.
        walkThrough(activity.secondPageFragment,
                "Ahmad Zulkifli bin Yusof | Vani | freehold | 27 Jul 2021",
                "Lee Chun Kit | Jessica Tan | leasehold 60 years | 23 Jan 2020", 23, "S023", "snp");
    }

    @Test
    public void statusViewTellsWhyNothingIsListed() {
        // Offline with nothing stored: no network.
        online(false);
        launch();
        assertEquals(activity.getString(R.string.status_wan_title), status(activity.firstPageFragment));

        // Back online, each page shows loading while its empty list waits for page 1.
        online(true);
        show(R.id.navigation_snp);
        // Before page 1 is answered, the empty SNP list shows the loading title.
        assertEquals(activity.getString(R.string.status_loading_title), status(activity.secondPageFragment));
        loadAll(activity.secondPageFragment, 23);
        // The loan page is rebuilt on coming back from the profile (visited offline: its late
        // answer would reach a detached fragment).
        online(false);
        show(R.id.navigation_profile);
        online(true);
        show(R.id.navigation_loan);
        assertEquals(activity.getString(R.string.status_loading_title), status(activity.firstPageFragment));
        loadAll(activity.firstPageFragment, 25);

        // Offline again: the stored cases show, newest open date first, at most 20.
        online(false);
        launch();
        show(R.id.navigation_snp);
        // Each entry holds a fragment, its expected row 0, and its expected row 19, the last of
        // the 20 stored rows shown.
        Object[][] stored = {
            {activity.firstPageFragment, "Ahmad Zulkifli bin Yusof | Rosnah | leasehold 60 years | 11 Jul 2021",
                    "Arjun Nair a/l Gopal | Jessica Tan | leasehold 60 years | 30 Apr 2020"},
            {activity.secondPageFragment, "Ahmad Zulkifli bin Yusof | Vani | freehold | 27 Jul 2021",
                    "Lim Siew Ling | Vani | leasehold 60 years | 08 Apr 2020"},
        };
        for (Object[] page : stored) {
            RecyclerView list = list((Fragment) page[0]);
            assertEquals(20, count(list));
            assertEquals("", status((Fragment) page[0]));
            assertEquals(page[1], row(list, 0));
            assertEquals(page[2], row(list, 19));
        }

        // A refused session with nothing stored: server error.
        TestSession.clearRealm();
        online(true);
        // Overwriting the stored access token makes the server refuse every page's request. With
        // the store just cleared, there is nothing else to show, so both pages show the server
        // title.
        activity.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE).edit().putString("access_token", "expired").commit();
        launch();
        show(R.id.navigation_snp);
        String server = activity.getString(R.string.status_server_title);
        Wait.until(() -> server.equals(status(activity.firstPageFragment)) && server.equals(status(activity.secondPageFragment)));
    }
}
