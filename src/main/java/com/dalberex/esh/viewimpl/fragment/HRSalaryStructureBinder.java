/*
 * Finds nine TextViews and two RecyclerViews in the source and assigns them to the target
 * fragment's fields. Nothing here is clickable, so the binder keeps no views of its own. unbind
 * nulls the eleven fields and then target, and it throws if target is already cleared.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRSalaryStructureBinder<T extends HRSalaryStructureFragment> implements Unbinder {

    /**
     * Null only after unbind.
     */
    protected T target;

    /**
     * Each findRequiredViewAsType call throws if the id is absent or the view has another class. A
     * layout lacking any of these ids fails here.
     */
    public HRSalaryStructureBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtEmpName = finder.findRequiredViewAsType(source, R.id.txtEmpName, "field 'txtEmpName'", TextView.class);
        target.txtDepartment = finder.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", TextView.class);
        target.txtSalary = finder.findRequiredViewAsType(source, R.id.txtSalary, "field 'txtSalary'", TextView.class);
        target.recyclerPayable = finder.findRequiredViewAsType(source, R.id.recyclerPayable, "field 'recyclerPayable'", RecyclerView.class);
        target.recyclerDeductable = finder.findRequiredViewAsType(source, R.id.recyclerDeductable, "field 'recyclerDeductable'", RecyclerView.class);
        // tvSalaryStructure is read from R.id.tvSalStruct, so the field name and the id differ.
        target.tvSalaryStructure = finder.findRequiredViewAsType(source, R.id.tvSalStruct, "field 'tvSalaryStructure'", TextView.class);
        target.tvEmpName = finder.findRequiredViewAsType(source, R.id.tvEmpName, "field 'tvEmpName'", TextView.class);
        target.tvDept = finder.findRequiredViewAsType(source, R.id.tvDept, "field 'tvDept'", TextView.class);
        target.tvSalary = finder.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
        target.tvPayable = finder.findRequiredViewAsType(source, R.id.tvPayable, "field 'tvPayable'", TextView.class);
        target.tvDeductable = finder.findRequiredViewAsType(source, R.id.tvDeductable, "field 'tvDeductable'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtEmpName = null;
        target.txtDepartment = null;
        target.txtSalary = null;
        target.recyclerPayable = null;
        target.recyclerDeductable = null;
        target.tvSalaryStructure = null;
        target.tvEmpName = null;
        target.tvDept = null;
        target.tvSalary = null;
        target.tvPayable = null;
        target.tvDeductable = null;

        this.target = null;
    }
}
