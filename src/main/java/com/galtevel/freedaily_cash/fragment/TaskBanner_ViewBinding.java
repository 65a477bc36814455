/*
 * Connects a TaskBanner object to its layout. The constructor looks up thirteen views in the
 * source view, stores twelve of them in the target's fields and attaches click listeners to eleven
 * that forward to the target's handler methods. Each view that gets a listener is also kept in a
 * private field here so that unbind can later detach it. The constructor needs a layout containing
 * every listed view, and unbind may run only once, after which the target's fields and the
 * listener references are cleared.
 */
package com.galtevel.freedaily_cash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.freedaily_cash.R;

/**
 * T is bounded by TaskBanner so any subclass with the same field and method names can be bound;
 * target is held only until unbind clears it.
 */
public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
  protected T target;

  /**
   * Each view field below holds a view that received a click listener, kept only so unbind can
   * remove that listener; the target never sees these fields.
   */
  private View view2131624189;

  private View view2131624195;

  private View view2131624190;

  private View view2131624198;

  private View view2131624192;

  private View view2131624196;

  private View view2131624200;

  private View view2131624201;

  private View view2131624193;

  private View view2131624204;

  private View view2131624197;

  /**
   * Runs on the UI thread because it reads views and sets listeners. Each findRequired call throws
   * an IllegalStateException naming the given description when the id is absent from source, so a
   * layout missing any of these views fails here rather than on a later click.
   */
  @UiThread
  public TaskBanner_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup so the same object can be cast into the target
    // field and saved for unbind.
    View view;
    target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
    // castView checks that the found view is a LinearLayout and fails with the field description
    // otherwise, so a wrong type is reported here and not as a later ClassCastException.
    target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
    view2131624189 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables it, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler runs on the target captured by the constructor, not on this.target, so only
        // removing the listener in unbind stops clicks from reaching it.
        target.onclickbtnDailyCheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickbtnHotOffer'");
    target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnHotOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuiz, "field 'btnQuiz' and method 'onclickbtnQuiz'");
    target.btnQuiz = Utils.castView(view, R.id.btnQuiz, "field 'btnQuiz'", LinearLayout.class);
    view2131624190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnQuiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVocabullery, "field 'btnVocabullery' and method 'onclickbtnVocabullery'");
    target.btnVocabullery = Utils.castView(view, R.id.btnVocabullery, "field 'btnVocabullery'", LinearLayout.class);
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnVocabullery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
    target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnTodayOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFbShare, "field 'btnFbShare' and method 'onclickFbShare'");
    target.btnFbShare = Utils.castView(view, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFbShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare' and method 'onclickWhatsUpShare'");
    target.btnWhatsUpShare = Utils.castView(view, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare'", LinearLayout.class);
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickWhatsUpShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
    target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
    target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
    view2131624193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInputFriendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRateUs, "field 'btnRateUs' and method 'onclickbtnRateUs'");
    target.btnRateUs = Utils.castView(view, R.id.btnRateUs, "field 'btnRateUs'", LinearLayout.class);
    view2131624204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnRateUs();
      }
    });
    // txtMesgaeBalance is only looked up, with no listener, so no view field is kept for it.
    target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
    // btnInviteEarn gets a click handler but no target field, so the description names only the
    // method and unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.btnInviteEarn, "method 'onclickEarn'");
    view2131624197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickEarn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here before anything is
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be released even while the target object lives
    // on.
    target.layoutAllButton = null;
    target.btnDailyCheckIn = null;
    target.btnHotOffer = null;
    target.btnQuiz = null;
    target.btnVocabullery = null;
    target.btnTodayOffer = null;
    target.btnFbShare = null;
    target.btnWhatsUpShare = null;
    target.btnYouTube = null;
    target.btnInputFriendCode = null;
    target.btnRateUs = null;
    target.txtMesgaeBalance = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the target reachable from the view tree.
    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;
    view2131624190.setOnClickListener(null);
    view2131624190 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624193.setOnClickListener(null);
    view2131624193 = null;
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624197.setOnClickListener(null);
    view2131624197 = null;

    // Cleared last so that a repeated unbind hits the guard above.
    this.target = null;
  }
}
