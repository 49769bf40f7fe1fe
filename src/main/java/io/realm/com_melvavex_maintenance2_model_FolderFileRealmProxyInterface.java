/*
 * Gives Realm one getter and one setter per persisted field of a folder or file entry.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_FolderFileRealmProxyInterface {
    public int realmGet$folderFileID();
    public String realmGet$name();
    /**
     * The hash is a 64-bit long, so both accessors carry its full width.
     */
    public long realmGet$hashValue();
    public String realmGet$pathname();
    public boolean realmGet$isFolder();
    public void realmSet$folderFileID(int value);
    public void realmSet$name(String value);
    public void realmSet$hashValue(long value);
    public void realmSet$pathname(String value);
    public void realmSet$isFolder(boolean value);
}
