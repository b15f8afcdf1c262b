/*
 * One employee's salary breakdown: name, department and salary as strings, plus lists of payment
 * and deduction lines that are each a Parcelable of their own. Gson builds it from the nested JSON
 * object, and the reply wrapper parcels it whole. The write and read order in this class therefore
 * decides whether the nested object survives a round trip.
 */
package com.dalberex.esh.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SalaryStructure implements Parcelable {

    @SerializedName("emp_name")
    @Expose
    private String name;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("emp_salary")
    @Expose
    private String salary;
    /**
     * Server-sent counts that are parcelled but have no getter here. Nothing in this class
     * compares them with the sizes of the two lists.
     */
    @SerializedName("countPayables")
    @Expose
    private Integer payableCount;
    @SerializedName("countDeductables")
    @Expose
    private Integer deductableCount;
    /**
     * Created at declaration so the Parcel constructor can append into it with readList.
     */
    @SerializedName("Payables")
    @Expose
    private List<Payable> payables = new ArrayList<>();
    @SerializedName("Deductables")
    @Expose
    private List<Deductable> deductables = new ArrayList<>();
    public final static Creator<SalaryStructure> CREATOR = new Creator<SalaryStructure>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SalaryStructure createFromParcel(Parcel in) {
            return new SalaryStructure(in);
        }

        public SalaryStructure[] newArray(int size) {
            return (new SalaryStructure[size]);
        }

    };

    protected SalaryStructure(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.department = ((String) in.readValue((String.class.getClassLoader())));
        this.salary = ((String) in.readValue((String.class.getClassLoader())));
        this.payableCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.deductableCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Payables are read before deductables to match writeToParcel. Swapping the order on only
        // one side would put each list's items into the other list.
        in.readList(this.payables, (Payable.class.getClassLoader()));
        in.readList(this.deductables, (Deductable.class.getClassLoader()));
    }

    public SalaryStructure() {
    }

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }

    public String getSalary() {
        return salary;
    }

    public List<Payable> getPayables() {
        return payables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Deductable> getDeductables() {
        return deductables;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(department);
        dest.writeValue(salary);
        dest.writeValue(payableCount);
        dest.writeValue(deductableCount);
        dest.writeList(payables);
        dest.writeList(deductables);
    }

}
