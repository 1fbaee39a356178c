/*
 * Hands an OkHttp response to a PaginationCallback. A successful, non-null body goes with the
 * default Realm instance to PaginationParser.parse, and its result is reported with success true.
 * A transport failure, an error status, a missing body or any exception from parsing reports
 * false, ErrorType.SERVER_ERROR and null.
 */
package app.listing;

import app.net.ErrorType;
import io.realm.Realm;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ListingPageCallback implements Callback {
    public final PaginationParser.PaginationCallback callback;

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
            // string() consumes and closes the body; an IOException from reading it propagates out
            // of onResponse and the listener is not called.
            String responseStr = body != null ? body.string() : null;
            if (responseStr != null) {
                // try-with-resources closes the Realm on both the success and the exception path.
                try (Realm realm = Realm.getDefaultInstance()) {
                    PaginationParser.PaginationData result = PaginationParser.parse(PaginationParser.INSTANCE, realm, responseStr);
                    callback.onResult(true, null, result);
                } catch (Exception e) {
                    callback.onResult(false, ErrorType.SERVER_ERROR, null);
                }
            } else callback.onResult(false, ErrorType.SERVER_ERROR, null);
        } else {
            // This path never reads the body, so the response is closed explicitly.
            response.close();
            callback.onResult(false, ErrorType.SERVER_ERROR, null);
        }
    }

    public ListingPageCallback(PaginationParser.PaginationCallback callback) {
        this.callback = callback;
    }
}
