/*
 * Realm-persisted record pairing an indexed numeric ID and a key with an on/off flag. The public
 * getters and setters call the realmGet$/realmSet$ accessors, which read and write the plain
 * fields here. A Realm proxy subclass can override those accessors, so the same public calls also
 * work on stored objects.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MobilePermission extends RealmObject
		implements com_melvavex_maintenance2_model_MobilePermissionRealmProxyInterface
{
	@Index
	private int mobilePermissionID;
	
	private String key;
	private boolean isEnable;
	

	public MobilePermission()
	{
		// Only a generated proxy subclass instance passes this check and gets its Realm context
		// attached; a plain new MobilePermission() skips it and keeps its values in its own
		// fields.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	
	public int getmobilePermissionID()
	{
		return realmGet$mobilePermissionID();
	}
	
	public void setmobilePermissionID(int mobilePermissionID)
	{
		realmSet$mobilePermissionID(mobilePermissionID);
	}
	
	public String getKey()
	{
		return realmGet$key();
	}
	
	public void setKey(String key)
	{
		realmSet$key(key);
	}
	
	
	public void setisEnable(boolean isEnable)
	{
		realmSet$isEnable(isEnable);
	}
	
	public boolean getisEnable()
	{
		return realmGet$isEnable();
	}

	@Override
	public boolean realmGet$isEnable() {
		return isEnable;
	}

	@Override
	public String realmGet$key() {
		return key;
	}

	@Override
	public int realmGet$mobilePermissionID() {
		return mobilePermissionID;
	}

	@Override
	public void realmSet$isEnable(boolean value) {
		isEnable =  value;
	}

	@Override
	public void realmSet$key(String value) {
		key = value;
	}

	@Override
	public void realmSet$mobilePermissionID(int value) {
		mobilePermissionID = value;
	}
}
