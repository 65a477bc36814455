/*
 * Loads the credit history for the user identified by the stored unique id and token, and hands it
 * to a view. getCreaditHistoryList checks connectivity, then either shows a dismissible
 * no-connection dialog or posts the id and token as a JSON body. The asynchronous reply goes to
 * parseResponse when it has a body; that method builds CreaditHistory objects from the "data"
 * array and passes the list to the view. The progress indicator is shown before the request and
 * hidden in both the success and the failure callback.
 */
package com.galtevel.freedaily_cash.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.freedaily_cash.Application;
import com.galtevel.freedaily_cash.R;
import com.galtevel.freedaily_cash.models.CreaditHistory;
import com.galtevel.freedaily_cash.retrofit.ApiService;
import com.galtevel.freedaily_cash.retrofit.RetroClient;
import com.galtevel.freedaily_cash.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreaditHistoryImpl implements CreaditHistoryPresontor {

    private static final String TAG = "GiftCardHistoryImpl";
    CreaditHistoryView creaditHistoryView;
    Context context;
    /**
     * Replaced with a new list on every parse, so each result passed to the view is a fresh list.
     */
    ArrayList<CreaditHistory> arrayCreaditHistory;

    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {

        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    @Override
    public void getCreaditHistoryList() {

        if (NetworkConnection.isNetworkAvailable(context)) {
            creaditHistoryView.showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());

                ApiService api = RetroClient.getApiService();
                // The JSON object is sent as the raw request body with a JSON media type, not as
                // form fields.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<String> call = api.getCreaditeHistory(body);
                // enqueue returns at once; Retrofit on Android runs these callbacks on the main
                // thread, which is why they can touch the view directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        creaditHistoryView.hideProgressDialog();
                        // A null body, which Retrofit gives for an error status, leaves the view
                        // without a list and shows no message.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        creaditHistoryView.hideProgressDialog();
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without a network the request is skipped, and a full-screen translucent dialog shows
            // the connection message until its OK text is tapped.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView = dialog.findViewById(R.id.taxtMessage);
            textView.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Missing fields in an entry fall back to the opt defaults: 0 for id and tagId, blank text for
     * the strings and NaN for tagCredit. For example, {"id":5,"tagName":"Quiz"} gives id 5, tagId
     * 0 and tagCredit NaN. A reply without a "data" array throws, is caught, and the view gets no
     * list.
     */
    private void parseResponse(String response) {
        arrayCreaditHistory = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                CreaditHistory creaditHistory = new CreaditHistory();
                creaditHistory.setId(j.optInt("id"));
                creaditHistory.setUniqueId(j.optString("uniqueId"));
                creaditHistory.setTagName(j.optString("tagName"));
                creaditHistory.setTagId(j.optInt("tagId"));
                creaditHistory.setTagCredit(j.optDouble("tagCredit"));
                creaditHistory.setDate(j.optString("date"));
                arrayCreaditHistory.add(creaditHistory);
            }
            // An empty "data" array still reaches the view, as an empty list.
            creaditHistoryView.showCreaditHistory(arrayCreaditHistory);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
