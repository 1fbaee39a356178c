package app.listing;

import app.net.ErrorType;
import app.customer.y;
import java.io.IOException;
import k.f_2;
import k.g_2;
import k.j0;
import k.l0;

/**
 * Reports success with the parsed page, or SERVER_ERROR with null data when the response fails,
 * has no body or cannot be parsed.
 */
public final class ListingSummaryCallback implements g_2 {
    public final ListingResponseParser.ListingCallback callback;

    // The request failed before any response arrived.
    @Override
    public void b(f_2 call, IOException e) {
        callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    // Stores the received page in the database and reports the pagination data.
    @Override
    public void a(f_2 call, j0 response) {
        if (response.b()) {
            l0 body = response.j;
            String responseStr = body != null ? body.d() : null;
            if (responseStr != null) {
                // try-with-resources closes the handle whether the parse returns or throws, so a
                // failed page leaves it closed too.
                try (y realm = y.s()) {
                    ListingResponseParser.PaginationData result = ListingResponseParser.parseResponse(ListingResponseParser.INSTANCE, realm, responseStr);
                    callback.onResult(true, null, result);
                } catch (Exception e) {
                    callback.onResult(false, ErrorType.SERVER_ERROR, null);
                }
            } else callback.onResult(false, ErrorType.SERVER_ERROR, null);
        } else callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    public ListingSummaryCallback(ListingResponseParser.ListingCallback callback) {
        this.callback = callback;
    }
}
