/*
 * Hands an OkHttp response to a ListingCallback by way of ListingResponseParser.parseResponse and
 * the default Realm instance. A parsed page is reported as true with its PaginationData. A
 * transport failure, an error status, a missing body or any exception while parsing and storing
 * gives false, ErrorType.SERVER_ERROR and null.
 */
package app.listing;

import app.net.ErrorType;
import io.realm.Realm;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ListingSummaryCallback implements Callback {
    public final ListingResponseParser.ListingCallback callback;

    // The request failed before any response arrived.
    @Override
    public void onFailure(Call call, IOException e) {
        callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    // Stores the received page in the database and reports the pagination data.
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            // string() buffers the full body and closes it; an IOException while reading escapes
            // onResponse and the listener is not called.
            String responseStr = body != null ? body.string() : null;
            if (responseStr != null) {
                // The Realm is opened on the callback thread and closed by try-with-resources
                // whether parsing succeeds or throws.
                try (Realm realm = Realm.getDefaultInstance()) {
                    ListingResponseParser.PaginationData result = ListingResponseParser.parseResponse(ListingResponseParser.INSTANCE, realm, responseStr);
                    callback.onResult(true, null, result);
                } catch (Exception e) {
                    callback.onResult(false, ErrorType.SERVER_ERROR, null);
                }
            } else callback.onResult(false, ErrorType.SERVER_ERROR, null);
        } else {
            // The unread error response is closed here, since nothing else consumes its body.
            response.close();
            callback.onResult(false, ErrorType.SERVER_ERROR, null);
        }
    }

    public ListingSummaryCallback(ListingResponseParser.ListingCallback callback) {
        this.callback = callback;
    }
}
