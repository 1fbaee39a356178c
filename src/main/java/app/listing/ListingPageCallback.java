package app.listing;

import app.net.ErrorType;
import app.customer.y;
import java.io.IOException;
import k.f_2;
import k.g_2;
import k.j0;
import k.l0;

/**
 * Every path that does not yield a parsed page reports SERVER_ERROR with null page data.
 */
public final class ListingPageCallback implements g_2 {
    public final PaginationParser.PaginationCallback callback;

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
                // The database handle is closed on leaving this block, including when parsing
                // throws.
                try (y realm = y.s()) {
                    PaginationParser.PaginationData result = PaginationParser.parse(PaginationParser.INSTANCE, realm, responseStr);
                    callback.onResult(true, null, result);
                } catch (Exception e) {
                    callback.onResult(false, ErrorType.SERVER_ERROR, null);
                }
            } else callback.onResult(false, ErrorType.SERVER_ERROR, null);
        } else callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    public ListingPageCallback(PaginationParser.PaginationCallback callback) {
        this.callback = callback;
    }
}
