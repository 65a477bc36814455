/*
 * Callbacks the presenter uses to show or hide progress and to deliver the parsed credit history
 * list.
 */
package com.galtevel.freedaily_cash.fragment.creadit_history;

import com.galtevel.freedaily_cash.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void hideProgressDialog();

    void showCreaditHistory(ArrayList<CreaditHistory> arrayList);

    void showProgressDialog();
}
