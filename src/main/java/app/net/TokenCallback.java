/*
 * Handles a token request's OkHttp response. On success it stores four token fields in the private
 * session SharedPreferences and reports true to the ProfileCallback. A transport error or missing
 * body reports SERVER_ERROR, and a non-success status reports CUSTOM with the server's message.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class TokenCallback implements Callback {
  public final Context context;
  public final ProfileFetcher.ProfileCallback listener;

  public TokenCallback(ProfileFetcher.ProfileCallback profileCallback, Context context) {
    this.listener = profileCallback;
    this.context = context;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
  }

  @Override
  @SneakyThrows
  public void onResponse(Call call, Response response) {
    ResponseBody body = response.body();
    String bodyString = body != null ? body.string() : null;
    if (bodyString == null) {
      this.listener.onResult(false, ErrorType.SERVER_ERROR, null);
      return;
    }
    // The body is parsed before isSuccessful() is checked, so a failed response's "message"
    // reaches the listener as CUSTOM; a non-JSON body throws and skips the listener.
    JSONObject json = new JSONObject(bodyString);
    if (!response.isSuccessful()) {
      this.listener.onResult(false, ErrorType.CUSTOM, json.optString("message", ""));
      return;
    }
    // getString throws a JSONException if any of the four keys is missing, before anything is
    // written, so a single response stores either all the tokens or none. @SneakyThrows lets the
    // exception escape without calling the listener.
    String accessToken = json.getString("access_token");
    String refreshToken = json.getString("refresh_token");
    String expiresIn = json.getString("expires_in");
    String tokenType = json.getString("token_type");
    // apply() updates memory at once and writes to disk later.
    SharedPreferences.Editor edit = this.context.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE).edit();
    edit.putString("access_token", accessToken);
    edit.putString("refresh_token", refreshToken);
    edit.putString("expires_in", expiresIn);
    edit.putString("token_type", tokenType);
    edit.apply();
    // The listener is told of success after apply(), so any reads of these preferences made from
    // it already see the new tokens.
    this.listener.onResult(true, null, null);
  }
}
