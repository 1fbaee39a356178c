package app.net;

import java.io.IOException;

import k.g_2;
import k.j0;
import k.l0;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class SimpleCallback implements g_2 {
  public final ProfileFetcher.ProfileCallback listener;

  public SimpleCallback(ProfileFetcher.ProfileCallback profileCallback) {
    this.listener = profileCallback;
  }

  @Override
  public void b(k.f_2 call, IOException e) {
    // A transport failure reports SERVER_ERROR with a null message.
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }

  @Override
  @SneakyThrows
  public void a(k.f_2 call, j0 response) {
    if (response.b()) {
      l0 body = response.j;
      String bodyString = body != null ? body.d() : null;
      if (bodyString != null) {
        // A missing "success" key throws unchecked and the listener is not called.
        boolean success = new JSONObject(bodyString).getBoolean("success");
        if (success) {
          this.listener.onResult(true, null, null);
        } else if (!success) {
          this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
        }
        return;
      }
    }
    // Reached when b() is false or there is no body text.
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }
}
