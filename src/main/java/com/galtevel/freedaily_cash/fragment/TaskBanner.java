/*
 * Shows the user's credit history with a summed balance, lets task buttons and a friend code earn
 * credit, and starts share, video and rating screens. onCreateView creates the presenter, handing
 * it this fragment as its CreaditHistoryView, and asks it for the history; showCreaditHistory then
 * fills the list and the balance. Earning actions go through body and send: each request carries
 * the stored uniqueId and token, and a reply whose response flag is true asks the presenter for
 * the history again. Intent actions go through start, which shows a toast when no app can handle
 * the intent.
 */
package com.galtevel.freedaily_cash.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtevel.freedaily_cash.Application;
import com.galtevel.freedaily_cash.R;
import com.galtevel.freedaily_cash.fragment.creadit_history.CreaditHistoryImpl;
import com.galtevel.freedaily_cash.fragment.creadit_history.CreaditHistoryPresontor;
import com.galtevel.freedaily_cash.fragment.creadit_history.CreaditHistoryView;
import com.galtevel.freedaily_cash.models.CreaditHistory;
import com.galtevel.freedaily_cash.retrofit.RetroClient;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskBanner extends Fragment implements CreaditHistoryView {

    LinearLayout layoutAllButton, btnDailyCheckIn, btnHotOffer, btnQuiz, btnVocabullery, btnTodayOffer;
    LinearLayout btnFbShare, btnWhatsUpShare, btnYouTube, btnInputFriendCode, btnRateUs;
    TextView txtMesgaeBalance;

    /**
     * Kept so onDestroyView can release the bindings made against this view.
     */
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Created anew in each onCreateView and reused by send to reload the history after a
     * successful earn.
     */
    private CreaditHistoryPresontor creaditHistoryPresontor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        creaditHistoryPresontor = new CreaditHistoryImpl(getActivity(), this);
        // Runs on every view creation, so the list and balance are rebuilt whenever the view is.
        creaditHistoryPresontor.getCreaditHistoryList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog() {
        // A null title and message give a bare spinner; it is stored here because
        // hideProgressDialog must dismiss this same instance, so that call must come after this
        // one.
        progressDialog = ProgressDialog.show(getActivity(), null, null);
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> arrayList) {
        // The balance is the sum of all credits, e.g. entries 3 and 20.5 give 23.5, which the
        // balance string then formats; an empty list gives 0.
        double balance = 0;
        ArrayList<String> rows = new ArrayList<>();
        for (CreaditHistory creaditHistory : arrayList) {
            balance += creaditHistory.getTagCredit();
            // Each row joins name, credit and date with two spaces; the credit prints as a double,
            // so 3 becomes "3.0", e.g. "Quiz  3.0  d1".
            rows.add(creaditHistory.getTagName() + "  " + creaditHistory.getTagCredit() + "  " + creaditHistory.getDate());
        }
        // A new adapter replaces the whole list each time, so rows from earlier loads never pile
        // up.
        getView().<ListView>findViewById(R.id.listCreaditHistory).setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        txtMesgaeBalance.setText(getString(R.string.balance, balance));
    }

    /**
     * Each task handler sends its button's visible label as tagName, so the server tells tasks
     * apart by that text.
     */
    void onclickbtnDailyCheckIn() {
        addCreadit(btnDailyCheckIn);
    }

    void onclickbtnHotOffer() {
        addCreadit(btnHotOffer);
    }

    void onclickbtnQuiz() {
        addCreadit(btnQuiz);
    }

    void onclickbtnVocabullery() {
        addCreadit(btnVocabullery);
    }

    void onclickbtnTodayOffer() {
        addCreadit(btnTodayOffer);
    }

    void onclickInputFriendCode() {
        // Final so the OK lambda can read what was typed.
        final EditText editText = new EditText(getActivity());
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.enter_friend_code)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String friendCode = editText.getText().toString().trim();
                    // Blank or whitespace-only codes never reach the server; the prompt text is
                    // reused as the toast.
                    if (friendCode.isEmpty()) {
                        toast(getString(R.string.enter_friend_code));
                    } else {
                        send(RetroClient.getApiService().addFriendCode(body("friendCode", friendCode)));
                    }
                })
                .show();
    }

    void onclickFbShare() {
        // Pinned to one package, so when that app is absent start shows the not-installed toast.
        start(inviteIntent().setPackage("com.facebook.katana"));
    }

    void onclickWhatsUpShare() {
        start(inviteIntent().setPackage("com.whatsapp"));
    }

    void onclickEarn() {
        // A chooser lets the user pick any app that accepts plain text.
        start(Intent.createChooser(inviteIntent(), getString(R.string.invite_earn)));
    }

    void onclickYouTube() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_url))));
    }

    void onclickbtnRateUs() {
        // Opens this app's own store listing, built from its package name.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    private void addCreadit(LinearLayout button) {
        // The button's first child must be a TextView holding the label, or the cast fails.
        send(RetroClient.getApiService().addCreadit(body("tagName", ((TextView) button.getChildAt(0)).getText().toString())));
    }

    private RequestBody body(String key, String value) {
        try {
            // Builds a JSON body of uniqueId, token and one extra pair, e.g. tagName Quiz;
            // Preferences creates the id and token on first use.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject()
                    .put("uniqueId", Application.preferences.getUniqueId()).put("token", Application.preferences.getToken()).put(key, value).toString());
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchecked, so callers need no handling.
            throw new IllegalStateException(e);
        }
    }

    private void send(Call<String> call) {
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so toasts and the reload run there.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // String.valueOf turns a null body, as on an error status, into the text
                    // "null", which does not parse as an object and lands in the catch without a
                    // toast.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                    // optString yields an empty string when message is absent, so a toast still
                    // shows.
                    toast(jsonObject.optString("message"));
                    // Only a true flag reloads the history; a reply like {'message':'Done'} just
                    // shows its message.
                    if (jsonObject.optBoolean("response")) {
                        creaditHistoryPresontor.getCreaditHistoryList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only toasts; the history is not reloaded.
                toast(getString(R.string.check_connection));
            }
        });
    }

    private Intent inviteIntent() {
        // The invite_text resource is formatted with the package name and the user's uniqueId.
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, getActivity().getPackageName(), Application.preferences.getUniqueId()));
    }

    private void start(Intent intent) {
        try {
            // ActivityNotFoundException means no installed app handles the intent, as with a
            // missing target package.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(getString(R.string.app_not_installed));
        }
    }

    private void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
