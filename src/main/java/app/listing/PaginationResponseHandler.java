package app.listing;

import app.net.ErrorType;

import e.d.z3;

import app.customer.y;

import java.io.IOException;

import k.f_2;
import k.g_2;
import k.j0;
import k.l0;

public final class PaginationResponseHandler implements g_2 {
    public final PaginationParser.PaginationCallback callback;

    @Override // k.g_2
    public void b(f_2 call, IOException e) {
        this.callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    @Override // k.g_2
    public void a(f_2 call, j0 response) {
        String str;
        // Any failure, including b() being false, a null body or a parse exception, ends in
        // SERVER_ERROR with null data.
        if (response.b()) {
            l0 body = response.j;
            if (body != null) {
                str = body.d();
            } else {
                str = null;
            }
            if (str != null) {
                try {
                    y realm = y.s();
                    try {
                        PaginationParser paginationParser = PaginationParser.INSTANCE;
                        this.callback.onResult(true, null, PaginationParser.parse(paginationParser, realm, str));
                    } catch (Throwable th) {
                        // Closes the realm, keeping th as the primary failure.
                        z3.l(realm, th);
                        throw th;
                    }
                    // Closes with no pending failure; returning here skips the failure callback
                    // below.
                    z3.l(realm, null);
                    return;
                } catch (Exception unused) {
                }
            }
        }
        this.callback.onResult(false, ErrorType.SERVER_ERROR, null);
    }

    public PaginationResponseHandler(PaginationParser.PaginationCallback paginationCallback) {
        this.callback = paginationCallback;
    }
}
