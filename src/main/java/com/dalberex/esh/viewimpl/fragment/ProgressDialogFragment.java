/*
 * Shows a non-cancelable progress dialog built from the dialog_progress layout, with no title bar.
 * Its show and dismiss methods print exceptions instead of passing them to the caller.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalberex.kems.R;

public class ProgressDialogFragment extends DialogFragment {
  @Override
  public void dismiss() {
    // Any NullPointerException or IllegalStateException from the superclass dismiss is printed and
    // not rethrown, so the caller continues.
    try {
      super.dismiss();
    } catch (NullPointerException | IllegalStateException e) {
      e.printStackTrace();
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Window features must be requested before the dialog's content is set, and that happens after
    // this method returns.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back presses and taps outside do not close the dialog; only dismiss does.
    setCancelable(false);
    return inflater.inflate(R.layout.dialog_progress, container, false);
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    // Any exception raised while showing is printed and not rethrown, so a failed show does not
    // stop the caller.
    try {
      super.show(fragmentManager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
