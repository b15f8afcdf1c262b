/*
 * Models one remark record as Gson maps it from JSON, with named keys such as status and remark
 * plus the numeric keys "0" to "15", and lets it travel as a Parcelable inside the
 * ChangeListResponse and ChangeSummaryResponse lists. The Parcel constructor and writeToParcel
 * form one contract: both walk the same interleaved sequence of 32 values, which differs from
 * declaration order. Only four values have getters, but every field survives a parcel round trip.
 */
package com.dalberex.esh.remark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemarkEntry implements Parcelable
{

	@Expose
	@SerializedName("id")
	private String recordId;

	@Expose
	@SerializedName("Branch_id")
	private String branchId;


	@Expose
	@SerializedName("room_id")
	private String roomId;

	@Expose
	@SerializedName("user_id")
	private String userId;

	@Expose
	@SerializedName("user_name")
	private String userName;

	@Expose
	@SerializedName("student_id")
	private String studentId;

	@Expose
	@SerializedName("remark_date")
	private String remarkDate;

	@Expose
	@SerializedName("user_email")
	private String userEmail;

	@Expose
	@SerializedName("user_mobile")
	private String userMobile;

	@Expose
	@SerializedName("created_date")
	private String createdDate;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("requested_status")
	private String requestedStatus;

	@Expose
	@SerializedName("remark")
	private String remark;

	/**
	 * Typed Object so Gson accepts any JSON value here. Gson's default Object handling then stores
	 * a string, a number, a boolean, a list, a map or null.
	 */
	@Expose
	@SerializedName("remark_admin")
	private Object remarkAdmin;

	@Expose
	@SerializedName("opyear")
	private String opYear;

	@Expose
	@SerializedName("org_id")
	private String orgId;


	/**
	 * Keys "0" to "15" are plain numeric JSON names with one field each. In the parcel they are
	 * written alternating with the named fields.
	 */
	@Expose
	@SerializedName("0")
	private String column0;

	@Expose
	@SerializedName("1")
	private String column1;

	@Expose
	@SerializedName("2")
	private String column2;

	@Expose
	@SerializedName("3")
	private String column3;

	@Expose
	@SerializedName("4")
	private String column4;

	@Expose
	@SerializedName("5")
	private String column5;

	@Expose
	@SerializedName("6")
	private String column6;

	@Expose
	@SerializedName("7")
	private String column7;

	@Expose
	@SerializedName("8")
	private String column8;

	@Expose
	@SerializedName("9")
	private String column9;

	@Expose
	@SerializedName("10")
	private String column10;

	@Expose
	@SerializedName("11")
	private String column11;

	@Expose
	@SerializedName("12")
	private String column12;

	/**
	 * Typed Object like remarkAdmin, so the Parcel constructor reads it back without a cast.
	 */
	@Expose
	@SerializedName("13")
	private Object column13;

	@Expose
	@SerializedName("14")
	private String column14;

	@Expose
	@SerializedName("15")
	private String column15;

	/**
	 * Gson builds instances through this no-argument constructor before it fills the fields from
	 * JSON.
	 */
	public RemarkEntry()
	{
	}

	/**
	 * Reads the 32 values in alternating order: column0, branchId, column1, recordId and so on,
	 * ending with column15, orgId. Any insertion or swap here must be mirrored in writeToParcel,
	 * or every later value lands in the wrong field.
	 */
	protected RemarkEntry(Parcel in)
	{
		column0 = (String) in.readValue(String.class.getClassLoader());
		branchId = (String) in.readValue(String.class.getClassLoader());
		column1 = (String) in.readValue(String.class.getClassLoader());
		recordId = (String) in.readValue(String.class.getClassLoader());
		column2 = (String) in.readValue(String.class.getClassLoader());
		roomId = (String) in.readValue(String.class.getClassLoader());
		column3 = (String) in.readValue(String.class.getClassLoader());
		userId = (String) in.readValue(String.class.getClassLoader());
		column4 = (String) in.readValue(String.class.getClassLoader());
		userName = (String) in.readValue(String.class.getClassLoader());
		column5 = (String) in.readValue(String.class.getClassLoader());
		studentId = (String) in.readValue(String.class.getClassLoader());
		column6 = (String) in.readValue(String.class.getClassLoader());
		remarkDate = (String) in.readValue(String.class.getClassLoader());
		column7 = (String) in.readValue(String.class.getClassLoader());
		userEmail = (String) in.readValue(String.class.getClassLoader());
		column8 = (String) in.readValue(String.class.getClassLoader());
		userMobile = (String) in.readValue(String.class.getClassLoader());
		column9 = (String) in.readValue(String.class.getClassLoader());
		createdDate = (String) in.readValue(String.class.getClassLoader());
		column10 = (String) in.readValue(String.class.getClassLoader());
		status = (String) in.readValue(String.class.getClassLoader());
		column11 = (String) in.readValue(String.class.getClassLoader());
		requestedStatus = (String) in.readValue(String.class.getClassLoader());
		column12 = (String) in.readValue(String.class.getClassLoader());
		remark = (String) in.readValue(String.class.getClassLoader());
		// Object is loaded by the bootstrap loader, so getClassLoader returns null and null is the
		// loader passed here. No cast follows because the field accepts any type.
		column13 = in.readValue(Object.class.getClassLoader());
		remarkAdmin = in.readValue(Object.class.getClassLoader());
		column14 = (String) in.readValue(String.class.getClassLoader());
		opYear = (String) in.readValue(String.class.getClassLoader());
		column15 = (String) in.readValue(String.class.getClassLoader());
		orgId = (String) in.readValue(String.class.getClassLoader());
	}

	public String getCreatedDate()
	{
		return createdDate;
	}

	public String getStatus()
	{
		return status;
	}

	public String getRequestedStatus()
	{
		return requestedStatus;
	}

	public String getRemark()
	{
		return remark;
	}

	/**
	 * Returns 0 because none of the written values is a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * writeValue tags each value with its type and accepts null, so fields absent from the JSON
	 * round-trip as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(column0);
		dest.writeValue(branchId);
		dest.writeValue(column1);
		dest.writeValue(recordId);
		dest.writeValue(column2);
		dest.writeValue(roomId);
		dest.writeValue(column3);
		dest.writeValue(userId);
		dest.writeValue(column4);
		dest.writeValue(userName);
		dest.writeValue(column5);
		dest.writeValue(studentId);
		dest.writeValue(column6);
		dest.writeValue(remarkDate);
		dest.writeValue(column7);
		dest.writeValue(userEmail);
		dest.writeValue(column8);
		dest.writeValue(userMobile);
		dest.writeValue(column9);
		dest.writeValue(createdDate);
		dest.writeValue(column10);
		dest.writeValue(status);
		dest.writeValue(column11);
		dest.writeValue(requestedStatus);
		dest.writeValue(column12);
		dest.writeValue(remark);
		dest.writeValue(column13);
		dest.writeValue(remarkAdmin);
		dest.writeValue(column14);
		dest.writeValue(opYear);
		dest.writeValue(column15);
		dest.writeValue(orgId);
	}

	/**
	 * Android looks up this exact public static field to rebuild RemarkEntry objects, including
	 * the elements of the response lists read with readList.
	 */
	public static final Creator<RemarkEntry> CREATOR = new Creator<RemarkEntry>()
	{
		public RemarkEntry createFromParcel(Parcel in) {return new RemarkEntry(in);}

		public RemarkEntry[] newArray(int size) {return new RemarkEntry[size];}
	};

}
