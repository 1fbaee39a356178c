package app.listing;

import app.checkout.model.CustomerDetails;
import app.checkout.model.OrderDetails;
import app.checkout.model.OrderGroup;
import app.checkout.model.OrderItem;
import app.net.ErrorType;

import app.customer.y;

import io.realm.RealmQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless; all the work happens in the static parse method.
 */
public final class PaginationParser {
    public static final PaginationParser INSTANCE = new PaginationParser();

    /**
     * Page counters from the response plus the ids of the records stored from that page, in
     * response order.
     */
    public static final class PaginationData {
        public final int currentPage;

        public final Set<String> dataIds;
        public final int totalPages;
        public final int totalRecords;

        public PaginationData(int totalRecords, int totalPages, int currentPage, Set<String> dataIds) {
            this.totalRecords = totalRecords;
            this.totalPages = totalPages;
            this.currentPage = currentPage;
            this.dataIds = dataIds;
        }

        /**
         * Value equality over all four fields, so two parses of the same page compare equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaginationData)) {
                return false;
            }
            PaginationData paginationData = (PaginationData) obj;
            return this.totalRecords == paginationData.totalRecords && this.totalPages == paginationData.totalPages && this.currentPage == paginationData.currentPage && Objects.equals(this.dataIds, paginationData.dataIds);
        }

        /**
         * Standard 31-multiplier combination, with a null dataIds counting as 0. Example:
         * totalRecords 1, totalPages 2, currentPage 3 and null ids give ((1*31+2)*31+3)*31 =
         * 31806.
         */
        public int hashCode() {
            int hashCode = Integer.hashCode(this.totalRecords);
            int hashCode2 = Integer.hashCode(this.totalPages);
            int hashCode3 = Integer.hashCode(this.currentPage);
            Set<String> set = this.dataIds;
            return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (set != null ? set.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PaginationData(totalRecords=");
            builder.append(this.totalRecords);
            builder.append(", totalPages=");
            builder.append(this.totalPages);
            builder.append(", currentPage=");
            builder.append(this.currentPage);
            builder.append(", dataIds=");
            builder.append(this.dataIds);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Failures pass an ErrorType and null data; success passes a null ErrorType and the page.
     */
    public interface PaginationCallback {
        void onResult(boolean success, ErrorType errorType, PaginationData paginationData);
    }

    // Stores every record of the page in one write transaction and returns the page info with the stored ids.
    public static final PaginationData parse(PaginationParser paginationParser, y profileStore, String str) throws ParseException, JSONException {
        // Paired with d() at the end; any exception in between leaves before d() is reached, and
        // the page is reported as failed.
        profileStore.a();
        JSONObject jSONObject = new JSONObject(str);
        // getInt throws JSONException when a counter is missing or not numeric; numeric strings
        // are also accepted.
        int totalRecords = jSONObject.getInt("total_records");
        int totalPages = jSONObject.getInt("total_pages");
        int currentPage = jSONObject.getInt("current_page");
        JSONArray jSONArray = jSONObject.getJSONArray("data");
        // LinkedHashSet keeps response order and collapses a repeated id, so dataIds can be
        // shorter than data.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        int length = jSONArray.length();
        for (int i4 = 0; i4 < length; i4++) {
            JSONObject jSONObject2 = jSONArray.getJSONObject(i4);
            OrderDetails orderDetails = new OrderDetails();
            // Fresh formatters per record; SimpleDateFormat is not thread-safe, and these are
            // never shared.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The Z pattern expects a numeric offset such as +0800 after the seconds.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
            // open_date is required; parse(String) ignores trailing text, so a value with a time
            // part still yields midnight of that day in the default time zone.
            Date parse = simpleDateFormat.parse(jSONObject2.getString("open_date"));
            if (parse != null) {
                orderDetails.dueAt = parse;
            }
            // Every getString key below is required: a missing key throws JSONException and aborts
            // the whole page.
            String string = jSONObject2.getString("id");
            orderDetails.orderId = string;
            String string2 = jSONObject2.getString("ref_no");
            orderDetails.orderNumber = string2;
            String string3 = jSONObject2.getString("spa_lawyer");
            orderDetails.title = string3;
            String string4 = jSONObject2.getString("vendor_lawyer");
            orderDetails.note = string4;
            String string5 = jSONObject2.getString("title");
            orderDetails.currency = string5;
            String string6 = jSONObject2.getString("tenure");
            orderDetails.status = string6;
            String string7 = jSONObject2.getString("encumbered");
            orderDetails.channel = string7;
            String string8 = jSONObject2.getString("state");
            orderDetails.region = string8;
            String string9 = jSONObject2.getString("geran_no");
            orderDetails.city = string9;
            String string10 = jSONObject2.getString("lot_no");
            orderDetails.country = string10;
            String string11 = jSONObject2.getString("developer_name");
            orderDetails.street = string11;
            String string12 = jSONObject2.getString("project_name");
            orderDetails.phone = string12;
            String string13 = jSONObject2.getString("address");
            orderDetails.email = string13;
            String string14 = jSONObject2.getString("admin");
            orderDetails.description = string14;
            String string15 = jSONObject2.getString("bank_ref");
            orderDetails.subtitle = string15;
            String string16 = jSONObject2.getString("bank_branch");
            orderDetails.keyword = string16;
            String string17 = jSONObject2.getString("bank_facility_type");
            orderDetails.reference = string17;
            String string18 = jSONObject2.getString("file_type");
            orderDetails.customerName = string18;
            String string19 = jSONObject2.getString("bank_name");
            orderDetails.footer = string19;
            String string20 = jSONObject2.getString("agent");
            orderDetails.payerName = string20;
            String string21 = jSONObject2.getString("vendor_agent");
            orderDetails.zip = string21;
            String string22 = jSONObject2.getString("clerk");
            orderDetails.code = string22;
            String string23 = jSONObject2.getString("banker");
            orderDetails.hint = string23;
            String string24 = jSONObject2.getString("manager");
            orderDetails.label = string24;
            // Amounts are read as strings, which getString also yields for JSON numbers;
            // non-numeric text throws NumberFormatException, which escapes parse undeclared.
            orderDetails.total = Double.parseDouble(jSONObject2.getString("bank_loan_amount"));
            orderDetails.amount = Double.parseDouble(jSONObject2.getString("price"));
            // Optional dates: an absent key or a JSON null leaves the field unset, since getString
            // on null would hand the parser non-date text and throw.
            if (jSONObject2.has("letter_instruction_date") && !jSONObject2.isNull("letter_instruction_date")) {
                orderDetails.startAt = simpleDateFormat.parse(jSONObject2.getString("letter_instruction_date"));
            }
            if (jSONObject2.has("letter_offer_date") && !jSONObject2.isNull("letter_offer_date")) {
                orderDetails.endAt = simpleDateFormat.parse(jSONObject2.getString("letter_offer_date"));
            }
            // created_at is required and uses the offset format, unlike the date-only fields
            // above.
            Date parse2 = simpleDateFormat2.parse(jSONObject2.getString("created_at"));
            if (parse2 != null) {
                orderDetails.createdAt = parse2;
            }
            if (jSONObject2.has("completed_at") && !jSONObject2.isNull("completed_at")) {
                orderDetails.expiresAt = simpleDateFormat2.parse(jSONObject2.getString("completed_at"));
            }
            orderDetails.primaryItems.clear();
            // Each person is looked up by nric. An existing CustomerDetails is updated in place;
            // otherwise a new one is created with the nric as its id. The response fields are then
            // applied.
            JSONArray jSONArray2 = jSONObject2.getJSONArray("purchasers");
            int length2 = jSONArray2.length();
            for (int i5 = 0; i5 < length2; i5++) {
                JSONObject jSONObject3 = jSONArray2.getJSONObject(i5);
                String string25 = jSONObject3.getString("nric");
                profileStore.c();
                RealmQuery realmQuery = new RealmQuery(profileStore, CustomerDetails.class);
                realmQuery.a("nric", string25);
                CustomerDetails customerDetails = (CustomerDetails) realmQuery.c();
                if (customerDetails == null) {
                    customerDetails = new CustomerDetails();
                    customerDetails.updateCustomerId(string25);
                }
                customerDetails.applyResponse(jSONObject3);
                orderDetails.primaryItems.add(customerDetails);
            }
            orderDetails.secondaryItems.clear();
            // Same lookup-or-create rule as purchasers, keyed by nric.
            JSONArray jSONArray3 = jSONObject2.getJSONArray("borrowers");
            int length3 = jSONArray3.length();
            for (int i6 = 0; i6 < length3; i6++) {
                JSONObject jSONObject4 = jSONArray3.getJSONObject(i6);
                String string26 = jSONObject4.getString("nric");
                profileStore.c();
                RealmQuery realmQuery2 = new RealmQuery(profileStore, CustomerDetails.class);
                realmQuery2.a("nric", string26);
                CustomerDetails customerDetails2 = (CustomerDetails) realmQuery2.c();
                if (customerDetails2 == null) {
                    customerDetails2 = new CustomerDetails();
                    customerDetails2.updateCustomerId(string26);
                }
                customerDetails2.applyResponse(jSONObject4);
                orderDetails.secondaryItems.add(customerDetails2);
            }
            orderDetails.tertiaryItems.clear();
            JSONArray jSONArray4 = jSONObject2.getJSONArray("vendors");
            int length4 = jSONArray4.length();
            for (int i7 = 0; i7 < length4; i7++) {
                JSONObject jSONObject5 = jSONArray4.getJSONObject(i7);
                String string27 = jSONObject5.getString("nric");
                profileStore.c();
                RealmQuery realmQuery3 = new RealmQuery(profileStore, CustomerDetails.class);
                realmQuery3.a("nric", string27);
                CustomerDetails customerDetails3 = (CustomerDetails) realmQuery3.c();
                if (customerDetails3 == null) {
                    customerDetails3 = new CustomerDetails();
                    customerDetails3.updateCustomerId(string27);
                }
                customerDetails3.applyResponse(jSONObject5);
                orderDetails.tertiaryItems.add(customerDetails3);
            }
            orderDetails.groups.clear();
            // Checklist groups and their remark items follow the same lookup-or-create rule, keyed
            // by id; sort is stored through setCount.
            JSONArray jSONArray5 = jSONObject2.getJSONArray("checklist");
            int length5 = jSONArray5.length();
            for (int i8 = 0; i8 < length5; i8++) {
                JSONObject jSONObject6 = jSONArray5.getJSONObject(i8);
                String string28 = jSONObject6.getString("id");
                profileStore.c();
                RealmQuery realmQuery4 = new RealmQuery(profileStore, OrderGroup.class);
                realmQuery4.a("id", string28);
                OrderGroup orderGroup = (OrderGroup) realmQuery4.c();
                if (orderGroup == null) {
                    orderGroup = new OrderGroup();
                    orderGroup.groupId = string28;
                }
                String string29 = jSONObject6.getString("title");
                orderGroup.setGroupName(string29);
                orderGroup.setCount(jSONObject6.getInt("sort"));
                // Cleared first so a reused group holds only the remarks in this response, not
                // stale ones.
                orderGroup.getItems().clear();
                JSONArray jSONArray6 = jSONObject6.getJSONArray("remarks");
                int length6 = jSONArray6.length();
                for (int i9 = 0; i9 < length6; i9++) {
                    JSONObject jSONObject7 = jSONArray6.getJSONObject(i9);
                    String string30 = jSONObject7.getString("id");
                    profileStore.c();
                    RealmQuery realmQuery5 = new RealmQuery(profileStore, OrderItem.class);
                    realmQuery5.a("id", string30);
                    OrderItem orderItem = (OrderItem) realmQuery5.c();
                    if (orderItem == null) {
                        orderItem = new OrderItem();
                        orderItem.itemId = string30;
                    }
                    String string31 = jSONObject7.getString("remarks");
                    orderItem.setItemName(string31);
                    String string32 = jSONObject7.getString("clerk");
                    orderItem.setDescription(string32);
                    // Each remark gets its own offset-format parser; a bad created_at aborts the
                    // page like any other date.
                    Date parse3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(jSONObject7.getString("created_at"));
                    if (parse3 != null) {
                        orderItem.setCreatedAt(parse3);
                    }
                    orderGroup.getItems().add(orderItem);
                }
                orderDetails.groups.add(orderGroup);
            }
            // Stored only after all nested lists are filled; the id is recorded after o() returns,
            // so dataIds lists only records handed to o().
            profileStore.o(orderDetails);
            linkedHashSet.add(orderDetails.orderId);
        }
        // Reached only when every record parsed, so the returned ids match what was written.
        profileStore.d();
        return new PaginationData(totalRecords, totalPages, currentPage, linkedHashSet);
    }
}
