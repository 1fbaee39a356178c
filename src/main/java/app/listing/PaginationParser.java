package app.listing;

import app.checkout.model.CustomerDetails;
import app.checkout.model.OrderDetails;
import app.checkout.model.OrderGroup;
import app.checkout.model.OrderItem;
import app.net.ErrorType;

import io.realm.Realm;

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
    public static final PaginationData parse(PaginationParser paginationParser, Realm profileStore, String str) throws ParseException, JSONException {
        // Paired with commitTransaction() at the end; any exception in between leaves before it is
        // reached, and the page is reported as failed.
        profileStore.beginTransaction();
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
                orderDetails.openDate = parse;
            }
            // Every getString key below is required: a missing key throws JSONException and aborts
            // the whole page.
            String string = jSONObject2.getString("id");
            orderDetails.id = string;
            String string2 = jSONObject2.getString("ref_no");
            orderDetails.refNo = string2;
            String string3 = jSONObject2.getString("spa_lawyer");
            orderDetails.spaLawyer = string3;
            String string4 = jSONObject2.getString("vendor_lawyer");
            orderDetails.vendorLawyer = string4;
            String string5 = jSONObject2.getString("title");
            orderDetails.title = string5;
            String string6 = jSONObject2.getString("tenure");
            orderDetails.tenure = string6;
            String string7 = jSONObject2.getString("encumbered");
            orderDetails.encumbered = string7;
            String string8 = jSONObject2.getString("state");
            orderDetails.state = string8;
            String string9 = jSONObject2.getString("geran_no");
            orderDetails.geranNo = string9;
            String string10 = jSONObject2.getString("lot_no");
            orderDetails.lotNo = string10;
            String string11 = jSONObject2.getString("developer_name");
            orderDetails.developerName = string11;
            String string12 = jSONObject2.getString("project_name");
            orderDetails.projectName = string12;
            String string13 = jSONObject2.getString("address");
            orderDetails.address = string13;
            String string14 = jSONObject2.getString("admin");
            orderDetails.admin = string14;
            String string15 = jSONObject2.getString("bank_ref");
            orderDetails.bankRef = string15;
            String string16 = jSONObject2.getString("bank_branch");
            orderDetails.bankBranch = string16;
            String string17 = jSONObject2.getString("bank_facility_type");
            orderDetails.bankFacilityType = string17;
            String string18 = jSONObject2.getString("file_type");
            orderDetails.fileType = string18;
            String string19 = jSONObject2.getString("bank_name");
            orderDetails.bankName = string19;
            String string20 = jSONObject2.getString("agent");
            orderDetails.agent = string20;
            String string21 = jSONObject2.getString("vendor_agent");
            orderDetails.vendorAgent = string21;
            String string22 = jSONObject2.getString("clerk");
            orderDetails.clerk = string22;
            String string23 = jSONObject2.getString("banker");
            orderDetails.banker = string23;
            String string24 = jSONObject2.getString("manager");
            orderDetails.manager = string24;
            // Amounts are read as strings, which getString also yields for JSON numbers;
            // non-numeric text throws NumberFormatException, which escapes parse undeclared.
            orderDetails.bankLoanAmount = Double.parseDouble(jSONObject2.getString("bank_loan_amount"));
            orderDetails.price = Double.parseDouble(jSONObject2.getString("price"));
            // Optional dates: an absent key or a JSON null leaves the field unset, since getString
            // on null would hand the parser non-date text and throw.
            if (jSONObject2.has("letter_instruction_date") && !jSONObject2.isNull("letter_instruction_date")) {
                orderDetails.letterInstructionDate = simpleDateFormat.parse(jSONObject2.getString("letter_instruction_date"));
            }
            if (jSONObject2.has("letter_offer_date") && !jSONObject2.isNull("letter_offer_date")) {
                orderDetails.letterOfferDate = simpleDateFormat.parse(jSONObject2.getString("letter_offer_date"));
            }
            // created_at is required and uses the offset format, unlike the date-only fields
            // above.
            Date parse2 = simpleDateFormat2.parse(jSONObject2.getString("created_at"));
            if (parse2 != null) {
                orderDetails.createdAt = parse2;
            }
            if (jSONObject2.has("completed_at") && !jSONObject2.isNull("completed_at")) {
                orderDetails.completedAt = simpleDateFormat2.parse(jSONObject2.getString("completed_at"));
            }
            orderDetails.purchasers.clear();
            // Each person is looked up by nric. An existing CustomerDetails is updated in place;
            // otherwise a new one is created with the nric as its id. The response fields are then
            // applied.
            JSONArray jSONArray2 = jSONObject2.getJSONArray("purchasers");
            int length2 = jSONArray2.length();
            for (int i5 = 0; i5 < length2; i5++) {
                JSONObject jSONObject3 = jSONArray2.getJSONObject(i5);
                String string25 = jSONObject3.getString("nric");
                CustomerDetails customerDetails = (CustomerDetails) profileStore.where(CustomerDetails.class).equalTo("nric", string25).findFirst();
                if (customerDetails == null) {
                    customerDetails = new CustomerDetails();
                    customerDetails.updateCustomerId(string25);
                }
                customerDetails.applyResponse(jSONObject3);
                orderDetails.purchasers.add(customerDetails);
            }
            orderDetails.borrowers.clear();
            // Same lookup-or-create rule as purchasers, keyed by nric.
            JSONArray jSONArray3 = jSONObject2.getJSONArray("borrowers");
            int length3 = jSONArray3.length();
            for (int i6 = 0; i6 < length3; i6++) {
                JSONObject jSONObject4 = jSONArray3.getJSONObject(i6);
                String string26 = jSONObject4.getString("nric");
                CustomerDetails customerDetails2 = (CustomerDetails) profileStore.where(CustomerDetails.class).equalTo("nric", string26).findFirst();
                if (customerDetails2 == null) {
                    customerDetails2 = new CustomerDetails();
                    customerDetails2.updateCustomerId(string26);
                }
                customerDetails2.applyResponse(jSONObject4);
                orderDetails.borrowers.add(customerDetails2);
            }
            orderDetails.vendors.clear();
            JSONArray jSONArray4 = jSONObject2.getJSONArray("vendors");
            int length4 = jSONArray4.length();
            for (int i7 = 0; i7 < length4; i7++) {
                JSONObject jSONObject5 = jSONArray4.getJSONObject(i7);
                String string27 = jSONObject5.getString("nric");
                CustomerDetails customerDetails3 = (CustomerDetails) profileStore.where(CustomerDetails.class).equalTo("nric", string27).findFirst();
                if (customerDetails3 == null) {
                    customerDetails3 = new CustomerDetails();
                    customerDetails3.updateCustomerId(string27);
                }
                customerDetails3.applyResponse(jSONObject5);
                orderDetails.vendors.add(customerDetails3);
            }
            orderDetails.checklists.clear();
            // Checklist groups and their remark items follow the same lookup-or-create rule, keyed
            // by id; sort is stored through setCount.
            JSONArray jSONArray5 = jSONObject2.getJSONArray("checklist");
            int length5 = jSONArray5.length();
            for (int i8 = 0; i8 < length5; i8++) {
                JSONObject jSONObject6 = jSONArray5.getJSONObject(i8);
                String string28 = jSONObject6.getString("id");
                OrderGroup orderGroup = (OrderGroup) profileStore.where(OrderGroup.class).equalTo("id", string28).findFirst();
                if (orderGroup == null) {
                    orderGroup = new OrderGroup();
                    orderGroup.id = string28;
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
                    OrderItem orderItem = (OrderItem) profileStore.where(OrderItem.class).equalTo("id", string30).findFirst();
                    if (orderItem == null) {
                        orderItem = new OrderItem();
                        orderItem.id = string30;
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
                orderDetails.checklists.add(orderGroup);
            }
            // Stored only after all nested lists are filled; the id is recorded after insertOrUpdate()
            // returns, so dataIds lists only records handed to insertOrUpdate().
            profileStore.insertOrUpdate(orderDetails);
            linkedHashSet.add(orderDetails.id);
        }
        // Reached only when every record parsed, so the returned ids match what was written.
        profileStore.commitTransaction();
        return new PaginationData(totalRecords, totalPages, currentPage, linkedHashSet);
    }
}
