/*
 * Binds a radio group and two radio buttons, txtEnglish and txtHindi, into the target settings
 * screen. Clicks on either button are debounced and passed to the same onClicked handler, cast to
 * TextView, so the handler can tell the buttons apart by the view it receives. Unbind clears the
 * target fields, removes both listeners through the binder's own view references and then drops
 * the target.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class SettingsActivityBinder<T extends SettingsActivity> implements Unbinder {
  protected T target;

  private View txtEnglishView;

  private View txtHindiView;

  public SettingsActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.txtEnglish, "field 'txtEnglish' and method 'onClicked'");
    target.txtEnglish = finder.castView(view, R.id.txtEnglish, "field 'txtEnglish'", RadioButton.class);
    txtEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam checks the clicked view against the handler's TextView parameter and throws,
        // naming both methods, if it does not fit; a RadioButton is a TextView, so the cast
        // succeeds here.
        target.onClicked((TextView) finder.castParam(clickedView, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.txtHindi, "field 'txtHindi' and method 'onClicked'");
    target.txtHindi = finder.castView(view, R.id.txtHindi, "field 'txtHindi'", RadioButton.class);
    txtHindiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked((TextView) finder.castParam(clickedView, "doClick", 0, "onClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.radioGroup = null;
    target.txtEnglish = null;
    target.txtHindi = null;

    txtEnglishView.setOnClickListener(null);
    txtEnglishView = null;
    txtHindiView.setOnClickListener(null);
    txtHindiView = null;

    this.target = null;
  }
}
