/*
 * Launcher screen that is a single TextView showing the outcome of one app_details request, sent
 * by LoadAbout from onCreate. The listener shows "Loading…" first, then a failure text, a server
 * message or the stored name and description.
 */
package com.dorvaza.onlineradio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvaza.asyncTasks.LoadAbout;
import com.dorvaza.interfaces.AboutListener;
import com.dorvaza.utils.Constants;

import okhttp3.FormBody;

public class MainActivity extends Activity {

    TextView textView;

    AboutListener aboutListener = new AboutListener() {
        @Override
        public void onStart() {
            textView.setText("Loading…");
        }

        @Override
        public void onEnd(String result, String success, String msg) {
            // Order matters: result "0" wins over any msg, and Constants.itemAbout is read only
            // when both checks pass, so it must be set by then.
            if (result.equals("0")) {
                textView.setText("Could not load, please try again");
            } else if (!msg.isEmpty()) {
                textView.setText(msg);
            } else {
                textView.setText(Constants.itemAbout.getAppName() + "\n" + Constants.itemAbout.getAppDesc());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view exists before the load starts because both callbacks write to it.
        textView = new TextView(this);
        setContentView(textView);
        new LoadAbout(aboutListener, new FormBody.Builder().add("method_name", "app_details").build()).execute();
    }
}
