/*
 * Lets a screen ask its presenter to start loading credit history.
 */
package com.galtevel.freedaily_cash.fragment.creadit_history;

public interface CreaditHistoryPresontor {
    void getCreaditHistoryList();
}
