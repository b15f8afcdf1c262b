/*
 * Holds the JSON reply to a server action, with Gson mapping each field by its serialized name,
 * and lets the result travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must move the four fields in the same order.
 */
package com.dalberex.esh.remark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionResult implements Parcelable
{
	@Expose
	@SerializedName("tag")
	private String tag;
	@Expose
	@SerializedName("success")
	private Integer success;
	@Expose
	@SerializedName("error")
	private Integer error;
	@Expose
	@SerializedName("success_msg")
	private String successMsg;

	public ActionResult()
	{
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. readValue restores nulls,
	 * so a success or error missing from the JSON stays null instead of becoming 0.
	 */
	protected ActionResult(Parcel in)
	{
		tag = (String) in.readValue(String.class.getClassLoader());
		success = (Integer) in.readValue(Integer.class.getClassLoader());
		error = (Integer) in.readValue(Integer.class.getClassLoader());
		successMsg = (String) in.readValue(String.class.getClassLoader());
	}

	public Integer getSuccess()
	{
		return success;
	}

	public String getSuccessMsg()
	{
		return successMsg;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(tag);
		dest.writeValue(success);
		dest.writeValue(error);
		dest.writeValue(successMsg);
	}

	public static final Creator<ActionResult> CREATOR = new Creator<ActionResult>()
	{
		public ActionResult createFromParcel(Parcel in) {return new ActionResult(in);}

		public ActionResult[] newArray(int size) {return new ActionResult[size];}
	};

}
