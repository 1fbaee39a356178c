/*
 * Reports an OkHttp call's outcome to a ProfileCallback as success or failure only, and never
 * passes a message. An IOException, a non-success status, a missing body or a false success field
 * each report SERVER_ERROR, while a true success field reports true.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class SimpleCallback implements Callback {
  public final ProfileFetcher.ProfileCallback listener;

  public SimpleCallback(ProfileFetcher.ProfileCallback profileCallback) {
    this.listener = profileCallback;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }

  @Override
  @SneakyThrows
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      ResponseBody body = response.body();
      String bodyString = body != null ? body.string() : null;
      if (bodyString != null) {
        // getBoolean throws a JSONException when success is absent or not a boolean. @SneakyThrows
        // then lets it escape without reaching the listener.
        boolean success = new JSONObject(bodyString).getBoolean("success");
        if (success) {
          this.listener.onResult(true, null, null);
        } else if (!success) {
          this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
        }
        return;
      }
    } else {
      response.close();
    }
    // Reached when isSuccessful() is false or there is no body text.
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }
}
