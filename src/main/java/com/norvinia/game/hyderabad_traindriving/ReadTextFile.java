/*
 * Downloads a text file in the background and turns it into one of the shared link lists in
 * Constant. doInBackground reads every line from the URL passed as the first parameter into text.
 * onPostExecute then splits that text on '&' on the UI thread. It replaces Splash_link when
 * isGotoMenuState is true and Exit_link otherwise.
 */
package com.norvinia.game.hyderabad_traindriving;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReadTextFile extends AsyncTask<String, Integer, Void> {

    public Activity context;
    public String text = "";
    public ProgressDialog pd;
    public AppActivity mStart;
    public TextView txtview;
    public ImageView _mImg_view;
    public boolean isGotoMenuState;

    public ReadTextFile(AppActivity script, boolean isgotomenustate, ImageView mView) {
        this._mImg_view = mView;
        this.mStart = script;
        isGotoMenuState = isgotomenustate;
    }

    @Override
    protected Void doInBackground(String... params) {
        String url_select = params[0];
        try {
            URL url = new URL(url_select);

            HttpURLConnection con = (HttpURLConnection) url.openConnection();

            InputStream in = con.getInputStream();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in));

            String line;

            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so a body of "a&b" then "c&d" becomes
                // "a&bc&d" and splits into a, bc and d.
                this.text += line;
            }

            reader.close();
        } catch (Exception e) {

            e.printStackTrace();
            if (pd != null) {
                pd.dismiss();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The fetched text is a list of links separated by '&'.
        String splash_link[] = text.split("&");

        if(isGotoMenuState)
        {
            // Clearing first means the list holds only the latest fetch, never entries from an
            // earlier one.
            Constant.Splash_link.clear();

            for (int i = 0; i < splash_link.length; i++) {
                Constant.Splash_link.add(splash_link[i]);
            }
        }else {
            Constant.Exit_link.clear();

            for (int i = 0; i < splash_link.length; i++) {
                Constant.Exit_link.add(splash_link[i]);
            }
        }
    }




}
