/*
 * Turns one JSON page of order records into stored Realm objects and a short summary of that page.
 * PaginationResponseHandler passes the response body and an open Realm to parse. parse opens a
 * write transaction and builds an OrderDetails for each element of data. It reuses stored
 * customer, checklist group and checklist item records found by their key, overwrites their
 * fields, hands each record to insertOrUpdate, then commits. The returned PaginationData carries
 * the page counters and the stored ids in response order, and reaches the caller through
 * PaginationCallback.
 */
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

public final class PaginationParser {
    /**
     * Shared instance passed as the first argument of parse; parse reads nothing from it.
     */
    public static final PaginationParser INSTANCE = new PaginationParser();

    /**
     * Immutable summary of one parsed page: the three counters copied from the response plus the
     * ids stored from its data array, with value equality over all four fields.
     */
    public static final class PaginationData {
        public final int currentPage;

        /**
         * Filled by parse with an insertion-ordered set, so ids keep the order of the data array
         * and a repeated id is listed once.
         */
        public final Set<String> dataIds;
        public final int totalPages;
        public final int totalRecords;

        public PaginationData(int totalRecords, int totalPages, int currentPage, Set<String> dataIds) {
            this.totalRecords = totalRecords;
            this.totalPages = totalPages;
            this.currentPage = currentPage;
            this.dataIds = dataIds;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaginationData)) {
                return false;
            }
            PaginationData paginationData = (PaginationData) obj;
            // Objects.equals makes two instances with null dataIds equal; set equality ignores
            // order, so the same ids in a different order still compare equal.
            return this.totalRecords == paginationData.totalRecords && this.totalPages == paginationData.totalPages && this.currentPage == paginationData.currentPage && Objects.equals(this.dataIds, paginationData.dataIds);
        }

        public int hashCode() {
            // Combines the fields in the same order as equals, multiplying by 31 at each step; for
            // totalRecords 1, totalPages 2, currentPage 3 and null dataIds this gives
            // ((1*31+2)*31+3)*31+0 = 31806.
            return (((((Integer.hashCode(this.totalRecords) * 31) + Integer.hashCode(this.totalPages)) * 31) + Integer.hashCode(this.currentPage)) * 31) + (this.dataIds != null ? this.dataIds.hashCode() : 0);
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
     * As PaginationResponseHandler calls it: success true with a null errorType and the parsed
     * page, or success false with SERVER_ERROR and null data.
     */
    public interface PaginationCallback {
        void onResult(boolean success, ErrorType errorType, PaginationData paginationData);
    }

    // Stores every record of the page in one write transaction and returns the page info with the stored ids.
    public static final PaginationData parse(PaginationParser parser, Realm realm, String body) throws ParseException, JSONException {
        // Paired with commitTransaction() at the end; any exception in between leaves before it is
        // reached, and the page is reported as failed.
        realm.beginTransaction();
        // getInt and getJSONArray throw JSONException when a key is missing, so a body lacking any
        // of the four top-level keys fails the whole page.
        JSONObject json = new JSONObject(body);
        int totalRecords = json.getInt("total_records");
        int totalPages = json.getInt("total_pages");
        int currentPage = json.getInt("current_page");
        JSONArray data = json.getJSONArray("data");
        // A repeated id in data is handed to insertOrUpdate each time it appears, but is listed
        // once here.
        LinkedHashSet<String> dataIds = new LinkedHashSet<>();
        int dataTotal = data.length();
        for (int i = 0; i < dataTotal; i++) {
            JSONObject caseJson = data.getJSONObject(i);
            OrderDetails orderDetails = new OrderDetails();
            // Both formatters are built anew for each record. The date-only pattern serves
            // open_date and the letter dates; the date-time pattern serves created_at and
            // completed_at and expects a zone offset such as +0800 after the seconds.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
            // open_date is mandatory: a missing key throws JSONException and text not matching
            // yyyy-MM-dd throws ParseException, ending the page.
            Date openDate = dateFormat.parse(caseJson.getString("open_date"));
            if (openDate != null) {
                orderDetails.openDate = openDate;
            }
            // Each of these keys must be present, or getString throws and the page fails.
            orderDetails.id = caseJson.getString("id");
            orderDetails.refNo = caseJson.getString("ref_no");
            orderDetails.spaLawyer = caseJson.getString("spa_lawyer");
            orderDetails.vendorLawyer = caseJson.getString("vendor_lawyer");
            orderDetails.title = caseJson.getString("title");
            orderDetails.tenure = caseJson.getString("tenure");
            orderDetails.encumbered = caseJson.getString("encumbered");
            orderDetails.state = caseJson.getString("state");
            orderDetails.geranNo = caseJson.getString("geran_no");
            orderDetails.lotNo = caseJson.getString("lot_no");
            orderDetails.developerName = caseJson.getString("developer_name");
            orderDetails.projectName = caseJson.getString("project_name");
            orderDetails.address = caseJson.getString("address");
            orderDetails.admin = caseJson.getString("admin");
            orderDetails.bankRef = caseJson.getString("bank_ref");
            orderDetails.bankBranch = caseJson.getString("bank_branch");
            orderDetails.bankFacilityType = caseJson.getString("bank_facility_type");
            orderDetails.fileType = caseJson.getString("file_type");
            orderDetails.bankName = caseJson.getString("bank_name");
            orderDetails.agent = caseJson.getString("agent");
            orderDetails.vendorAgent = caseJson.getString("vendor_agent");
            orderDetails.clerk = caseJson.getString("clerk");
            orderDetails.banker = caseJson.getString("banker");
            orderDetails.manager = caseJson.getString("manager");
            // Amounts arrive as strings, for example "350000.00" becomes 350000.0; a non-numeric
            // value throws NumberFormatException, which also aborts the page.
            orderDetails.bankLoanAmount = Double.parseDouble(caseJson.getString("bank_loan_amount"));
            orderDetails.price = Double.parseDouble(caseJson.getString("price"));
            // Optional date: set only when the key exists and is not JSON null, otherwise the
            // field keeps the value a new OrderDetails starts with.
            if (caseJson.has("letter_instruction_date") && !caseJson.isNull("letter_instruction_date")) {
                orderDetails.letterInstructionDate = dateFormat.parse(caseJson.getString("letter_instruction_date"));
            }
            if (caseJson.has("letter_offer_date") && !caseJson.isNull("letter_offer_date")) {
                orderDetails.letterOfferDate = dateFormat.parse(caseJson.getString("letter_offer_date"));
            }
            // created_at is mandatory in the same way as open_date.
            Date createdAt = dateTimeFormat.parse(caseJson.getString("created_at"));
            if (createdAt != null) {
                orderDetails.createdAt = createdAt;
            }
            if (caseJson.has("completed_at") && !caseJson.isNull("completed_at")) {
                orderDetails.completedAt = dateTimeFormat.parse(caseJson.getString("completed_at"));
            }
            // Each relation list is rebuilt from its response array in array order.
            orderDetails.purchasers.clear();
            JSONArray purchasers = caseJson.getJSONArray("purchasers");
            int purchaserTotal = purchasers.length();
            for (int j = 0; j < purchaserTotal; j++) {
                JSONObject purchaser = purchasers.getJSONObject(j);
                String nric = purchaser.getString("nric");
                // Customers are keyed by nric. A stored customer is updated in place inside the
                // open transaction; otherwise a new one gets the nric through updateCustomerId
                // before applyResponse fills the remaining fields.
                CustomerDetails customerDetails = realm.where(CustomerDetails.class).equalTo("nric", nric).findFirst();
                if (customerDetails == null) {
                    customerDetails = new CustomerDetails();
                    customerDetails.updateCustomerId(nric);
                }
                customerDetails.applyResponse(purchaser);
                orderDetails.purchasers.add(customerDetails);
            }
            orderDetails.borrowers.clear();
            JSONArray borrowers = caseJson.getJSONArray("borrowers");
            int borrowerTotal = borrowers.length();
            for (int j = 0; j < borrowerTotal; j++) {
                JSONObject borrower = borrowers.getJSONObject(j);
                String nric = borrower.getString("nric");
                // Same nric lookup as for purchasers, applied to the borrowers array.
                CustomerDetails customerDetails = realm.where(CustomerDetails.class).equalTo("nric", nric).findFirst();
                if (customerDetails == null) {
                    customerDetails = new CustomerDetails();
                    customerDetails.updateCustomerId(nric);
                }
                customerDetails.applyResponse(borrower);
                orderDetails.borrowers.add(customerDetails);
            }
            orderDetails.vendors.clear();
            JSONArray vendors = caseJson.getJSONArray("vendors");
            int vendorTotal = vendors.length();
            for (int j = 0; j < vendorTotal; j++) {
                JSONObject vendor = vendors.getJSONObject(j);
                String nric = vendor.getString("nric");
                // Same nric lookup again, for the vendors array.
                CustomerDetails customerDetails = realm.where(CustomerDetails.class).equalTo("nric", nric).findFirst();
                if (customerDetails == null) {
                    customerDetails = new CustomerDetails();
                    customerDetails.updateCustomerId(nric);
                }
                customerDetails.applyResponse(vendor);
                orderDetails.vendors.add(customerDetails);
            }
            orderDetails.checklists.clear();
            // Read from the singular key checklist; each entry becomes an OrderGroup looked up by
            // id, with title as its name and sort as its count.
            JSONArray checklists = caseJson.getJSONArray("checklist");
            int checklistTotal = checklists.length();
            for (int j = 0; j < checklistTotal; j++) {
                JSONObject checklist = checklists.getJSONObject(j);
                String checklistId = checklist.getString("id");
                OrderGroup orderGroup = realm.where(OrderGroup.class).equalTo("id", checklistId).findFirst();
                if (orderGroup == null) {
                    orderGroup = new OrderGroup();
                    orderGroup.id = checklistId;
                }
                orderGroup.setGroupName(checklist.getString("title"));
                orderGroup.setCount(checklist.getInt("sort"));
                // Cleared before refilling, so a stored group ends up holding only the remarks
                // listed in this response.
                orderGroup.getItems().clear();
                JSONArray remarks = checklist.getJSONArray("remarks");
                int remarkTotal = remarks.length();
                for (int k = 0; k < remarkTotal; k++) {
                    JSONObject remark = remarks.getJSONObject(k);
                    String remarkId = remark.getString("id");
                    OrderItem orderItem = realm.where(OrderItem.class).equalTo("id", remarkId).findFirst();
                    if (orderItem == null) {
                        orderItem = new OrderItem();
                        orderItem.id = remarkId;
                    }
                    // The remarks field becomes the item name and clerk becomes the description.
                    orderItem.setItemName(remark.getString("remarks"));
                    orderItem.setDescription(remark.getString("clerk"));
                    // Same date-time pattern as the record's created_at, built here as a fresh
                    // formatter for each remark.
                    Date remarkCreatedAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(remark.getString("created_at"));
                    if (remarkCreatedAt != null) {
                        orderItem.setCreatedAt(remarkCreatedAt);
                    }
                    orderGroup.getItems().add(orderItem);
                }
                orderDetails.checklists.add(orderGroup);
            }
            // Stored only after all nested lists are filled; the id is recorded after insertOrUpdate()
            // returns, so dataIds lists only records handed to insertOrUpdate().
            realm.insertOrUpdate(orderDetails);
            dataIds.add(orderDetails.id);
        }
        // Reached only after every record has parsed, so all of the page's writes are committed
        // together.
        realm.commitTransaction();
        return new PaginationData(totalRecords, totalPages, currentPage, dataIds);
    }
}
