/*
 * Declares Realm getter and setter pairs for an attached file: id, name, pathname, url, raw
 * binaryData, folder flag, uniqueNewID, dirty flags and modification dates.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_AttachedFileRealmProxyInterface {
    public int realmGet$attachFileID();
    public String realmGet$name();
    public String realmGet$pathname();
    public String realmGet$url();
    public byte[] realmGet$binaryData();
    /**
     * dirtyFlag and dirtyFlagBinary are separate int fields, so the record and its binaryData can
     * each be marked on their own.
     */
    public int realmGet$dirtyFlag();
    public int realmGet$dirtyFlagBinary();
    /**
     * dateModif is held as a String and lastDateModif as a Date; they are distinct fields and are
     * not kept in step by this interface.
     */
    public String realmGet$dateModif();
    public java.util.Date realmGet$lastDateModif();
    public boolean realmGet$isFolder();
    public String realmGet$uniqueNewID();
    public void realmSet$attachFileID(int value);
    public void realmSet$name(String value);
    public void realmSet$pathname(String value);
    public void realmSet$url(String value);
    public void realmSet$binaryData(byte[] value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$dirtyFlagBinary(int value);
    public void realmSet$dateModif(String value);
    public void realmSet$lastDateModif(java.util.Date value);
    public void realmSet$isFolder(boolean value);
    public void realmSet$uniqueNewID(String value);
}
