/*
 * Drives the case details screen through Robolectric against data the app itself fetched and
 * stored. Before each test it signs in, requests the first loan and SNP pages through the page
 * handlers, and waits for both to report success. Tests then open a case by id and type, select
 * each of the three tabs, and read the shown fragment's list. Each list is read by binding every
 * adapter row into a holder and flattening its views into text. Clicking a row and catching the
 * next started intent leads to the customer details and checklist remark screens, which are read
 * the same way.
 */
package dte.my.legalmanager.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ListingDetailCallback;
import app.listing.PaginationResponseHandler;
import app.ui.cases.HeaderViewHolder;
import app.ui.cases.ValueBViewHolder;

import bps.my.hafezlegalmanager.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Case details, customer details and checklist remarks, for cases the app's own parsers stored
 * from the server stand-in's first loan and SNP pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailsActivityTest {

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void storeTheFirstPages() {
        // The firm's dates (+0800) shown as a device in Malaysia shows them.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        // Cleared before signing in, so each test sees only the rows the two page answers below
        // store.
        TestSession.clearRealm();
        TestSession.signIn("daniel@firm.example", "daniel1234");
        // The token the sign-in left in the same session preferences the callbacks write.
        String token = RuntimeEnvironment.getApplication()
                .getSharedPreferences("legalsuperadmin.session", 0).getString("access_token", null);
        // Synchronized because both callbacks run on OkHttp's dispatcher threads while the test
        // thread polls the size.
        List<Boolean> answers = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = new OkHttpClient();
        client.newCall(page("loan", token)).enqueue(new PaginationResponseHandler((ok, error, data) -> answers.add(ok)));
        client.newCall(page("snp", token)).enqueue(new ListingDetailCallback((ok, error, data) -> answers.add(ok)));
        // Blocks until both answers have arrived. Their order is not fixed, which does not matter
        // since both must be true.
        Wait.until(() -> answers.size() == 2);
        assertEquals(asList(true, true), answers);
    }

    @After
    public void restoreTheZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * For kind "loan" this gives BASE_URL + "v3/loan/page/1", sent with the bearer token and a
     * JSON Accept header.
     */
    private static Request page(String kind, String token) {
        return new Request.Builder().url(LoginActivity.BASE_URL + "v3/" + kind + "/page/1")
                .header("Accept", "application/json").header("Authorization", "Bearer " + token).build();
    }

    /** Opens a case with the extras the case lists send. */
    private static ActivityController<CaseDetailsActivity> details(String id, String type) {
        // setup() takes the activity through create, start and resume, so its tabs and fragments
        // exist on return.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseDetailsActivity.class)
                .putExtra("arg_case_id", id).putExtra("arg_case_type", type);
        return Robolectric.buildActivity(CaseDetailsActivity.class, intent).setup();
    }

    private static CaseDetailsActivity open(String id, String type) {
        return details(id, type).get();
    }

    /** Selects a tab and gives the list of the fragment it shows (the only one not hidden). */
    private static RecyclerView tab(CaseDetailsActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tabsLayout)).getTabAt(index).select();
        // Runs the work the tab selection posted to the main thread, so any fragment change has
        // happened before fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment must be unhidden. A second fails the assert, and none leaves shown
        // null, so requireView throws.
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("two fragments shown", shown);
                shown = fragment;
            }
        }
        return shown.requireView().findViewById(R.id.contentRecyclerView);
    }

    /**
     * The holder must already be laid out at that position, or findViewHolderForAdapterPosition
     * returns null and this throws. The result is null when the click started nothing.
     */
    private static Intent click(CaseDetailsActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each row as the list's own holders show it: texts joined with " | ", a check box as [x] or [ ]. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : holders(list)) {
            rows.add(text(holder.itemView));
        }
        return rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<RecyclerView.ViewHolder> holders(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            holders.add(holder);
        }
        return holders;
    }

    private static String text(View view) {
        // Checked before TextView because CheckBox is itself a TextView and would otherwise yield
        // its label. A checked box beside a label gives "[x] | Disbursement".
        if (view instanceof CheckBox) {
            return ((CheckBox) view).isChecked() ? "[x]" : "[ ]";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Any other view is taken to be a ViewGroup, and its children's texts are joined in order.
        // An empty value TextView therefore leaves a trailing "Label | ".
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            parts.add(text(((ViewGroup) view).getChildAt(i)));
        }
        return String.join(" | ", parts);
    }

    private static Intent startedFrom(Intent sent, Class<?> expected) {
        // Fails unless the intent targets the expected activity, then returns it for the next
        // step.
        assertEquals(expected.getName(), sent.getComponent().getClassName());
        return sent;
    }

    private static List<String> remarks(Intent sent) {
        // Starts the remarks screen with the very intent the checklist click produced, so it reads
        // exactly the extras that click sent.
        return rows(Robolectric.buildActivity(CaseDetailsChecklistRemarkActivity.class, sent).setup().get()
                .findViewById(R.id.contentRecyclerView));
    }

    @Test
    public void aLoanCaseShowsItsThreeTabsAndLeavesWithTheSlide() {
        CaseDetailsActivity activity = open("L016", "loan");

        assertEquals("Loan case details", activity.getSupportActionBar().getTitle());
        assertEquals(asList("Reference No | LN/2020/0116", "Open Date | 21 Dec 2020", "File Type | Refinance",
                "SPA Lawyer | Messrs Lee & Partners", "Vendor Lawyer | Messrs Gopal Sri Ram", "Agent | -, Zaleha",
                "Vendor Agent | -", "Clerk | Kumar, Faizal", "Manager | Amira Hassan",
                "Property Details", "Developer Name | UEM Sunrise Bhd", "Project Name | Estuari Gardens",
                "Purchase Price / Market Value | RM1,677,500.00", "Geran No. | GRN 36898", "Lot No. | Lot 8221",
                "Tenure | Leasehold 60 years", "Title Type | Master Title", "Encumbered | Yes", "State | Johor",
                "Address | Unit 7-5, Estuari Gardens, Johor",
                "Bank Details", "Bank Name | CIMB Bank", "Bank Reference | CIMB/HL/2020/30253", "Branch | Bangsar",
                "Facility Type | Flexi Home Loan", "Loan Amount | RM1,509,750.00", "Banker | Farah Aziz",
                "Letter Offer Date | 12 Dec 2020", "Letter Instruction Date | 23 Dec 2020"), rows(tab(activity, 0)));
        assertEquals(asList("Purchaser", "Tan Wei Ming | 850312-14-5523", "Borrower", "Tan Wei Ming | 850312-14-5523",
                "Vendor", "Yap Mei Chin | 680930-14-5890"), rows(tab(activity, 1)));
        // A group with remarks is checked, one without is not.
        assertEquals(asList("[x] | Disbursement", "[ ] | Loan Documentation"), rows(tab(activity, 2)));

        // Back must both finish the screen and set the slide transition, so both animation ids are
        // checked after it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_from_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_to_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void anSnpCaseShowsItsTabsWithoutBankOrBorrowersAndLeavesUpWithTheSlide() {
        // Opened and then turned: each tab is there once, with the case's rows.
        CaseDetailsActivity activity = details("S018", "snp").recreate().get();
        // Three fragments after recreate means the restored tabs were reused rather than added
        // beside new ones.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());

        assertEquals("SNP case details", activity.getSupportActionBar().getTitle());
        // No bank section for SNP, and the price label reads Selling Value instead of Market
        // Value.
        assertEquals(asList("Reference No | SP/2021/0218", "Open Date | 19 Mar 2021", "File Type | SPA (Developer)",
                "Lawyer | In-house", "Agent | Zaleha, Kumar", "Vendor Agent | Steven Chua",
                "Clerk | Hui Min, Mei Ling", "Manager | Amira Hassan", "Banker | Vincent Lau, Farah Aziz",
                "Property Details", "Developer Name | Sunway Property Sdn Bhd", "Project Name | Sunway Velocity",
                "Purchase Price / Selling Value | RM300,000.00", "Geran No. | GRN 53937", "Lot No. | Lot 4716",
                "Tenure | Freehold", "Title Type | Master Title", "Encumbered | No", "State | Selangor",
                "Address | Unit 27-11, Sunway Velocity, Selangor"), rows(tab(activity, 0)));
        assertEquals(asList("Purchaser", "Arjun Nair a/l Gopal | 870515-12-5341",
                "Nurul Aisyah binti Rahman | 900718-10-6672",
                "Vendor", "Kwong Sang Holdings Sdn Bhd (rep. Kwong Ah Lek) | 660101-10-5001"), rows(tab(activity, 1)));
        assertEquals(asList("[x] | Stamping & Adjudication", "[x] | Completion & Balance Purchase Price",
                "[ ] | Consent to Transfer"), rows(tab(activity, 2)));

        // The toolbar's home item leaves the same way as back; only the enter animation is checked
        // here.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_from_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void aCustomerRowOpensThatCustomersDetails() {
        CaseDetailsActivity activity = open("L016", "loan");

        // Row 1 of the customers tab is the first person under the Purchaser header; position 0 is
        // the header itself.
        Intent sent = startedFrom(click(activity, tab(activity, 1), 1), CaseDetailsCustomerDetailsActivity.class);

        CaseDetailsCustomerDetailsActivity details =
                Robolectric.buildActivity(CaseDetailsCustomerDetailsActivity.class, sent).setup().get();
        assertEquals(asList("Name | Tan Wei Ming", "NRIC | 850312-14-5523", "Email | weiming.tan@mail.example",
                "Contact | 012-3345567", "Address | 12, Jalan SS2/24, 47300 Petaling Jaya, Selangor"),
                rows(details.findViewById(R.id.contentRecyclerView)));
    }

    @Test
    public void aCheckedChecklistEntryOpensItsRemarksAndAnUncheckedOneNothing() {
        CaseDetailsActivity loan = open("L016", "loan");
        RecyclerView checklist = tab(loan, 2);
        // Position 1 is the unchecked entry, so clicking it starts nothing and the next started
        // intent is null.
        assertNull(click(loan, checklist, 1));
        Intent sent = startedFrom(click(loan, checklist, 0), CaseDetailsChecklistRemarkActivity.class);
        // Each remark row reads text | author | date, with dates formatted in the zone set before
        // the test.
        assertEquals(asList("Sent to LHDN for adjudication. | Faizal | 17 Feb 2021"), remarks(sent));

        CaseDetailsActivity snp = open("S018", "snp");
        // Position 1 here is the second, checked entry; its remarks must come back in the order
        // listed.
        sent = startedFrom(click(snp, tab(snp, 2), 1), CaseDetailsChecklistRemarkActivity.class);
        assertEquals(asList("Completed, client informed by phone. | Kumar | 22 Mar 2021",
                "Stamp duty paid, awaiting certificate. | Hui Min | 12 Apr 2021",
                "Bank requested certified true copy of IC. | Mei Ling | 30 May 2021"), remarks(sent));
    }

    @Test
    public void rowTypesPickTheirHoldersAndAbsentLetterDatesStayEmpty() {
        // L024's first tab is read for its holder classes, not only its text.
        List<RecyclerView.ViewHolder> holders = holders(tab(open("L024", "loan"), 0));
        List<String> headers = new ArrayList<>();
        List<String> pairs = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : holders) {
            if (holder instanceof HeaderViewHolder) {
                headers.add(text(holder.itemView));
            } else if (holder instanceof ValueBViewHolder) {
                // Keeps only the label, so "Tenure | Freehold" gives "Tenure". Labels absent from
                // the expected list are shown by other holder types.
                pairs.add(text(holder.itemView).split(" \\| ")[0]);
            }
        }
        assertEquals(asList("Property Details", "Bank Details"), headers);
        assertEquals(asList("Geran No.", "Lot No.", "Tenure", "Title Type", "Encumbered", "State"), pairs);
        // The last two rows keep their labels with an empty value, so a letter date the case lacks
        // shows blank.
        assertEquals("Letter Offer Date | ", text(holders.get(holders.size() - 2).itemView));
        assertEquals("Letter Instruction Date | ", text(holders.get(holders.size() - 1).itemView));
    }
}
