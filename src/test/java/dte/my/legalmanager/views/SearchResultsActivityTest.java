/*
 * Checks the search flow under Robolectric. The search action on a main-screen page starts
 * SearchResultsActivity with that page's case type and the query, the one matching case is listed,
 * and a tap on it opens its details. The status view must name why nothing is listed. Each test
 * starts signed in with an empty store.
 */
package dte.my.legalmanager.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import bps.my.hafezlegalmanager.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsActivityTest {

    @Before
    public void setUp() {
        TestSession.clearRealm();
        TestSession.signIn("daniel@firm.example", "daniel1234");
    }

    private static SearchResultsActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
    }

    private static SearchResultsActivity open(String type, String query) {
        return open(new Intent().putExtra("arg_case_type", type).putExtra("arg_query", query));
    }

    private static String status(SearchResultsActivity activity) {
        StatusView status = activity.findViewById(R.id.statusView);
        return status.getVisibility() == View.VISIBLE ? status.getText().toString() : "";
    }

    @Test
    public void theSearchActionListsMatchingCasesOfItsTypeAndATapOpensOne() {
        // Each entry holds the menu item, the query, the case type the search should carry, and
        // the expected row text and case id.
        Object[][] searches = {
            {R.id.navigation_loan, "LN/2020/0101", "loan", "Ong Mei Xuan | Rosnah | freehold | 11 Jan 2020", "L001"},
            {R.id.navigation_snp, "sp/2021/0215", "snp", "Priya Devi a/p Muthu | Jessica Tan | freehold | 10 Jan 2021", "S015"},
        };
        for (Object[] search : searches) {
            // Typed into the search action of the main screen's page.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId((Integer) search[0]);
            shadowOf(Looper.getMainLooper()).idle();
            // Opening the search action shows its bar. setQuery with submit set to true sends the
            // query as if it were typed and entered.
            main.findViewById(R.id.action_search).performClick();
            ((SearchView) main.findViewById(R.id.search_bar).getParent()).setQuery((String) search[1], true);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(SearchResultsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(search[2], intent.getStringExtra("arg_case_type"));
            assertEquals(search[1], intent.getStringExtra("arg_query"));

            SearchResultsActivity results = open(intent);
            RecyclerView list = results.findViewById(R.id.contentRecyclerView);
            // Waits until loading gives way, then expects no status and exactly one row.
            Wait.until(() -> !status(results).equals(results.getString(R.string.status_loading_title)));
            assertEquals("", status(results));
            assertEquals(1, list.getAdapter().getItemCount());
            // Reads the same four fields as MainActivityTest.row, so rows must read alike on both
            // screens.
            assertEquals(search[3], MainActivityTest.row(list, 0));

            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent details = shadowOf(results).getNextStartedActivity();
            assertEquals(CaseDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(search[4], details.getStringExtra("arg_case_id"));
            assertEquals(search[2], details.getStringExtra("arg_case_type"));
        }
    }

    @Test
    public void theStatusViewTellsWhyNoCaseIsListed() {
        SearchResultsActivity none = open("snp", "no such case");
        // A query that nothing matches must end on the no-records title.
        Wait.until(() -> none.getString(R.string.status_no_records_title).equals(status(none)));

        // With the token overwritten in the session preferences, the next search is refused and
        // shows the server title.
        none.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE).edit().putString("access_token", "expired").commit();
        SearchResultsActivity refused = open("loan", "LN/2020/0101");
        Wait.until(() -> refused.getString(R.string.status_server_title).equals(status(refused)));

        // With no active network, the no-network title shows as soon as setup ends, so no Wait is
        // needed.
        shadowOf((ConnectivityManager) none.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(none.getString(R.string.status_wan_title), status(open("loan", "LN/2020/0101")));
    }
}
