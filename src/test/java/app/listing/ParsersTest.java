/*
 * Builds pages from records in stubs/server/data.json and feeds them to PaginationParser for loans
 * and ListingResponseParser for SNPs, then reads back what was stored in Realm. record loads one
 * fixture entry, and page wraps records with fixed counters. parse runs the parser for the kind on
 * its own Realm instance and returns the result as text, and stored looks up a row by id. Every
 * test runs once per kind, after setUp empties Realm.
 */
package app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.checkout.model.CustomerDetails;
import app.checkout.model.OrderDetails;
import app.checkout.model.OrderGroup;
import app.checkout.model.RecurringGroup;
import app.checkout.model.RecurringOrderDetails;
import app.net.ErrorType;

import dte.my.legalmanager.views.TestSession;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loan (PaginationParser) and SNP (ListingResponseParser) page parsers, on the server stand-in's records. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    /**
     * Each entry is both the fixture's array name and the selector that parse and stored use to
     * pick parser and model.
     */
    private static final String[] KINDS = {"loan", "snp"};

    @Before
    public void setUp() {
        TestSession.clearRealm();
    }

    private static JSONObject record(String kind, int index) throws Exception {
        // The file is read and parsed on every call, so changes made to one returned record never
        // reach a later call.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8");
        return new JSONObject(data).getJSONArray(kind).getJSONObject(index);
    }

    private static String page(JSONObject... records) throws Exception {
        // total_records is given as a string while the other counters are numbers; the expected
        // result shows it still becomes 25.
        return new JSONObject().put("total_records", "25").put("total_pages", 2).put("current_page", 1)
                .put("data", new JSONArray(Arrays.asList(records))).toString();
    }

    private static JSONObject remark(String id, String text) throws Exception {
        return new JSONObject().put("id", id).put("remarks", text).put("clerk", "Aina").put("created_at", "2021-03-04T10:00:00+0800");
    }

    private static String parse(String kind, String body) throws Exception {
        // The result is turned into text before try-with-resources closes the Realm instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            return kind.equals("loan")
                    ? PaginationParser.parse(PaginationParser.INSTANCE, realm, body).toString()
                    : ListingResponseParser.parseResponse(ListingResponseParser.INSTANCE, realm, body).toString();
        }
    }

    private static Object stored(String kind, String id) {
        // Loans are stored as OrderDetails and SNPs as RecurringOrderDetails.
        Class<? extends RealmModel> type = kind.equals("loan") ? OrderDetails.class : RecurringOrderDetails.class;
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst returns null when no row has the id, which the bad-record test relies on.
            return realm.where(type).equalTo("id", id).findFirst();
        }
    }

    private static Object get(Object row, String field) throws Exception {
        // Reflection reads a public field by name, so one helper serves both model classes.
        return row.getClass().getField(field).get(row);
    }

    @Test
    public void aPageIsStoredWithItsCountersItsIdsOnceAndBothDateFormats() throws Exception {
        for (String kind : KINDS) {
            JSONObject full = record(kind, 0).put("open_date", "2021-03-04").put("created_at", "2021-03-04T10:00:00+0800")
                    .put("completed_at", "2021-05-06T17:30:00+0800");
            // The bare record holds JSON nulls, and one of its fields is removed outright, so the
            // test sees both a null value and an absent key.
            JSONObject bare = record(kind, 1).put("completed_at", JSONObject.NULL).put("letter_offer_date", JSONObject.NULL);
            bare.remove("letter_instruction_date");
            String id = full.getString("id");

            // The full record appears twice in the page, yet dataIds lists its id once, in
            // first-seen order.
            assertEquals("PaginationData(totalRecords=25, totalPages=2, currentPage=1, dataIds=[" + id + ", " + bare.getString("id") + "])",
                    parse(kind, page(full, bare, full)));

            Object stored = stored(kind, id);
            // A date-only value is read as midnight in the default time zone; GregorianCalendar
            // counts months from zero, so 2 is the third month.
            assertEquals(new GregorianCalendar(2021, 2, 4).getTime(), get(stored, "openDate"));
            // A +0800 time of 10:00 is stored as 02:00 UTC, and 17:30 as 09:30, eight hours
            // earlier.
            assertEquals(Date.from(Instant.parse("2021-03-04T02:00:00Z")), get(stored, "createdAt"));
            assertEquals(Date.from(Instant.parse("2021-05-06T09:30:00Z")), get(stored, "completedAt"));
            assertEquals(full.getDouble("price"), get(stored, "price"));
            assertNull(get(stored(kind, bare.getString("id")), "completedAt"));
        }
        OrderDetails bare = (OrderDetails) stored("loan", "L002");
        assertNull(bare.letterInstructionDate);
        assertNull(bare.letterOfferDate);
    }

    @Test
    public void storedCustomersGroupsAndRemarksAreReusedByKey() throws Exception {
        for (String kind : KINDS) {
            String people = kind.equals("loan") ? "borrowers" : "purchasers";
            JSONObject first = record(kind, 0);
            JSONObject group = first.getJSONArray("checklist").getJSONObject(0);
            // The first case's group carries two remarks.
            group.put("remarks", new JSONArray().put(remark(kind + "-R1", "Old one")).put(remark(kind + "-R2", "Old two")));
            parse(kind, page(first));

            // A later case names the same person and group, the group now holding only its second
            // remark, reworded.
            JSONObject person = new JSONObject(first.getJSONArray(people).getJSONObject(0).toString()).put("name", "Renamed");
            // The later case's copy of the group holds only the second remark, with new text.
            group.put("remarks", new JSONArray().put(remark(kind + "-R2", "New two")));
            parse(kind, page(record(kind, 1).put(people, new JSONArray().put(person)).put("checklist", new JSONArray().put(group))));

            try (Realm realm = Realm.getDefaultInstance()) {
                // Both cases name the same nric, yet only one customer row exists.
                assertEquals(1, realm.where(CustomerDetails.class).equalTo("nric", person.getString("nric")).findAll().size());
            }
            Object earlier = stored(kind, first.getString("id"));
            // The earlier case shows the new name, so the shared customer row was updated in
            // place.
            assertEquals("Renamed", earlier.getClass().getMethod("getFirstItemName").invoke(earlier));
            Object storedGroup = ((RealmList<?>) get(earlier, "checklists")).get(0);
            RealmList<?> remarks = storedGroup instanceof OrderGroup ? ((OrderGroup) storedGroup).getItems() : ((RecurringGroup) storedGroup).getItems();
            // The first remark is gone from the stored group and the second now holds its new
            // text.
            assertEquals(1, remarks.size());
            assertEquals("New two", get(remarks.get(0), "itemName"));
        }
    }

    @Test
    public void aBadRecordFailsItsWholePage() throws Exception {
        // A Response needs a request to be built; this one is never sent.
        Request request = new Request.Builder().url("https://firmb.example/").build();
        for (String kind : KINDS) {
            // Each fault breaks one field of the second record: admin set to null, a
            // slash-separated date, a time without the T separator, and a non-numeric price.
            for (String[] fault : new String[][] {{"admin", null}, {"open_date", "04/03/2021"}, {"created_at", "2021-03-04 10:00:00"}, {"price", "n/a"}}) {
                // A one-element array holds the callback's arguments, since the lambdas can only
                // capture effectively final locals.
                Object[] result = new Object[1];
                PaginationParser.PaginationCallback loanList = (success, error, data) -> result[0] = Arrays.asList(success, error, data);
                ListingResponseParser.ListingCallback snpList = (success, error, data) -> result[0] = Arrays.asList(success, error, data);
                ResponseBody body = ResponseBody.create(page(record(kind, 0), record(kind, 1).put(fault[0], fault[1])), MediaType.get("application/json"));
                Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build();

                // Through the callback each list uses.
                (kind.equals("loan") ? new PaginationResponseHandler(loanList) : new ListingDetailCallback(snpList)).onResponse(null, response);

                // Each case must report failure with SERVER_ERROR and no data.
                assertEquals(kind + " " + fault[0], Arrays.asList(false, ErrorType.SERVER_ERROR, null), result[0]);
                // The valid first record is not stored either, so nothing from a failed page is
                // kept.
                assertNull(stored(kind, record(kind, 0).getString("id")));
            }
        }
    }
}
