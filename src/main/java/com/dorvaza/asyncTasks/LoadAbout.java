/*
 * Fetches the app's about and configuration record from the server on a background thread and
 * copies it into the static fields of Constants. onPreExecute calls listener.onStart,
 * doInBackground posts the request body to api.php and parses the ONLINE_RADIO array, and
 * onPostExecute hands the outcome to listener.onEnd. The success and message fields carry the
 * server's status from the background step to the final callback.
 */
package com.dorvaza.asyncTasks;

import android.os.AsyncTask;

import com.dorvaza.interfaces.AboutListener;
import com.dorvaza.item.ItemAbout;
import com.dorvaza.onlineradio.BuildConfig;
import com.dorvaza.utils.Constants;
import com.dorvaza.utils.JSONParser;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadAbout extends AsyncTask<String, String, String> {

    private AboutListener listener;
    private RequestBody requestBody;
    /**
     * These defaults reach the listener unchanged unless an array entry carries a "success" key.
     */
    private String success = "0", message = "";

    public LoadAbout(AboutListener listener, RequestBody requestBody) {
        this.listener = listener;
        this.requestBody = requestBody;
    }


    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Any network, JSON or number-format failure from here on lands in the catch block, so
            // the task returns "0".
            String response = JSONParser.okhttpPost(BuildConfig.SERVER_URL + "api.php", requestBody);
            JSONObject objJsonRoot = new JSONObject(response);

            // Without this key nothing is assigned, yet the task still returns "1" and success
            // stays "0".
            if (objJsonRoot.has("ONLINE_RADIO")) {

                JSONArray jsonArrayResult = objJsonRoot.getJSONArray("ONLINE_RADIO");

                for (int i = 0; i < jsonArrayResult.length(); i++) {
                    JSONObject object = jsonArrayResult.getJSONObject(i);

                    // Entries without "success" are treated as data records, so a later record
                    // overwrites whatever an earlier one wrote to Constants.
                    if (!object.has("success")) {

                        String app_logo = object.getString("app_logo");
                        String app_description = object.getString("app_description");
                        String app_version = object.getString("app_version");
                        String app_author = object.getString("app_author");
                        String app_contact = object.getString("app_contact");
                        String app_email = object.getString("app_email");
                        String app_website = object.getString("app_website");
                        String app_privacy = object.getString("app_privacy_policy");
                        String app_developed_by = object.getString("app_developed_by");

                        // Constants is written field by field, so if a later key is missing, the
                        // fields set before the throw keep their new values.
                        Constants.fb_url = object.getString("app_fb_url");
                        Constants.twitter_url = object.getString("app_twitter_url");

                        Constants.ad_publisher_id = "YOUR_ADMOB_PUBLISHER_ID";

                        // parseBoolean yields true only for "true" in any case, so a value such as
                        // "1" turns the ad off.
                        Constants.isBannerAd = Boolean.parseBoolean(object.getString("banner_ad"));
                        Constants.isInterAd = Boolean.parseBoolean(object.getString("interstital_ad"));
                        Constants.isNativeAd = Boolean.parseBoolean(object.getString("native_ad"));
                        Constants.bannerAdType = object.getString("banner_ad_type");
                        Constants.interstitialAdType = object.getString("interstital_ad_type");
                        Constants.nativeAdType = object.getString("native_ad_type");
                        // Only the exact lowercase value "admob" selects the first ID; any other
                        // type, including an empty string, selects the second.
                        if (Constants.bannerAdType.equals("admob"))
                            Constants.bannerAdID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
                        else
                            Constants.bannerAdID = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
                        if (Constants.interstitialAdType.equals("admob"))
                            Constants.interstitialAdID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
                        else
                            Constants.interstitialAdID = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
                        if (Constants.nativeAdType.equals("admob"))
                            Constants.nativeAdID = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
                        else
                            Constants.nativeAdID = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
                        // A non-integer string such as "3.5" throws NumberFormatException, which
                        // ends parsing with "0".
                        Constants.interstitialAdShow = Integer.parseInt(object.getString("interstital_ad_click"));
                        Constants.nativeAdShow = Integer.parseInt(object.getString("native_position"));

                        Constants.packageName = object.getString("package_name");
                        // getBoolean accepts a JSON boolean or the strings "true" and "false", and
                        // throws on anything else.
                        Constants.showUpdateDialog = object.getBoolean("app_update_status");
                        Constants.appVersion = object.getString("app_new_version");
                        Constants.appUpdateMsg = object.getString("app_update_desc");
                        Constants.appUpdateURL = object.getString("app_redirect_url");
                        Constants.appUpdateCancel = object.getBoolean("cancel_update_status");


                        // The first argument is a fixed string, not a value from the response.
                        Constants.itemAbout = new ItemAbout(
                                "Al Quran Mp3",
                                app_logo,
                                app_description,
                                app_version,
                                app_author,
                                app_contact,
                                app_email,
                                app_website,
                                app_privacy,
                                app_developed_by
                        );
                    } else {
                        success = object.getString("success");
                        message = object.getString("msg");
                    }
                }
            }
            // "1" only means the request and parsing finished; the server's own verdict is in
            // success and message.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the UI thread after doInBackground, so success and message already hold the
        // parsed values.
        listener.onEnd(s, success, message);
        super.onPostExecute(s);
    }
}
