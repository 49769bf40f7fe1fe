package io.realm;

/**
 * Declares Realm getter and setter pairs for a department resource: its id, resource and
 * department ids with names and descriptions, plant id, active flag, number, name, and a receiver
 * and a worker employee.
 */
public interface com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface {
    public int realmGet$departmentResourceID();
    public int realmGet$resourceID();
    public String realmGet$resource();
    public String realmGet$resourceDescription();
    public int realmGet$departmentID();
    public String realmGet$department();
    public String realmGet$departmentDescription();
    public int realmGet$plantID();
    public boolean realmGet$isActive();
    public String realmGet$number();
    public String realmGet$name();
    /**
     * The receiver is stored as an int id plus copied first name, last name and number strings
     * rather than as a link to an Employee object.
     */
    public int realmGet$employeeReceiverID();
    public String realmGet$receiverFirstName();
    public String realmGet$receiverLastName();
    public String realmGet$receiverNumber();
    /**
     * The worker is stored the same way as the receiver: an id with copied name and number strings
     * that are separate from any Employee record.
     */
    public int realmGet$employeeWorkerID();
    public String realmGet$workerFirstName();
    public String realmGet$workerLastName();
    public String realmGet$workerNumber();
    /**
     * dateModif is a String; no Date form of the modification time is declared for this record.
     */
    public String realmGet$dateModif();
    public void realmSet$departmentResourceID(int value);
    public void realmSet$resourceID(int value);
    public void realmSet$resource(String value);
    public void realmSet$resourceDescription(String value);
    public void realmSet$departmentID(int value);
    public void realmSet$department(String value);
    public void realmSet$departmentDescription(String value);
    public void realmSet$plantID(int value);
    public void realmSet$isActive(boolean value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$employeeReceiverID(int value);
    public void realmSet$receiverFirstName(String value);
    public void realmSet$receiverLastName(String value);
    public void realmSet$receiverNumber(String value);
    public void realmSet$employeeWorkerID(int value);
    public void realmSet$workerFirstName(String value);
    public void realmSet$workerLastName(String value);
    public void realmSet$workerNumber(String value);
    public void realmSet$dateModif(String value);
}
