package app.net;

import java.io.IOException;

import k.g_2;
import k.j0;
import k.l0;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class ResultCallback implements g_2 {
  public final ProfileFetcher.ProfileCallback listener;

  public ResultCallback(ProfileFetcher.ProfileCallback profileCallback) {
    this.listener = profileCallback;
  }

  @Override
  public void b(k.f_2 call, IOException e) {
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }

  @Override
  @SneakyThrows
  public void a(k.f_2 call, j0 response) {
    if (response.b()) {
      l0 body = response.j;
      String bodyString = body != null ? body.d() : null;
      if (bodyString != null) {
        JSONObject json = new JSONObject(bodyString);
        boolean success = json.getBoolean("success");
        // A missing "message" becomes "", passed on both outcomes.
        String message = json.optString("message", "");
        if (success) {
          this.listener.onResult(true, null, message);
        } else if (!success) {
          this.listener.onResult(false, ErrorType.CUSTOM, message);
        }
        return;
      }
    }
    // Reached when b() is false or there is no body text.
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }
}
