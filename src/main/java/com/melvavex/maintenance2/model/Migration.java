/*
 * Upgrades a stored Realm database, and some shared preferences, from any earlier schema version
 * to the number returned by Version(). migrate is a chain of if blocks keyed on oldVersion. Each
 * block applies one version's changes and then increments oldVersion, so the following block runs
 * in the same call; the blocks are therefore cumulative and their order matters. Blocks create
 * classes, add or remove fields, turn primary keys into plain indexes, and fill new fields through
 * per-row transforms, often with text from Utility.StripAccentLowerCase. The two date helpers
 * supply the sentinel date and the local-to-GMT conversion that block 40 applies to stored dates.
 */
package com.melvavex.maintenance2.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.Utility;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * As a RealmMigration it works on a DynamicRealm, where classes and fields are reached by string
 * names rather than typed model classes. That way the old file can be read even though its layout
 * differs from the current model. Instances hold no fields, so the date helpers behave the same on
 * any instance.
 */
public class Migration implements RealmMigration {
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
    /**
     * newVersion is never read; the end point is fixed by the last block. A file at version k
     * enters the block numbered k and then falls through every later block, because each block
     * ends with oldVersion++. For example, a file at version 40 runs blocks 40, 41 and 42 in that
     * order. A file already at 43 or above matches no block and is left unchanged. Most blocks
     * look classes up with schema.get and skip their work when it returns null, so an absent class
     * does not stop the migration.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // One schema handle serves every block, so a class created by an earlier block is visible
        // to later get calls in the same run, as WorkOrderHelper is for the WorkOrder step later
        // in block 0.
        RealmSchema schema = realm.getSchema();

        // Block 0 shifts the saved work-order sort indexes, creates WorkOrderHelper, WorkOrderList
        // and PartStock, adds fields to existing classes, and changes the identifier fields of
        // CustomConfig, MobilePermission and MobileProperty.
        if (oldVersion == 0) {

            // Décale les index d'ordre de tri des bons de travail
            SharedPreferences settings = MaintenanceApplication.getAppSharedPreferences();
            // The editor is null-checked before any preference is touched; when it is null the
            // sort keys stay as stored, but the schema changes below still run.
            SharedPreferences.Editor editor = settings.edit();
            if (editor != null) {
                // woSortOrder1 is always shifted by one with no wrap: an absent key reads as 0 and
                // is written as 1, and a stored 3 becomes 4.
                int sortOrder1 = settings.getInt("woSortOrder1", 0);
                editor.putInt("woSortOrder1", sortOrder1 + 1);

                // Integer.MIN_VALUE marks an absent key, so woSortOrder2 is only written back when
                // it was stored. Stored values move up by one, with 6 wrapping to 0: 2 becomes 3
                // and 6 becomes 0.
                int sortOrder2 = settings.getInt("woSortOrder2", Integer.MIN_VALUE);
                if (sortOrder2 != Integer.MIN_VALUE) {
                    if (sortOrder2 == 6) {
                        editor.putInt("woSortOrder2", 0);
                    } else {
                        editor.putInt("woSortOrder2", sortOrder2 + 1);
                    }
                }

                // Same absent-key test and the same shift with wrap from 6 to 0 as woSortOrder2,
                // applied to the third key.
                int sortOrder3 = settings.getInt("woSortOrder3", Integer.MIN_VALUE);
                if (sortOrder3 != Integer.MIN_VALUE) {
                    if (sortOrder3 == 6) {
                        editor.putInt("woSortOrder3", 0);
                    } else {
                        editor.putInt("woSortOrder3", sortOrder3 + 1);
                    }
                }

                // apply stores all three keys in one step; the new values are visible at once
                // through this SharedPreferences object, and the disk write happens in the
                // background without reporting errors.
                editor.apply();
            }

            // Défini WorkOrderHelpers
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            // WorkOrderHelper links a WorkOrder to an Employee with a sequence number, so it is
            // only created when both target classes exist; addRealmObjectField needs their
            // schemas.
            RealmObjectSchema employeeSchema = schema.get("Employee");
            if (workOrderSchema != null && employeeSchema != null) {
                RealmObjectSchema workOrderHelperSchema = schema.create("WorkOrderHelper")
                        .addField("workOrderHelperID", int.class, FieldAttribute.PRIMARY_KEY)
                        .addRealmObjectField("workOrder", workOrderSchema)
                        .addRealmObjectField("employee", employeeSchema)
                        .addField("sequence", int.class);
            }

            // Défini WorkOrderList
            RealmObjectSchema executionModeSchema = schema.get("ExecutionMode");
            // WorkOrderList needs all four linked classes. If any one is absent the class is not
            // created, and later blocks that look WorkOrderList up (23, 33, 35 and 40) skip their
            // work for it.
            RealmObjectSchema prioritySchema = schema.get("Priority");
            RealmObjectSchema repairClassSchema = schema.get("RepairClass");
            RealmObjectSchema statusSchema = schema.get("Status");
            if (executionModeSchema != null && prioritySchema != null && repairClassSchema != null && statusSchema != null) {
                // WorkOrderList keeps names, numbers and dates as plain copied fields next to four
                // links, with workOrderID as its int primary key.
                RealmObjectSchema workOrderListSchema = schema.create("WorkOrderList")
                        .addField("workOrderID", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("isActive", boolean.class)
                        .addField("isAnticipated", boolean.class)
                        .addField("isDeleted", boolean.class)
                        .addField("isRead", boolean.class)
                        .addField("isMyResource", boolean.class)
                        .addField("number", String.class)
                        .addField("remark", String.class)
                        .addField("smallRemark", String.class)
                        .addField("component", String.class)
                        .addField("componentTag", String.class)
                        .addField("customerName", String.class)
                        .addField("customerNumber", String.class)
                        .addField("equipmentName", String.class)
                        .addField("equipmentNumber", String.class)
                        .addField("receiverName", String.class)
                        .addField("receiverNumber", String.class)
                        .addField("requestCode", String.class)
                        .addField("requestDescription", String.class)
                        .addField("requestRemark", String.class)
                        .addField("resourceName", String.class)
                        .addField("resourceNumber", String.class)
                        .addField("senderName", String.class)
                        .addField("senderNumber", String.class)
                        .addField("workerName", String.class)
                        .addField("workerNumber", String.class)
                        .addField("dateModif", String.class)
                        .addField("dueDate", Date.class)
                        .addField("openDate", Date.class)
                        .addField("startDate", Date.class)
                        .addField("employeeReceiverID", int.class)
                        .addField("employeeSenderID", int.class)
                        .addField("employeeWorkerID", int.class)
                        .addField("resourceID", int.class)
                        .addField("equipmentID", int.class)
                        .addField("type", int.class)
                        .addRealmObjectField("executionMode", executionModeSchema)
                        .addRealmObjectField("priority", prioritySchema)
                        .addRealmObjectField("repairClass", repairClassSchema)
                        .addRealmObjectField("status", statusSchema)
                        .addField("gpsDistance", double.class)
                        .addField("gpsLatitude", double.class)
                        .addField("gpsLongitude", double.class);
            }

            // Défini WorkOrderSequence
            RealmObjectSchema workOrderSequenceSchema = schema.get("WorkOrder");
            // workOrderSequenceSchema is the WorkOrder class again. Its new list field points at
            // WorkOrderHelper, which only exists if the creation above ran, so both WorkOrder
            // changes are skipped together when either class is missing.
            RealmObjectSchema workOrderHelperSchema2 = schema.get("WorkOrderHelper");
            if (workOrderSequenceSchema != null && workOrderHelperSchema2 != null) {
                // Every existing work order gets workSequence 99999999 from the transform; without
                // it the new int field would read 0 on old rows.
                workOrderSequenceSchema.addField("workSequence", int.class)
                        // workerHelper
                        .addRealmListField("workerHelpers", workOrderHelperSchema2)
                        .transform(obj -> {
                            obj.set("workSequence", 99999999);
                        });
            }

            // Employee + ResourceID
            RealmObjectSchema employeeSchema2 = schema.get("Employee");
            if (employeeSchema2 != null) {
                // No transform follows, so existing employees read resourceID as 0 until something
                // else writes it.
                employeeSchema2.addField("resourceID", int.class);
            }

            // Plant + isAllowed
            RealmObjectSchema plantSchema = schema.get("Plant");
            if (plantSchema != null) {
                // No transform follows, so every existing plant starts with isAllowed false.
                plantSchema.addField("isAllowed", boolean.class);
            }

            // Ajoute PartStock
            schema.create("PartStock")
                    .addField("partStockID", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("partID", int.class)
                    .addField("plantID", int.class)
                    .addField("warehouseID", int.class)
                    .addField("warehouseLocationID", int.class)
                    .addField("unitID", int.class)
                    .addField("isPart", boolean.class)
                    .addField("isActive", boolean.class)
                    .addField("number", String.class)
                    .addField("description1", String.class)
                    .addField("description2", String.class)
                    .addField("drawing", String.class)
                    .addField("drawingRevision", String.class)
                    .addField("plant", String.class)
                    .addField("warehouse", String.class)
                    .addField("location", String.class)
                    .addField("partCup", String.class)
                    .addField("unit", String.class)
                    .addField("dateModif", String.class)
                    .addField("quantity", double.class);

            // CustomConfig + fieldIndex + fieldNo
            RealmObjectSchema customConfigSchema = schema.get("CustomConfig");
            // fieldNo changes from String to int in two passes through the temporary fieldIndex:
            // the first pass stores the parsed number in fieldIndex, the second recreates fieldNo
            // as int, copies the number back and drops fieldIndex. A stored "12" ends as 12. Both
            // fields are REQUIRED, so no row can hold null in them.
            if (customConfigSchema != null) {
                customConfigSchema
                        .addField("fieldIndex", int.class, FieldAttribute.REQUIRED)
                        .transform(obj -> {
                            // Integer.parseInt throws NumberFormatException for null, empty or
                            // non-numeric text, and that exception leaves migrate from inside the
                            // transform.
                            obj.set("fieldIndex", Integer.parseInt(obj.getString("fieldNo")));
                        });
                // The String fieldNo has to be removed before a field with the same name can be
                // added with the int type; fieldIndex carries each row's value across that gap,
                // which is why it is only removed after the copy back.
                customConfigSchema
                        .removeField("fieldNo")
                        .addField("fieldNo", int.class, FieldAttribute.REQUIRED)
                        .transform(obj -> {
                            obj.set("fieldNo", obj.getInt("fieldIndex"));
                        })
                        .removeField("fieldIndex");
            }

            // MobilePermission
            RealmObjectSchema mobilePermissionSchema = schema.get("MobilePermission");
            // The old string identifier is copied into the new key field before mobilePermissionID
            // is removed; the transform has to run first or the value would be lost. The name is
            // then reused for an int field filled with UUID.randomUUID().hashCode(), indexed and
            // made the primary key, so the new numbers are random and unrelated to the former
            // strings.
            if (mobilePermissionSchema != null) {
                mobilePermissionSchema
                        .addField("key", String.class)
                        .transform(obj -> {
                            obj.set("key", obj.getString("mobilePermissionID"));
                        })
                        .removeField("mobilePermissionID");
                mobilePermissionSchema
                        .addField("mobilePermissionID", int.class)
                        .transform(obj -> {
                            obj.set("mobilePermissionID", UUID.randomUUID().hashCode());
                        })
                        .addIndex("mobilePermissionID")
                        .addPrimaryKey("mobilePermissionID");
            }

            // MobileProperty
            RealmObjectSchema mobilePropertySchema = schema.get("MobileProperty");
            // Same two-pass change as MobilePermission: the string identifier moves into key, and
            // mobilePropertyID comes back as a random int that is indexed and made the primary
            // key.
            if (mobilePropertySchema != null) {
                mobilePropertySchema
                        .addField("key", String.class)
                        .transform(obj -> {
                            obj.set("key", obj.getString("mobilePropertyID"));
                        })
                        .removeField("mobilePropertyID");
                mobilePropertySchema
                        .addField("mobilePropertyID", int.class)
                        .transform(obj -> {
                            obj.set("mobilePropertyID", UUID.randomUUID().hashCode());
                        })
                        .addIndex("mobilePropertyID")
                        .addPrimaryKey("mobilePropertyID");
            }

            // Incrementing instead of returning lets the same call continue into block 1 and every
            // later block.
            oldVersion++;
        }

        if (oldVersion == 1) {

            // WorkOrder + dueDateSequence
            RealmObjectSchema workOrderBaseSchema = schema.get("WorkOrder");
            // The hasField guard means addField runs only when WorkOrder lacks dueDateSequence, so
            // a class that already has it passes through this block untouched.
            if (workOrderBaseSchema != null && !workOrderBaseSchema.hasField("dueDateSequence")) {
                workOrderBaseSchema
                        .addField("dueDateSequence", int.class)
                        .transform(obj -> {
                            // A row with null or empty sortPriority gets Integer.MAX_VALUE, any
                            // other row gets 1. Block 5 later recomputes these values from
                            // dtDueDate, and block 32 removes sortPriority.
                            obj.set("dueDateSequence", TextUtils.isEmpty(obj.getString("sortPriority")) ? Integer.MAX_VALUE : 1);
                        });
            }
            oldVersion++;
        }

        if (oldVersion == 2) {

            // LogBookEntry + remark
            RealmObjectSchema logBookEntrySchema = schema.get("LogBookEntry");
            if (logBookEntrySchema != null) {
                // Existing entries read remark as null; no transform fills it.
                logBookEntrySchema.addField("remark", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 3) {

            // Equipment + barcode
            RealmObjectSchema equipmentBaseSchema = schema.get("Equipment");
            if (equipmentBaseSchema != null) {
                // Existing equipment reads barcode as null until it is written.
                equipmentBaseSchema.addField("barcode", String.class);
            }

            // LogBookEntry + gpsLatitude + gpsLongitude
            RealmObjectSchema logBookEntrySchema = schema.get("LogBookEntry");
            if (logBookEntrySchema != null) {
                // Both coordinates are added without a transform, so existing entries read 0.0 for
                // latitude and longitude.
                logBookEntrySchema.addField("gpsLatitude", double.class);
                logBookEntrySchema.addField("gpsLongitude", double.class);
            }

            oldVersion++;
        }

        if (oldVersion == 4) {


            // WorkOrderHour + isActive + isDeleted
            RealmObjectSchema workOrderHourSchema = schema.get("WorkOrderHour");
            if (workOrderHourSchema != null) {
                workOrderHourSchema.addField("isActive", boolean.class);
                workOrderHourSchema.addField("isDeleted", boolean.class);
                // The new booleans would read false on old rows; the transform marks every
                // existing hour active and not deleted instead.
                workOrderHourSchema.transform(obj -> {
                    obj.set("isActive", true);
                    obj.set("isDeleted", false);
                });
            }

            oldVersion++;
        }

        if (oldVersion == 5) {

            // dueDateSequence
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            // dueDateSequence must already exist, from block 1 or from the stored schema; without
            // it the block changes nothing.
            if (workOrderSchema != null && workOrderSchema.hasField("dueDateSequence")) {
                workOrderSchema.transform(obj -> {
                    // A due date that is null or equals Utility.getDefaultDate() counts as unset
                    // and gives Integer.MAX_VALUE; any other due date gives 1. This replaces the
                    // values block 1 derived from sortPriority.
                    obj.set("dueDateSequence", obj.getDate("dtDueDate") != null && !obj.getDate("dtDueDate").equals(Utility.getDefaultDate()) ? 1 : Integer.MAX_VALUE);
                });
            }

            oldVersion++;
        }

        if (oldVersion == 6) {

            // componentTagID
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                // Added without a transform, so existing work orders read componentTagID as 0.
                workOrderSchema.addField("componentTagID", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 7) {

            RealmObjectSchema attachFileSchema = schema.get("AttachedFile");
            if (attachFileSchema != null) {
                // Existing attached files read uniqueNewID as null; block 39 adds the same field
                // to seven more classes.
                attachFileSchema.addField("uniqueNewID", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 8) {


            // WorkOrder primary + index
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            // For each of the classes below, the primary key is removed and a plain index is put
            // on the same ID field, so lookups by ID stay indexed while the schema no longer
            // rejects two rows with one ID. Each transform assigns the ID to itself, so the stored
            // values stay as they were.
            if (workOrderSchema != null) {
                workOrderSchema.removePrimaryKey();
                workOrderSchema.addIndex("workOrderID");
                workOrderSchema.transform(obj -> {
                    obj.set("workOrderID", obj.get("workOrderID"));
                });
            }

            // WorkOrderServiceCall primary + index
            RealmObjectSchema workOrderServiceCallSchema = schema.get("WorkOrderServiceCall");
            if (workOrderServiceCallSchema != null) {
                workOrderServiceCallSchema.removePrimaryKey();
                workOrderServiceCallSchema.addIndex("serviceCallID");
                workOrderServiceCallSchema.transform(obj -> {
                    obj.set("serviceCallID", obj.get("serviceCallID"));
                });
            }

            // WorkOrderHour primary + index
            RealmObjectSchema workOrderHourSchema = schema.get("WorkOrderHour");
            if (workOrderHourSchema != null) {
                workOrderHourSchema.removePrimaryKey();
                // Only WorkOrderHour checks hasIndex here; when its ID is already indexed, both
                // addIndex and the transform are skipped.
                if (!workOrderHourSchema.hasIndex("workOrderHourID")) {
                    workOrderHourSchema.addIndex("workOrderHourID");
                    workOrderHourSchema.transform(obj -> {
                        obj.set("workOrderHourID", obj.get("workOrderHourID"));
                    });
                }
            }

            // LogBookEntry primary + index
            RealmObjectSchema logBookEntrySchema = schema.get("LogBookEntry");
            if (logBookEntrySchema != null) {
                logBookEntrySchema.removePrimaryKey();
                logBookEntrySchema.addIndex("logBookEntryID");
                logBookEntrySchema.transform(obj -> {
                    obj.set("logBookEntryID", obj.get("logBookEntryID"));
                });
            }

            // MobileProperty primary + index
            RealmObjectSchema mobilePropertySchema = schema.get("MobileProperty");
            if (mobilePropertySchema != null) {
                mobilePropertySchema.removePrimaryKey();
                mobilePropertySchema.addIndex("mobilePropertyID");
                mobilePropertySchema.transform(obj -> {
                    obj.set("mobilePropertyID", obj.get("mobilePropertyID"));
                });
            }

            // AttachedFile primary + index
            RealmObjectSchema attachedFileSchema = schema.get("AttachedFile");
            if (attachedFileSchema != null) {
                attachedFileSchema.removePrimaryKey();
                attachedFileSchema.addIndex("attachFileID");
                attachedFileSchema.transform(obj -> {
                    obj.set("attachFileID", obj.get("attachFileID"));
                });
            }

            // WorkOrderCheckList primary + index
            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                workOrderCheckListSchema.removePrimaryKey();
                workOrderCheckListSchema.addIndex("workOrderCheckListID");
                workOrderCheckListSchema.transform(obj -> {
                    obj.set("workOrderCheckListID", obj.get("workOrderCheckListID"));
                });
            }

            // WorkOrderPart primary + index
            RealmObjectSchema workOrderPartSchema = schema.get("WorkOrderPart");
            if (workOrderPartSchema != null) {
                workOrderPartSchema.removePrimaryKey();
                workOrderPartSchema.addIndex("workOrderPartID");
                workOrderPartSchema.transform(obj -> {
                    obj.set("workOrderPartID", obj.get("workOrderPartID"));
                });
            }

            // WorkOrderAction primary + index
            RealmObjectSchema workOrderActionSchema = schema.get("WorkOrderAction");
            if (workOrderActionSchema != null) {
                workOrderActionSchema.removePrimaryKey();
                workOrderActionSchema.addIndex("workOrderActionID");
                workOrderActionSchema.transform(obj -> {
                    obj.set("workOrderActionID", obj.get("workOrderActionID"));
                });
            }

            // MobilePermission primary + index
            RealmObjectSchema mobilePermissionSchema = schema.get("MobilePermission");
            if (mobilePermissionSchema != null) {
                mobilePermissionSchema.removePrimaryKey();
                mobilePermissionSchema.addIndex("mobilePermissionID");
                mobilePermissionSchema.transform(obj -> {
                    obj.set("mobilePermissionID", obj.get("mobilePermissionID"));
                });
            }

            oldVersion++;
        }

        if (oldVersion == 9) {

            // Equipment + sortDivision + sortGroup
            RealmObjectSchema equipmentSchema = schema.get("Equipment");
            if (equipmentSchema != null) {

                // Existing equipment reads both new strings as null. Block 32 removes sortDivision
                // and sortGroup and fills normalizeDivision and normalizeGroup from division and
                // group instead.
                equipmentSchema.addField("sortDivision", String.class);
                equipmentSchema.addField("sortGroup", String.class);
            }

            oldVersion++;
        }

        // The dictionary class gets an indexed key but no primary key, so the schema allows
        // several rows with the same key.
        if (oldVersion == 10) {

            // MobileTranslationDictionary + key + value
            RealmObjectSchema mobileTranslationDictionarySchema = schema.create("MobileTranslationDictionary")
                    .addField("key", String.class, FieldAttribute.INDEXED)
                    .addField("value", String.class);

            oldVersion++;
        }

        // CheckListDefaults is created with neither a primary key nor an index, so rows are told
        // apart only by their field values.
        if (oldVersion == 11) {

            // CheckListDefaults
            RealmObjectSchema checkListDefaultsSchema = schema.create("CheckListDefaults")
                    .addField("checkListID", int.class)
                    .addField("isBefore", boolean.class)
                    .addField("remark", String.class)
                    .addField("sequenceIndex", int.class);

            oldVersion++;
        }

        // EquipmentMeter uses equipmentMeterID as its primary key and stores both meter values as
        // long, with dirtyFlag as a plain int.
        if (oldVersion == 12) {

            // EquipmentMeter
            RealmObjectSchema equipmentMeterSchema = schema.create("EquipmentMeter")
                    .addField("equipmentMeterID", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("dirtyFlag", int.class)
                    .addField("actualValue", long.class)
                    .addField("meterValue", long.class)
                    .addField("meterUnit", String.class)
                    .addField("number", String.class)
                    .addField("isLocked", boolean.class);

            oldVersion++;
        }

        // Block 13 goes through the same classes as block 8 but adds each ID index only when
        // hasIndex reports it missing, so a class that is already indexed passes through
        // unchanged; primary keys are not touched here.
        if (oldVersion == 13) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                if(!workOrderSchema.hasIndex("workOrderID")) {
                    workOrderSchema.addIndex("workOrderID");
                    workOrderSchema.transform(obj -> {
                        obj.set("workOrderID", obj.get("workOrderID"));
                    });
                }
            }

            // WorkOrderServiceCall
            RealmObjectSchema workOrderServiceCallSchema = schema.get("WorkOrderServiceCall");
            if (workOrderServiceCallSchema != null) {
                if(!workOrderServiceCallSchema.hasIndex("serviceCallID")) {
                    workOrderServiceCallSchema.addIndex("serviceCallID");
                    workOrderServiceCallSchema.transform(obj -> {
                        obj.set("serviceCallID", obj.get("serviceCallID"));
                    });
                }
            }

            // WorkOrderHour index
            RealmObjectSchema workOrderHourSchema = schema.get("WorkOrderHour");
            if (workOrderHourSchema != null) {
                if (!workOrderHourSchema.hasIndex("workOrderHourID")) {
                    workOrderHourSchema.addIndex("workOrderHourID");
                    workOrderHourSchema.transform(obj -> {
                        obj.set("workOrderHourID", obj.get("workOrderHourID"));
                    });
                }
            }

            // LogBookEntry index
            RealmObjectSchema logBookEntrySchema = schema.get("LogBookEntry");
            if (logBookEntrySchema != null) {
                if (!logBookEntrySchema.hasIndex("logBookEntryID")) {
                    logBookEntrySchema.addIndex("logBookEntryID");
                    logBookEntrySchema.transform(obj -> {
                        obj.set("logBookEntryID", obj.get("logBookEntryID"));
                    });
                }
            }

            // MobileProperty index
            RealmObjectSchema mobilePropertySchema = schema.get("MobileProperty");
            if (mobilePropertySchema != null) {
                if (!mobilePropertySchema.hasIndex("mobilePropertyID")) {
                    mobilePropertySchema.addIndex("mobilePropertyID");
                    mobilePropertySchema.transform(obj -> {
                        obj.set("mobilePropertyID", obj.get("mobilePropertyID"));
                    });
                }
            }

            // AttachedFile index
            RealmObjectSchema attachedFileSchema = schema.get("AttachedFile");
            if (attachedFileSchema != null) {
                if (!attachedFileSchema.hasIndex("attachFileID")) {
                    attachedFileSchema.addIndex("attachFileID");
                    attachedFileSchema.transform(obj -> {
                        obj.set("attachFileID", obj.get("attachFileID"));
                    });
                }
            }

            // WorkOrderCheckList index
            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                if (!workOrderCheckListSchema.hasIndex("workOrderCheckListID")) {
                    workOrderCheckListSchema.addIndex("workOrderCheckListID");
                    workOrderCheckListSchema.transform(obj -> {
                        obj.set("workOrderCheckListID", obj.get("workOrderCheckListID"));
                    });
                }
            }

            // WorkOrderPart index
            RealmObjectSchema workOrderPartSchema = schema.get("WorkOrderPart");
            if (workOrderPartSchema != null) {
                if (!workOrderPartSchema.hasIndex("workOrderPartID")) {
                    workOrderPartSchema.addIndex("workOrderPartID");
                    workOrderPartSchema.transform(obj -> {
                        obj.set("workOrderPartID", obj.get("workOrderPartID"));
                    });
                }
            }

            // WorkOrderAction index
            RealmObjectSchema workOrderActionSchema = schema.get("WorkOrderAction");
            if (workOrderActionSchema != null) {
                if (!workOrderActionSchema.hasIndex("workOrderActionID")) {
                    workOrderActionSchema.addIndex("workOrderActionID");
                    workOrderActionSchema.transform(obj -> {
                        obj.set("workOrderActionID", obj.get("workOrderActionID"));
                    });
                }
            }

            // MobilePermission index
            RealmObjectSchema mobilePermissionSchema = schema.get("MobilePermission");
            if (mobilePermissionSchema != null) {
                if (!mobilePermissionSchema.hasIndex("mobilePermissionID")) {
                    mobilePermissionSchema.addIndex("mobilePermissionID");
                    mobilePermissionSchema.transform(obj -> {
                        obj.set("mobilePermissionID", obj.get("mobilePermissionID"));
                    });
                }
            }

            oldVersion++;
        }

        if (oldVersion == 14) {

            // The cut-off is computed once, before the transform, so every inactive work order
            // receives the same instant: now minus two days, passed through
            // Utility.convertLocalDateToGmt. Calendar.add crosses month boundaries, so run on the
            // 1st it gives a day in the previous month.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -2);
            Date minusTwoDays = Utility.convertLocalDateToGmt(calendar.getTime());

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema.addField("isPendingDelete", boolean.class);
                workOrderSchema.addField("lastDateSearch", Date.class);
                workOrderSchema.transform(obj -> {
                    obj.set("isPendingDelete", false);
                    // Active work orders get a null lastDateSearch and inactive ones the shared
                    // two-day-old instant; isPendingDelete starts false on every row.
                    obj.set("lastDateSearch", obj.getBoolean("isActive") ? null : minusTwoDays);
                });
            }

            oldVersion++;
        }

        if (oldVersion == 15) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema.addField("sortDueDate", Date.class);
                workOrderSchema.addField("sortStartDate", Date.class);
                workOrderSchema.transform(obj -> {
                    // A start date that is null or equals Utility.getDefaultDate() is replaced by
                    // Utility.getDefaultMaxDate(), any other start date is copied unchanged; the
                    // due date follows the same rule on the next line.
                    obj.set("sortStartDate", obj.getDate("dtStartDate") != null && !obj.getDate("dtStartDate").equals(Utility.getDefaultDate()) ? obj.getDate("dtStartDate") : Utility.getDefaultMaxDate());
                    obj.set("sortDueDate", obj.getDate("dtDueDate") != null && !obj.getDate("dtDueDate").equals(Utility.getDefaultDate()) ? obj.getDate("dtDueDate") : Utility.getDefaultMaxDate());
                });
            }

            oldVersion++;
        }

        // DepartmentResource is created in every case, while the two new WorkOrder fields below
        // are only added when WorkOrder exists; existing work orders read both as 0.
        if (oldVersion == 16) {

            // DepartmentResource
            RealmObjectSchema departmentResourceSchema = schema.create("DepartmentResource")
                    .addField("departmentResourceID", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("number", String.class)
                    .addField("department", String.class)
                    .addField("resource", String.class)
                    .addField("departmentDescription", String.class)
                    .addField("resourceDescription", String.class)
                    .addField("departmentID", int.class)
                    .addField("resourceID", int.class)
                    .addField("employeeReceiverID", int.class)
                    .addField("employeeWorkerID", int.class)
                    .addField("receiverNumber", String.class)
                    .addField("receiverFirstName", String.class)
                    .addField("receiverLastName", String.class)
                    .addField("workerNumber", String.class)
                    .addField("workerFirstName", String.class)
                    .addField("workerLastName", String.class)
                    .addField("dateModif", String.class)
                    .addField("isActive", boolean.class);

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema.addField("departmentID", int.class);
                workOrderSchema.addField("resourceID", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 17) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                // Existing work orders read bitInfo as 0, and existing equipment reads isWarranty
                // as false below, since neither field gets a transform.
                workOrderSchema.addField("bitInfo", int.class);
            }

            // Equipment
            RealmObjectSchema equipmentSchema = schema.get("Equipment");
            if (equipmentSchema != null) {
                equipmentSchema.addField("isWarranty", boolean.class);
            }

            oldVersion++;
        }

        if (oldVersion == 18) {

            // PartCatalog
            RealmObjectSchema partCatalogSchema = schema.get("PartCatalog");
            if (partCatalogSchema != null) {
                partCatalogSchema
                        .addField("unit", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 19) {

            // WorkOrderCheckList
            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                // The thumbnail is a nullable byte array, null on every existing row; block 21
                // derives hasPhoto from it.
                workOrderCheckListSchema.addField("thumbnail", byte[].class);
            }

            oldVersion++;
        }

        if (oldVersion == 20) {

            // Employee
            RealmObjectSchema employeeSchema = schema.get("Employee");
            if (employeeSchema != null) {
                employeeSchema
                        .addField("isWorker", boolean.class)
                        // isWorker = true
                        .transform(obj -> {
                            // Every existing employee is marked as a worker; without the transform
                            // the new field would read false.
                            obj.set("isWorker", true);
                        });
            }

            oldVersion++;
        }

        if (oldVersion == 21) {

            // WorkOrderCheckList
            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                workOrderCheckListSchema
                    .addField("hasPhoto", boolean.class)
                    // hasPhoto = thumbnail != null
                    .transform(obj -> {
                        // hasPhoto follows whether a thumbnail blob is stored: null gives false,
                        // and any array, even an empty one, gives true.
                        obj.set("hasPhoto", obj.getBlob("thumbnail") != null);
                    });
            }

            oldVersion++;
        }

        if (oldVersion == 22) {

            // DepartmentResource
            RealmObjectSchema departmentResourceSchema = schema.get("DepartmentResource");
            if (departmentResourceSchema != null) {
                departmentResourceSchema
                        .addField("plantID", int.class)
                        .transform(obj -> {
                            // Every existing department resource gets plantID -1 instead of the
                            // int default 0.
                            obj.set("plantID", -1);
                        });
            }

            oldVersion++;
        }

        if (oldVersion == 23) {

            // Cause
            RealmObjectSchema causeSchema = schema.create("Cause")
                    .addField("causeID", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("number", String.class)
                    .addField("dateModif", String.class)
                    .addField("lastDateModif", Date.class);

            // WorkOrder gets both a link to Cause and a sortCause string, while WorkOrderList only
            // gets the link. Block 32 reads sortCause into normalizeCause and then removes it.
            if (causeSchema != null) {

                // WorkOrder
                RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
                if (workOrderSchema != null) {
                    workOrderSchema
                            .addRealmObjectField("cause", causeSchema)
                            .addField("sortCause", String.class);
                }

                // WorkOrderList
                RealmObjectSchema workOrderListSchema = schema.get("WorkOrderList");
                if (workOrderListSchema != null) {
                    workOrderListSchema
                            .addRealmObjectField("cause", causeSchema);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 24) {

            // EquipmentPart
            RealmObjectSchema equipmentPartSchema = schema.get("EquipmentPart");
            if (equipmentPartSchema != null) {
                // Added without a transform, so existing rows read partID as 0.
                equipmentPartSchema.addField("partID", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 25) {

            // WorkOrderCheckList
            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                // optimisticLock starts at 0 and isUpdateConflict at false on every existing
                // checklist row; WorkOrder receives its own isUpdateConflict below.
                workOrderCheckListSchema.addField("optimisticLock", int.class)
                        .addField("isUpdateConflict", boolean.class);
            }

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema.addField("isUpdateConflict", boolean.class);
            }

            oldVersion++;
        }

        if (oldVersion == 26) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema
                        .addField("standardTaskName", String.class)
                        .addField("standardTaskNumber", String.class);
            }

            oldVersion++;
        }

        // PartTransaction keeps the quantity as double and the location both as sxLocationID and
        // as sxLocation text; block 39 gives it a uniqueNewID as well.
        if (oldVersion == 27) {

            // PartTransaction
            RealmObjectSchema partTransactionSchema = schema.create("PartTransaction")
                    .addField("partTransactionID", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("workOrderID", int.class)
                    .addField("partID", int.class)
                    .addField("sxLocationID", int.class)
                    .addField("sxLocation", String.class)
                    .addField("qty", double.class)
                    .addField("transactionDate", Date.class);

            oldVersion++;
        }

        if (oldVersion == 28) {

            // WorkOrderCheckList
            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                // Both new checklist IDs read 0 on existing rows; CheckList gains the two matching
                // booleans, which read false.
                workOrderCheckListSchema
                        .addField("supervisorVerifiedID", int.class)
                        .addField("qualityControlID", int.class);
            }

            // CheckList
            RealmObjectSchema checkListSchema = schema.get("CheckList");
            if (checkListSchema != null) {
                checkListSchema.addField("isSupervisorVerified", boolean.class)
                    .addField("isQCVerified", boolean.class);
            }

            oldVersion++;
        }

        if (oldVersion == 29) {
            // Copie les préférences serveur vers les préférences utilisateur

            SharedPreferences appSharedPref = MaintenanceApplication.getAppSharedPreferences();
            SharedPreferences prefs = MaintenanceApplication.getUserSharedPreferences();
            SharedPreferences.Editor editor = prefs.edit();
            String url = appSharedPref.getString("server_url_preference", null);
            // Each server string is copied only when it is non-empty, so a missing or blank
            // application value leaves any existing user value as it is.
            if(!TextUtils.isEmpty(url)) editor.putString("server_url_preference", url);
            String urlHosting = appSharedPref.getString("server_hosting_url_preference", null);
            if(!TextUtils.isEmpty(urlHosting)) editor.putString("server_hosting_url_preference", urlHosting);
            String headerHosting = appSharedPref.getString("server_hosting_header_preference", null);
            if(!TextUtils.isEmpty(headerHosting)) editor.putString("server_hosting_header_preference", headerHosting);

            // The timeout is read from the user preferences, not the application ones. Absent
            // gives 30, and zero or negative is replaced by 30: 0 becomes 30, 45 stays 45.
            int timeout = prefs.getInt("server_request_timeout", 30);
            editor.putInt("server_request_timeout", timeout > 0 ? timeout : 30);
            // Photo size, auto sync and phone mode are written back with their current value or
            // the default (0, true, true), so each key is stored explicitly after this block.
            int photoSize = prefs.getInt("photo_size", 0);
            editor.putInt("photo_size", photoSize);
            boolean autoSync = prefs.getBoolean("server_auto_sync", true);
            editor.putBoolean("server_auto_sync", autoSync);
            boolean phoneMode = prefs.getBoolean("phone_mode", true);
            editor.putBoolean("phone_mode", phoneMode);

            // Unlike block 0, this editor is not null-checked; one apply stores every copied and
            // defaulted value together.
            editor.apply();

            oldVersion++;
        }

        if (oldVersion == 30) {

            // AttachedFile
            RealmObjectSchema attachedFileSchema = schema.get("AttachedFile");
            if (attachedFileSchema != null) {
                attachedFileSchema
                        .addField("isFolder", boolean.class)
                        .addField("pathname", String.class);
            }

            // FolderFile
            RealmObjectSchema folderFileSchema = schema.create("FolderFile")
                    .addField("folderFileID", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("hashValue", long.class, FieldAttribute.INDEXED)
                    .addField("isFolder", boolean.class)
                    .addField("pathname", String.class)
                    .addField("name", String.class);

            oldVersion++;
        }

        if (oldVersion == 31) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                // Added without a transform, so existing work orders read errorMessage as null.
                workOrderSchema
                        .addField("errorMessage", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 32) {

            // Equipment
            RealmObjectSchema equipmentSchema = schema.get("Equipment");
            // For each source field a normalize field is added and filled from
            // Utility.StripAccentLowerCase of the readable text, and the older sort field is
            // removed at the end of the same chain. normalizeLocation has no sort field to drop.
            // Equipment.normalizeNumber is recomputed again in blocks 38 and 39.
            if (equipmentSchema != null) {
                equipmentSchema.addField("normalizeName", String.class)
                        .transform(obj -> {
                            obj.set("normalizeName", Utility.StripAccentLowerCase(obj.getString("name")));
                        }).removeField("sortName");
                equipmentSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        }).removeField("sortNumber");
                equipmentSchema.addField("normalizeLocation", String.class)
                        .transform(obj -> {
                            obj.set("normalizeLocation", Utility.StripAccentLowerCase(obj.getString("location")));
                        });
                equipmentSchema.addField("normalizeDivision", String.class)
                        .transform(obj -> {
                            obj.set("normalizeDivision", Utility.StripAccentLowerCase(obj.getString("division")));
                        }).removeField("sortDivision");
                equipmentSchema.addField("normalizeGroup", String.class)
                        .transform(obj -> {
                            obj.set("normalizeGroup", Utility.StripAccentLowerCase(obj.getString("group")));
                        }).removeField("sortGroup");
            }

            // Customer
            RealmObjectSchema customerSchema = schema.get("Customer");
            // Customer gets two normalize fields built from name and number, and both matching
            // sort fields are dropped.
            if (customerSchema != null) {
                customerSchema.addField("normalizeName", String.class)
                        .transform(obj -> {
                            obj.set("normalizeName", Utility.StripAccentLowerCase(obj.getString("name")));
                        }).removeField("sortName");
                customerSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        }).removeField("sortNumber");
            }

            // Employee
            RealmObjectSchema employeeSchema = schema.get("Employee");
            // Employee gets four normalize fields; only sortFirstName and sortLastName exist to be
            // dropped, so number and email have none to remove.
            if (employeeSchema != null) {
                employeeSchema.addField("normalizeFirstName", String.class)
                        .transform(obj -> {
                            obj.set("normalizeFirstName", Utility.StripAccentLowerCase(obj.getString("firstName")));
                        }).removeField("sortFirstName");
                employeeSchema.addField("normalizeLastName", String.class)
                        .transform(obj -> {
                            obj.set("normalizeLastName", Utility.StripAccentLowerCase(obj.getString("lastName")));
                        }).removeField("sortLastName");
                employeeSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        });
                employeeSchema.addField("normalizeEmail", String.class)
                        .transform(obj -> {
                            obj.set("normalizeEmail", Utility.StripAccentLowerCase(obj.getString("email")));
                        });
            }

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                // The first six WorkOrder normalize fields come from the plain text fields, and no
                // field is removed for them.
                workOrderSchema.addField("normalizeRequestDescription", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRequestDescription", Utility.StripAccentLowerCase(obj.getString("requestDescription")));
                        });
                workOrderSchema.addField("normalizeRequestCode", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRequestCode", Utility.StripAccentLowerCase(obj.getString("requestCode")));
                        });
                workOrderSchema.addField("normalizeRequestRemark", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRequestRemark", Utility.StripAccentLowerCase(obj.getString("requestRemark")));
                        });
                workOrderSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        });
                workOrderSchema.addField("normalizeSmallRemark", String.class)
                        .transform(obj -> {
                            obj.set("normalizeSmallRemark", Utility.StripAccentLowerCase(obj.getString("smallRemark")));
                        });
                workOrderSchema.addField("normalizeRemark", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRemark", Utility.StripAccentLowerCase(obj.getString("remark")));
                        });
                // normalizePriority, normalizeStatus, normalizeCause and normalizeExecutionMode
                // are built from the sort fields themselves, so each removeField has to stay after
                // its transform; reversing them would read a field that no longer exists.
                workOrderSchema.addField("normalizePriority", String.class)
                        .transform(obj -> {
                            obj.set("normalizePriority", Utility.StripAccentLowerCase(obj.getString("sortPriority")));
                        }).removeField("sortPriority");
                workOrderSchema.addField("normalizeStatus", String.class)
                        .transform(obj -> {
                            obj.set("normalizeStatus", Utility.StripAccentLowerCase(obj.getString("sortStatus")));
                        }).removeField("sortStatus");
                workOrderSchema.addField("normalizeCause", String.class)
                        .transform(obj -> {
                            obj.set("normalizeCause", Utility.StripAccentLowerCase(obj.getString("sortCause")));
                        }).removeField("sortCause");
                workOrderSchema.addField("normalizeExecutionMode", String.class)
                        .transform(obj -> {
                            obj.set("normalizeExecutionMode", Utility.StripAccentLowerCase(obj.getString("sortExecutionMode")));
                        }).removeField("sortExecutionMode");
            }

            oldVersion++;
        }

        if (oldVersion == 33) {

            // WorkOrderList
            RealmObjectSchema workOrderListSchema = schema.get("WorkOrderList");
            if (workOrderListSchema != null) {
                // WorkOrderList gets nine normalize fields built from its copied text fields; no
                // sort fields exist to remove here.
                workOrderListSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        });
                workOrderListSchema.addField("normalizeRequestRemark", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRequestRemark", Utility.StripAccentLowerCase(obj.getString("requestRemark")));
                        });
                workOrderListSchema.addField("normalizeRequestCode", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRequestCode", Utility.StripAccentLowerCase(obj.getString("requestCode")));
                        });
                workOrderListSchema.addField("normalizeRequestDescription", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRequestDescription", Utility.StripAccentLowerCase(obj.getString("requestDescription")));
                        });
                workOrderListSchema.addField("normalizeRemark", String.class)
                        .transform(obj -> {
                            obj.set("normalizeRemark", Utility.StripAccentLowerCase(obj.getString("remark")));
                        });
                workOrderListSchema.addField("normalizeSmallRemark", String.class)
                        .transform(obj -> {
                            obj.set("normalizeSmallRemark", Utility.StripAccentLowerCase(obj.getString("smallRemark")));
                        });
                workOrderListSchema.addField("normalizeEquipmentNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeEquipmentNumber", Utility.StripAccentLowerCase(obj.getString("equipmentNumber")));
                        });
                workOrderListSchema.addField("normalizeEquipmentName", String.class)
                        .transform(obj -> {
                            obj.set("normalizeEquipmentName", Utility.StripAccentLowerCase(obj.getString("equipmentName")));
                        });
                workOrderListSchema.addField("normalizeResourceNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeResourceNumber", Utility.StripAccentLowerCase(obj.getString("resourceNumber")));
                        });
            }

            // CheckList
            RealmObjectSchema checkListSchema = schema.get("CheckList");
            if (checkListSchema != null) {
                // CheckList gets normalize fields for name and number, with no fields removed.
                checkListSchema.addField("normalizeName", String.class)
                        .transform(obj -> {
                            obj.set("normalizeName", Utility.StripAccentLowerCase(obj.getString("name")));
                        });
                checkListSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        });
            }

            oldVersion++;
        }

        if (oldVersion == 34) {

            // PartCatalog
            RealmObjectSchema parCatalogSchema = schema.get("PartCatalog");
            if (parCatalogSchema != null) {
                // PartCatalog gets six normalize fields; only sortNumber and sortDescription1 are
                // dropped, after their transforms.
                parCatalogSchema.addField("normalizeNumber", String.class)
                        .transform(obj -> {
                            obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                        }).removeField("sortNumber");
                parCatalogSchema.addField("normalizeDescription1", String.class)
                        .transform(obj -> {
                            obj.set("normalizeDescription1", Utility.StripAccentLowerCase(obj.getString("description1")));
                        }).removeField("sortDescription1");
                parCatalogSchema.addField("normalizeDescription2", String.class)
                        .transform(obj -> {
                            obj.set("normalizeDescription2", Utility.StripAccentLowerCase(obj.getString("description2")));
                        });
                parCatalogSchema.addField("normalizeCategory", String.class)
                        .transform(obj -> {
                            obj.set("normalizeCategory", Utility.StripAccentLowerCase(obj.getString("category")));
                        });
                parCatalogSchema.addField("normalizeClassification", String.class)
                        .transform(obj -> {
                            obj.set("normalizeClassification", Utility.StripAccentLowerCase(obj.getString("classification")));
                        });
                parCatalogSchema.addField("normalizeCode", String.class)
                        .transform(obj -> {
                            obj.set("normalizeCode", Utility.StripAccentLowerCase(obj.getString("code")));
                        });
            }

            oldVersion++;
        }

        // No fields are added here: block 35 recomputes values that blocks 32 and 33 already
        // created, with the same StripAccentLowerCase calls.
        if (oldVersion == 35) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema.transform(obj -> {
                    obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                });
            }

            // WorkOrderList
            RealmObjectSchema workOrderListSchema = schema.get("WorkOrderList");
            if (workOrderListSchema != null) {
                // Each transform is a separate pass over every WorkOrderList row, so this class is
                // walked nine times, once per field.
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeRequestRemark", Utility.StripAccentLowerCase(obj.getString("requestRemark")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeRequestCode", Utility.StripAccentLowerCase(obj.getString("requestCode")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeRequestDescription", Utility.StripAccentLowerCase(obj.getString("requestDescription")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeRemark", Utility.StripAccentLowerCase(obj.getString("remark")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeSmallRemark", Utility.StripAccentLowerCase(obj.getString("smallRemark")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeEquipmentNumber", Utility.StripAccentLowerCase(obj.getString("equipmentNumber")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeEquipmentName", Utility.StripAccentLowerCase(obj.getString("equipmentName")));
                });
                workOrderListSchema.transform(obj -> {
                    obj.set("normalizeResourceNumber", Utility.StripAccentLowerCase(obj.getString("resourceNumber")));
                });
            }

            oldVersion++;
        }

        if (oldVersion == 36) {

            // Employee
            RealmObjectSchema employeeSchema = schema.get("Employee");
            if (employeeSchema != null) {
                employeeSchema.addField("plantID", int.class);
            }

            oldVersion++;
        }

        // roundEntryID is indexed but is not a primary key, so the schema accepts duplicate IDs;
        // the class has dirtyFlag and dateModif like other synced classes.
        if (oldVersion == 37) {

            // InspectionRoundEntry
            schema.create("InspectionRoundEntry")
                    .addField("roundEntryID", int.class, FieldAttribute.INDEXED)
                    .addField("dirtyFlag", int.class)
                    .addField("dateModif", String.class)
                    .addField("isActive", boolean.class)
                    .addField("employeeID", int.class)
                    .addField("roundDate", Date.class)
                    .addField("scanData", String.class)
                    .addField("gpsLatitude", double.class)
                    .addField("gpsLongitude", double.class)
                    .transform(obj -> {
                        obj.set("isActive", true);
                    });

            oldVersion++;
        }

        if (oldVersion == 38) {

            // Equipment
            RealmObjectSchema equipmentSchema = schema.get("Equipment");
            if (equipmentSchema != null) {
                // Blocks 38 and 39 both recompute Equipment.normalizeNumber from number with the
                // same call, so a file at version 38 does it twice.
                equipmentSchema.transform(obj -> {
                    obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                });
            }

            oldVersion++;
        }

        if (oldVersion == 39) {

            // Equipment
            RealmObjectSchema equipmentSchema = schema.get("Equipment");
            if (equipmentSchema != null) {
                equipmentSchema.transform(obj -> {
                    obj.set("normalizeNumber", Utility.StripAccentLowerCase(obj.getString("number")));
                });
            }

            // LogBookEntry
            RealmObjectSchema logBookEntrySchema = schema.get("LogBookEntry");
            if (logBookEntrySchema != null) {
                // uniqueNewID is added as a nullable string to seven classes here, each guarded by
                // its own null check; existing rows read it as null.
                logBookEntrySchema.addField("uniqueNewID", String.class);
            }

            RealmObjectSchema inspectionRoundEntrySchema = schema.get("InspectionRoundEntry");
            if (inspectionRoundEntrySchema != null) {
                inspectionRoundEntrySchema.addField("uniqueNewID", String.class);
            }

            RealmObjectSchema workOrderActionSchema = schema.get("WorkOrderAction");
            if (workOrderActionSchema != null) {
                workOrderActionSchema.addField("uniqueNewID", String.class);
            }

            RealmObjectSchema workOrderCheckListSchema = schema.get("WorkOrderCheckList");
            if (workOrderCheckListSchema != null) {
                workOrderCheckListSchema.addField("uniqueNewID", String.class);
            }

            RealmObjectSchema workOrderHourSchema = schema.get("WorkOrderHour");
            if (workOrderHourSchema != null) {
                workOrderHourSchema.addField("uniqueNewID", String.class);
            }

            RealmObjectSchema workOrderPartSchema = schema.get("WorkOrderPart");
            if (workOrderPartSchema != null) {
                workOrderPartSchema.addField("uniqueNewID", String.class);
            }

            RealmObjectSchema partTransactionSchema = schema.get("PartTransaction");
            if (partTransactionSchema != null) {
                partTransactionSchema.addField("uniqueNewID", String.class);
            }

            oldVersion++;
        }

        // Each listed date is rewritten by convertLocalWithBug unless it is null or equals
        // getDefaultDateWithBug(); both of those cases become Utility.getDefaultDate().
        // getDefaultDateWithBug is called afresh for every row and field. Any exception from a
        // transform is logged and rethrown, so migrate ends with that exception instead of going
        // on to the next class.
        if (oldVersion == 40) {

            // WorkOrder Local to GMT
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                try {
                    workOrderSchema.transform(obj -> {
                        // getDate is read up to three times per row: for the null check, the
                        // sentinel comparison and the conversion. If convertLocalWithBug fails it
                        // returns null, and null is then stored in dtOpenDate.
                        obj.set("dtOpenDate", obj.getDate("dtOpenDate") != null && !obj.getDate("dtOpenDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dtOpenDate")) : Utility.getDefaultDate());
                    });
                    workOrderSchema.transform(obj -> {
                        obj.set("dtStartDate", obj.getDate("dtStartDate") != null && !obj.getDate("dtStartDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dtStartDate")) : Utility.getDefaultDate());
                    });
                    workOrderSchema.transform(obj -> {
                        obj.set("dtRealisationDate", obj.getDate("dtRealisationDate") != null && !obj.getDate("dtRealisationDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dtRealisationDate")) : Utility.getDefaultDate());
                    });
                    workOrderSchema.transform(obj -> {
                        obj.set("dtDueDate", obj.getDate("dtDueDate") != null && !obj.getDate("dtDueDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dtDueDate")) : Utility.getDefaultDate());
                    });
                }
                catch (Exception e){
                    Utility.LogD("ALICE", e);
                    throw e;
                }
            }


            // WorkOrderList Local to GMT
            RealmObjectSchema workOrderListSchema = schema.get("WorkOrderList");
            if (workOrderListSchema != null) {
                try {
                    // WorkOrderList names its dates openDate, startDate and dueDate rather than
                    // the dt-prefixed names of WorkOrder, but the same rule applies to each.
                    workOrderListSchema.transform(obj -> {
                        obj.set("openDate", obj.getDate("openDate") != null && !obj.getDate("openDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("openDate")) : Utility.getDefaultDate());
                    });
                    workOrderListSchema.transform(obj -> {
                        obj.set("startDate", obj.getDate("startDate") != null && !obj.getDate("startDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("startDate")) : Utility.getDefaultDate());
                    });
                    workOrderListSchema.transform(obj -> {
                        obj.set("dueDate", obj.getDate("dueDate") != null && !obj.getDate("dueDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dueDate")) : Utility.getDefaultDate());
                    });
                }
                catch (Exception e){
                    Utility.LogD("ALICE", e);
                    throw e;
                }
            }


            // WorkOrderServiceCall Local to GMT
            RealmObjectSchema workOrderServiceCallSchema  = schema.get("WorkOrderServiceCall");
            if (workOrderServiceCallSchema != null) {
                try {
                    workOrderServiceCallSchema.transform(obj -> {
                        // Only dtArrivalDate is converted for service calls; the same null and
                        // sentinel cases map to Utility.getDefaultDate().
                        obj.set("dtArrivalDate", obj.getDate("dtArrivalDate") != null && !obj.getDate("dtArrivalDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dtArrivalDate")) : Utility.getDefaultDate());
                    });
                }
                catch (Exception e){
                    Utility.LogD("ALICE", e);
                    throw e;
                }
            }


            // Equipment Local to GMT
            RealmObjectSchema equipmentSchema  = schema.get("Equipment");
            if (equipmentSchema != null) {
                try {
                    equipmentSchema.transform(obj -> {
                        // dateGuaranteeEnding is the only Equipment date converted, following the
                        // same rule as the work-order dates.
                        obj.set("dateGuaranteeEnding", obj.getDate("dateGuaranteeEnding") != null && !obj.getDate("dateGuaranteeEnding").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("dateGuaranteeEnding")) : Utility.getDefaultDate());
                    });
                }
                catch (Exception e){
                    Utility.LogD("ALICE", e);
                    throw e;
                }
            }


            // InspectionRoundEntry Local to GMT
            RealmObjectSchema inspectionRoundEntrySchema  = schema.get("InspectionRoundEntry");
            if (inspectionRoundEntrySchema != null) {
                try {
                    inspectionRoundEntrySchema.transform(obj -> {
                        // roundDate of InspectionRoundEntry, created in block 37, goes through the
                        // same conversion.
                        obj.set("roundDate", obj.getDate("roundDate") != null && !obj.getDate("roundDate").equals(getDefaultDateWithBug()) ? convertLocalWithBug(obj.getDate("roundDate")) : Utility.getDefaultDate());
                    });
                }
                catch (Exception e){
                    Utility.LogD("ALICE", e);
                    throw e;
                }
            }

            oldVersion++;
        }

        if (oldVersion == 41) {

            // Equipment
            RealmObjectSchema equipmentSchema = schema.get("Equipment");
            if (equipmentSchema != null) {
                // Both fields are added without a transform, so subDivision and its normalized
                // form read null on existing equipment.
                equipmentSchema.addField("normalizeSubDivision", String.class)
                    .addField("subDivision", String.class);
            }

            oldVersion++;
        }

        // This is the last block, so oldVersion is not incremented; nothing reads it afterwards. A
        // file leaving it has the layout that Version() numbers as 43.
        if (oldVersion == 42) {

            // WorkOrder
            RealmObjectSchema workOrderSchema = schema.get("WorkOrder");
            if (workOrderSchema != null) {
                workOrderSchema.addField("dtPlanifDate", Date.class);
            }
        }

    }

    /**
     * Parses midnight on 1 January 1970 as wall time in the device time zone, then passes the
     * result through Utility.convertLocalDateToGmt. In a zone at UTC+2, the parse gives 22:00 UTC
     * on 31 December 1969 before that conversion. It returns null only when parsing fails; block
     * 40 then compares each date with null, equals is false, and every non-null date is converted.
     */
    public Date getDefaultDateWithBug () {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("1970-01-01 00:00:00");
            if (d != null) {
                return Utility.convertLocalDateToGmt(d);
            }
        }
        catch (ParseException e) {
            Utility.LogD("getDefaultDateWithBug", e);
        }
        return null;
    }

    /**
     * Formats the instant as wall-clock text in the device time zone and parses that same text as
     * GMT, so the printed fields are kept and the instant moves by the zone offset. In a zone at
     * UTC−5, 15:00 UTC prints as 10:00 and comes back as 10:00 UTC, five hours earlier. The
     * pattern has no milliseconds, so they are dropped.
     */
    public static Date convertLocalWithBug(Date date) {
        SimpleDateFormat formatGmt = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        formatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat formatLocal = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());

        Date dNew = null;
        try {
            // Both formatters use the default locale for the abbreviated month, so the text
            // produced is the text parsed; on failure the error is logged and null is returned.
            dNew = formatGmt.parse(formatLocal.format(date));
        } catch (Exception e) {
            Utility.LogD("convertLocalWithBug", e);
        }
        return dNew;
    }

    /**
     * Target schema version, one above the number of the last block in migrate. A file already at
     * this number runs no block, so a new block numbered 43 would need this to return 44.
     */
    public static int Version() {
        return 43;
    }
}
