/*
 * Adapts an OkHttp call to a ProfileCallback by turning each outcome into one onResult call. A
 * transport failure, an unsuccessful status or a missing body reports SERVER_ERROR with no
 * message. Otherwise the body is parsed as JSON, and its success flag chooses between reporting
 * true and reporting CUSTOM; both pass the message field along, or an empty string if it is
 * absent.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class ResultCallback implements Callback {
  public final ProfileFetcher.ProfileCallback listener;

  public ResultCallback(ProfileFetcher.ProfileCallback profileCallback) {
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
        JSONObject json = new JSONObject(bodyString);
        boolean success = json.getBoolean("success");
        String message = json.optString("message", "");
        if (success) {
          this.listener.onResult(true, null, message);
        } else if (!success) {
          this.listener.onResult(false, ErrorType.CUSTOM, message);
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
