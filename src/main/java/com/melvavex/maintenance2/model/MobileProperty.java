/*
 * Realm-persisted key/value record whose value can be held as an int, a text or a date in separate
 * fields, with an indexed numeric ID and a key string. Each public accessor delegates to a
 * realmGet$/realmSet$ method backed by the plain fields, and a Realm proxy subclass can override
 * those methods. MobilePropertyHelper looks records up by key and fills only the value field
 * matching the type it writes, leaving the others untouched.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MobileProperty extends RealmObject
		implements com_melvavex_maintenance2_model_MobilePropertyRealmProxyInterface
{
	@Index
	private int mobilePropertyID;
	
	private String key;
	/**
	 * Defaults to 0 on a new object, which is also what MobilePropertyHelper.getIntValue returns
	 * when the key is missing.
	 */
	private int valueInt;
	private String valueTxt;
	private Date valueDate;
	
	public MobileProperty()
	{
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	public int getmobilePropertyID()
	{
		return realmGet$mobilePropertyID();
	}
	
	public void setmobilePropertyID(int mobilePropertyID)
	{
		realmSet$mobilePropertyID(mobilePropertyID);
	}
	
	
	public String getKey()
	{
		return realmGet$key();
	}
	
	public void setKey(String key)
	{
		realmSet$key(key);
	}

	public Date getvalueDate()
	{
		return realmGet$valueDate();
	}
	
	public void setvalueDate(Date valueDate)
	{
		realmSet$valueDate(valueDate);
	}
	
	public int getvalueInt()
	{
		return realmGet$valueInt();
	}
	
	public void setvalueInt(int valueInt)
	{
		realmSet$valueInt(valueInt);
	}
	
	public String getvalueTxt()
	{
		return realmGet$valueTxt();
	}
	
	public void setvalueTxt(String valueTxt)
	{
		realmSet$valueTxt(valueTxt);
	}

	@Override
	public String realmGet$key() {
		return key;
	}

	@Override
	public int realmGet$mobilePropertyID() {
		return mobilePropertyID;
	}

	@Override
	public Date realmGet$valueDate() {
		return valueDate;
	}

	@Override
	public int realmGet$valueInt() {
		return valueInt;
	}

	@Override
	public String realmGet$valueTxt() {
		return valueTxt;
	}

	@Override
	public void realmSet$key(String value) {
		key = value;
	}

	@Override
	public void realmSet$mobilePropertyID(int value) {
		mobilePropertyID = value;
	}

	@Override
	public void realmSet$valueDate(Date value) {
		valueDate = value;

	}

	@Override
	public void realmSet$valueInt(int value) {
		valueInt = value;
	}

	@Override
	public void realmSet$valueTxt(String value) {
		valueTxt = value;
	}
}
