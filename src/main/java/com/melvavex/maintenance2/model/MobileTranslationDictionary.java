/*
 * Realm-persisted mapping from an indexed key string to a text value. The public accessors go
 * through realmGet$/realmSet$ methods backed by the two fields, which a Realm proxy subclass can
 * override to read and write stored data instead.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MobileTranslationDictionary extends RealmObject
		implements com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxyInterface
{
	@Index
	private String key;
	private String value;
	
	public MobileTranslationDictionary()
	{
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	public String getKey()
	{
		return realmGet$key();
	}
	
	public void setKey(String key)
	{
		realmSet$key(key);
	}
	
	
	public void setValue(String value)
	{
		realmSet$value(value);
	}
	
	public String getValue()
	{
		return realmGet$value();
	}

	@Override
	public String realmGet$key() {
		return key;
	}

	@Override
	public String realmGet$value() {
		return value;
	}

	@Override
	public void realmSet$key(String value) {
		key = value;
	}

	@Override
	public void realmSet$value(String value) {
		// The parameter shadows the field, so this.value is needed to assign the field.
		this.value =  value;
		
	}
}
