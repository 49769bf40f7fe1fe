package io.realm;

/**
 * Declares Realm getter and setter pairs for a custom data record: its own id, a parentID,
 * twenty-four String slots data01 to data24, a dirtyFlag and a dateModif string.
 */
public interface com_melvavex_maintenance2_model_CustomDataRealmProxyInterface {
    public int realmGet$customDataID();
    /**
     * parentID is a plain int rather than a Realm link, so the parent object is not loaded through
     * this field.
     */
    public int realmGet$parentID();
    /**
     * All twenty-four slots are Strings whatever kind of value they hold, so any conversion
     * happens in the code that reads or writes them.
     */
    public String realmGet$data01();
    public String realmGet$data02();
    public String realmGet$data03();
    public String realmGet$data04();
    public String realmGet$data05();
    public String realmGet$data06();
    public String realmGet$data07();
    public String realmGet$data08();
    public String realmGet$data09();
    public String realmGet$data10();
    public String realmGet$data11();
    public String realmGet$data12();
    public String realmGet$data13();
    public String realmGet$data14();
    public String realmGet$data15();
    public String realmGet$data16();
    public String realmGet$data17();
    public String realmGet$data18();
    public String realmGet$data19();
    public String realmGet$data20();
    public String realmGet$data21();
    public String realmGet$data22();
    public String realmGet$data23();
    public String realmGet$data24();
    /**
     * dirtyFlag is an int, not a boolean, so it can carry more than two states.
     */
    public int realmGet$dirtyFlag();
    public String realmGet$dateModif();
    public void realmSet$customDataID(int value);
    public void realmSet$parentID(int value);
    /**
     * Each setter writes only its own slot; the slots are independent fields with no shared array
     * behind them.
     */
    public void realmSet$data01(String value);
    public void realmSet$data02(String value);
    public void realmSet$data03(String value);
    public void realmSet$data04(String value);
    public void realmSet$data05(String value);
    public void realmSet$data06(String value);
    public void realmSet$data07(String value);
    public void realmSet$data08(String value);
    public void realmSet$data09(String value);
    public void realmSet$data10(String value);
    public void realmSet$data11(String value);
    public void realmSet$data12(String value);
    public void realmSet$data13(String value);
    public void realmSet$data14(String value);
    public void realmSet$data15(String value);
    public void realmSet$data16(String value);
    public void realmSet$data17(String value);
    public void realmSet$data18(String value);
    public void realmSet$data19(String value);
    public void realmSet$data20(String value);
    public void realmSet$data21(String value);
    public void realmSet$data22(String value);
    public void realmSet$data23(String value);
    public void realmSet$data24(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$dateModif(String value);
}
