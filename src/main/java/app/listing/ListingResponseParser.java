/*
 * Turns one JSON page of records into RecurringOrderDetails objects and stores them in Realm,
 * returning the page counters and the ids of the stored records. parseResponse opens a write
 * transaction first, because the loop edits objects already stored in Realm as well as building
 * new ones. Each record's purchasers, vendors and checklist groups reuse stored CustomerDetails,
 * RecurringGroup and RecurringItem rows matched by nric or id, and each record is written through
 * insertOrUpdate. The transaction is committed only after every record has been parsed, and
 * PaginationData carries the counters and ids back to the ListingCallback.
 */
package app.listing;

import app.checkout.model.CustomerDetails;
import app.checkout.model.RecurringGroup;
import app.checkout.model.RecurringItem;
import app.checkout.model.RecurringOrderDetails;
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

public final class ListingResponseParser {
    public static final ListingResponseParser INSTANCE = new ListingResponseParser();

    // Parses one page of records, stores them in a single transaction and returns the page info.
    public static final PaginationData parseResponse(ListingResponseParser parser, Realm realm, String body) throws ParseException, JSONException {
        // This must come before the loop: objects returned by realm.where are managed, and Realm
        // rejects setting their fields outside a write transaction.
        realm.beginTransaction();
        JSONObject json = new JSONObject(body);
        // These three counters are copied unchanged into the result; getInt also accepts numeric
        // strings.
        int totalRecords = json.getInt("total_records");
        int totalPage = json.getInt("total_pages");
        int current = json.getInt("current_page");
        JSONArray data = json.getJSONArray("data");
        // Keeps page order and drops repeats, so ids a, b, a yield {a, b}.
        LinkedHashSet<String> dataIds = new LinkedHashSet();
        int dataTotal = data.length();

        for (int i = 0; i < dataTotal; ++i) {
            RecurringOrderDetails parsedData = new RecurringOrderDetails();
            JSONObject response = data.getJSONObject(i);
            // Both formats use an English locale; the Z pattern expects a numeric zone offset such
            // as +0800.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
            Date openDate = dateFormat.parse(response.getString("open_date"));
            if (openDate != null) {
                parsedData.openDate = openDate;
            }
            parsedData.id = response.getString("id");
            parsedData.refNo = response.getString("ref_no");
            parsedData.lawyer = response.getString("lawyer");
            parsedData.title = response.getString("title");
            parsedData.tenure = response.getString("tenure");
            parsedData.encumbered = response.getString("encumbered");
            parsedData.state = response.getString("state");
            parsedData.geranNo = response.getString("geran_no");
            parsedData.lotNo = response.getString("lot_no");
            parsedData.developerName = response.getString("developer_name");
            parsedData.projectName = response.getString("project_name");
            parsedData.address = response.getString("address");
            parsedData.admin = response.getString("admin");
            // price arrives as a JSON string and is converted here.
            parsedData.price = Double.parseDouble(response.getString("price"));
            parsedData.fileType = response.getString("file_type");
            parsedData.agent = response.getString("agent");
            parsedData.vendorAgent = response.getString("vendor_agent");
            parsedData.clerk = response.getString("clerk");
            parsedData.banker = response.getString("banker");
            parsedData.manager = response.getString("manager");
            Date createdAt = dateTimeFormat.parse(response.getString("created_at"));
            if (createdAt != null) {
                parsedData.createdAt = createdAt;
            }
            // completed_at is optional: when it is absent or JSON null, completedAt keeps the
            // value a new RecurringOrderDetails starts with.
            if (response.has("completed_at") && !response.isNull("completed_at")) {
                parsedData.completedAt = dateTimeFormat.parse(response.getString("completed_at"));
            }

            // Purchasers, vendors and checklist groups fill purchasers, vendors and checklists, each
            // rebuilt from this response only.
            parsedData.purchasers.clear();
            JSONArray purchaserData = response.getJSONArray("purchasers");
            int purchaserTotal = purchaserData.length();

            int j;
            for (j = 0; j < purchaserTotal; ++j) {
                JSONObject loopObj = purchaserData.getJSONObject(j);
                String nric = loopObj.getString("nric");
                // A stored customer with this nric is reused and updated in place by
                // applyResponse; only a new one is seeded through updateCustomerId with the nric.
                CustomerDetails details = realm.where(CustomerDetails.class).equalTo("nric", nric).findFirst();
                if (details == null) {
                    details = new CustomerDetails();
                    details.updateCustomerId(nric);
                }
                details.applyResponse(loopObj);
                parsedData.purchasers.add(details);
            }

            parsedData.vendors.clear();
            // purchaserData and purchaserTotal are reused for the vendors array, under the same
            // lookup-or-create rule.
            purchaserData = response.getJSONArray("vendors");
            purchaserTotal = purchaserData.length();

            for (j = 0; j < purchaserTotal; ++j) {
                JSONObject loopObj = purchaserData.getJSONObject(j);
                String nric = loopObj.getString("nric");
                CustomerDetails details = realm.where(CustomerDetails.class).equalTo("nric", nric).findFirst();
                if (details == null) {
                    details = new CustomerDetails();
                    details.updateCustomerId(nric);
                }
                details.applyResponse(loopObj);
                parsedData.vendors.add(details);
            }

            parsedData.checklists.clear();
            // Reused again for checklist groups, matched against stored RecurringGroup rows by id.
            purchaserData = response.getJSONArray("checklist");
            purchaserTotal = purchaserData.length();

            for (j = 0; j < purchaserTotal; ++j) {
                JSONObject loopObj = purchaserData.getJSONObject(j);
                String checkListId = loopObj.getString("id");
                RecurringGroup checkList = realm.where(RecurringGroup.class).equalTo("id", checkListId).findFirst();
                if (checkList == null) {
                    checkList = new RecurringGroup();
                    checkList.id = checkListId;
                }

                checkList.setGroupName(loopObj.getString("title"));
                // The group's count comes from the sort field, not from the number of remarks.
                checkList.setCount(loopObj.getInt("sort"));
                // Clearing first makes the item list exactly the remarks in this response; items
                // dropped from the list are unlinked, not deleted.
                checkList.getItems().clear();
                JSONArray remarksData = loopObj.getJSONArray("remarks");
                int remarksTotal = remarksData.length();

                for (int k = 0; k < remarksTotal; ++k) {
                    JSONObject loopRemarkObj = remarksData.getJSONObject(k);
                    String remarkId = loopRemarkObj.getString("id");
                    RecurringItem remark = realm.where(RecurringItem.class).equalTo("id", remarkId).findFirst();
                    if (remark == null) {
                        remark = new RecurringItem();
                        remark.id = remarkId;
                    }

                    // The item name comes from the remarks key and the description from clerk.
                    remark.setItemName(loopRemarkObj.getString("remarks"));
                    remark.setDescription(loopRemarkObj.getString("clerk"));
                    Date remarkCreatedAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                            .parse(loopRemarkObj.getString("created_at"));
                    if (remarkCreatedAt != null) {
                        remark.setCreatedAt(remarkCreatedAt);
                    }
                    checkList.getItems().add(remark);
                }

                parsedData.checklists.add(checkList);
            }

            // Writes the record together with its linked customers and groups, updating a stored
            // row whose primary key matches rather than adding a second one.
            realm.insertOrUpdate(parsedData);
            dataIds.add(parsedData.id);
        }

        // Every write in this page becomes visible in one commit.
        realm.commitTransaction();
        return new ListingResponseParser.PaginationData(totalRecords, totalPage, current, dataIds);
    }

    public interface ListingCallback {
        /**
         * ListingDetailCallback and ListingSummaryCallback pass true with a null error, or false
         * with SERVER_ERROR and null page data.
         */
        void onResult(boolean success, ErrorType error, PaginationData pageData);
    }

    /**
     * Result of one parsed page; dataIds holds the ids of the stored records in page order.
     */
    public static final class PaginationData {
        public final int totalRecords;
        public final int totalPages;
        public final int currentPage;
        public final Set<String> dataIds;

        public PaginationData(int totalRecords, int totalPages, int currentPage, Set<String> dataIds) {
            this.totalRecords = totalRecords;
            this.totalPages = totalPages;
            this.currentPage = currentPage;
            this.dataIds = dataIds;
        }

        @Override
        public String toString() {
            return "PaginationData(totalRecords=" + this.totalRecords + ", totalPages=" + this.totalPages + ", currentPage=" + this.currentPage + ", dataIds=" + this.dataIds + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash: with all counters 1 and null dataIds it gives 31, then
            // 992, then 30783, plus 0.
            int result = Integer.hashCode(this.totalRecords) * 31;
            result = (Integer.hashCode(this.totalPages) + result) * 31;
            result = (Integer.hashCode(this.currentPage) + result) * 31;
            Set<String> ids = this.dataIds;
            return result + (ids != null ? ids.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PaginationData) {
                    PaginationData that = (PaginationData) other;
                    // Equal when all three counters match and the id sets are equal;
                    // Objects.equals lets two null sets match.
                    if (this.totalRecords == that.totalRecords && this.totalPages == that.totalPages && this.currentPage == that.currentPage && Objects.equals(this.dataIds, that.dataIds)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }
}
