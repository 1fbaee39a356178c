/*
 * Connects an OkHttp call to a PaginationCallback. A transport failure, a non-success status, a
 * missing body or a parse exception each report SERVER_ERROR with null data. A successful body is
 * parsed on the default Realm instance, which is closed on both the normal and the exception path.
 */
package app.listing;

import app.net.ErrorType;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PaginationResponseHandler implements Callback {
    public final PaginationParser.PaginationCallback callback;

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String str;
        // Any failure, including isSuccessful() being false, a null body or a parse exception,
        // ends in SERVER_ERROR with null data.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                str = body.string();
            } else {
                str = null;
            }
            if (str != null) {
                try {
                    // Opened on the thread OkHttp uses for this callback, so parsing and closing
                    // happen on that same thread.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        this.callback.onResult(true, null, PaginationParser.parse(PaginationParser.INSTANCE, realm, str));
                    } catch (Throwable th) {
                        // Closes the realm, then rethrows th.
                        realm.close();
                        throw th;
                    }
                    realm.close();
                    return;
                } catch (Exception unused) {
                }
            }
        } else {
            // Unsuccessful responses are closed without reading the body.
            response.close();
        }
        this.callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    public PaginationResponseHandler(PaginationParser.PaginationCallback paginationCallback) {
        this.callback = paginationCallback;
    }
}
