/*
 * Binds the ten ButterKnife-managed widgets of a PayFeesAdapter.PayFees row by looking each id up
 * in the source through the Finder, and undoes this in unbind. The holder's checkBox is not among
 * them: the holder looks it up itself, so it is never set or cleared here. unbind nulls the same
 * fields and then drops the target, so calling it twice throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;
import com.ramotion.foldingcell.FoldingCell;

public class PayFeesViewHolderUnbinder<T extends PayFeesAdapter.PayFees> implements Unbinder {
  protected T target;

  public PayFeesViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails instead of leaving the field null when the id is absent or of another
    // type; the quoted text names the field in that error.
    target.foldingCell = finder.findRequiredViewAsType(source, R.id.foldingCell, "field 'foldingCell'", FoldingCell.class);
    target.tvFeesName = finder.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvFeesAmount = finder.findRequiredViewAsType(source, R.id.tvFeesAmount, "field 'tvFeesAmount'", TextView.class);
    target.tvPaidFees = finder.findRequiredViewAsType(source, R.id.tvPaidFees, "field 'tvPaidFees'", TextView.class);
    target.tvDueDate = finder.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvConcession = finder.findRequiredViewAsType(source, R.id.tvConcession, "field 'tvConcession'", TextView.class);
    target.tvFineAmount = finder.findRequiredViewAsType(source, R.id.tvFineAmount, "field 'tvFineAmount'", TextView.class);
    target.tvDueAmount = finder.findRequiredViewAsType(source, R.id.tvDueAmount, "field 'tvDueAmount'", TextView.class);
    target.tvfName = finder.findRequiredViewAsType(source, R.id.tvfName, "field 'tvfName'", TextView.class);
    target.tvdAmount = finder.findRequiredViewAsType(source, R.id.tvdAmount, "field 'tvdAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.foldingCell = null;
    target.tvFeesName = null;
    target.tvFeesAmount = null;
    target.tvPaidFees = null;
    target.tvDueDate = null;
    target.tvConcession = null;
    target.tvFineAmount = null;
    target.tvDueAmount = null;
    target.tvfName = null;
    target.tvdAmount = null;

    // Clearing the target releases the holder and makes any later unbind hit the check above.
    this.target = null;
  }
}
