/*
 * Central holder of the app's shared constants: integer codes for work order types, add-work
 * screens, activity request and permission codes, sort orders, list modes and module tabs; string
 * keys for stored preferences and notification names; photo dimensions; sync paging limits; and
 * two small enums. Nothing here holds state or runs logic. Every primitive and string field is a
 * compile-time constant that the Java compiler copies into callers, so changing a value needs the
 * callers recompiled too. Integer codes are unique only within their own group, so the same number
 * means different things depending on which group it is compared against.
 */
package com.melvavex.maintenance2;

public class Constants {

    /**
     * Work order type codes run 1 to 4; this group has no 0.
     */
    public static final int kWorkOrderTypeCorrectif		= 1;
    public static final int kWorkOrderTypeServiceCall	= 2;
    public static final int kWorkOrderTypePreventive	= 3;
    public static final int kWorkOrderTypeAnticipated	= 4;

    /**
     * Add-work codes are 0, 1, 2 and then 4, so 3 is unused here; a switch on these values cannot
     * assume a contiguous range.
     */
    public static final int kAddWorkChecks					= 0;
    public static final int kAddWorkParts					= 1;
    public static final int kAddWorkActions					= 2;
    public static final int kAddWO							= 4;

    /**
     * Request codes 2 and 3 have the same values as PERMISSION_SELECT_FILE and
     * PERMISSION_OPEN_FILE below, and kRequestTakePhoto has the same value as PERMISSION_CAMERA,
     * so a handler must know which kind of request it is checking.
     */
    public static final int kSelectFile                     = 2;
    public static final int kOpenFile                       = 3;
    public static final int kGPSEnable                      = 5;
    public static final int kUpdateEquipmentMeter           = 101;

    // UI DataType
    public static final int kCustomDataFieldTypeText =0;
    /**
     * Custom field types run 0 through 3, with Text being the 0 just above.
     */
    public static final int kCustomDataFieldTypeNumeric =1;
    public static final int kCustomDataFieldTypeDate =2;
    public static final int kCustomDataFieldTypeCombo =3;

    /**
     * Sizes are width by height. Large (2304 by 3072) and small (768 by 1024) are both 3:4, since
     * 2304 / 3072 = 0.75. Medium (1496 by 2048) is close to that ratio, and the thumbnail is a 432
     * square.
     */
    public static final int kPhotoWidthLarge        = 2304;
    public static final int kPhotoHeightLarge       = 3072;

    public static final int kPhotoWidthMedium = 1496;
    public static final int kPhotoHeightMedium = 2048;

    public static final int kPhotoWidthSmall = 768;
    public static final int kPhotoHeightSmall = 1024;

    public static final int kPhotoWidthThumbnail = 432;
    public static final int kPhotoHeightThumbnail = 432;

    public static final int kRequestTakePhoto = 1;

    /**
     * Stored values sit under these exact strings, so changing a string orphans whatever was saved
     * under the old one.
     */
    public static final String kPreferencesServerUrlKey = "server_url_preference";
    public static final String kPreferencesServerHostingUrlKey = "server_hosting_url_preference";
    public static final String kPreferencesServerHostingHeaderKey = "server_hosting_header_preference";
    public static final String kPreferencesServerHostingLastSyncDate = "server_hosting_last_sync_date";
    public static final String kPreferencesServerRequestTimeout = "server_request_timeout";
    /**
     * This is the default paired with the kPreferencesServerRequestTimeout key above; its unit is
     * set by the code that reads it.
     */
    public static final int kDefaultRequestTimeout = 30;
    public static final String kPreferencesPhoneLayout = "phone_mode";
    public static final String kPreferencesAttachedPhotoSize = "attached_photo_size";
    public static final String kPreferencesPhotoSize = "photo_size";
    public static final String kPreferencesSynchCancel = "synch_cancel";
    public static final String kPreferencesLoginRequired = "user_login_required";
    public static final String kPreferencesServerAutoSync = "server_auto_sync";
    /**
     * Notification names use the constant's own identifier as their string, so they stay distinct
     * as long as the identifiers do.
     */
    public static final String kFileCacheDownloadedNotification = "kFileCacheDownloadedNotification";
    public static final String kFolderFileCacheDownloadedNotification = "kFolderFileCacheDownloadedNotification";
    public static final String kFileCacheUploadedNotification = "kFileCacheUploadedNotification";
    public static final String kAndroidDeviceName = "Android";

    public static final String kSynchronizeStartNotification = "kSynchronizeStartNotification";
    public static final String kSynchronizeStopNotification = "kSynchronizeStopNotification";
    public static final String kSynchronizeErrorNotification = "kSynchronizeErrorNotification";
    public static final String kSynchronizeSuccessNotification = "kSynchronizeSuccessNotification";
    public static final String kSynchronizeCancelNotification = "kSynchronizeCancelNotification";

    public static final String kResumeFromBackgroundNotification = "kResumeFromBackgroundNotification";
    public static final String kWorkOrderTimerStartNotification = "kWorkOrderTimerStartNotification";
    public static final String kWorkOrderTimerStopNotification = "kWorkOrderTimerStopNotification";
    public static final String kWorkOrderTimerTickNotification = "kWorkOrderTimerTickNotification";
    public static final String kRefreshDetailTab = "kRefreshDetailTab";


    public static final String kDemoUsername = "Demo";
    public static final String kDemoUserPassword = "DemoDemoDemo";
    public static final String kDemoServerUrl = "https://demo.vendor.example/kompanion/kompanion.svc";

    public static final String kPushEquipmentPhoto = "pushequipmentphoto";
    public static final String kPushPartPhoto = "pushpartphoto";
    public static final String kPushEmployeePhoto = "pushemployeephoto";
    public static final String kPushAttachedFile = "pushattachedfile";

    public static final String kChangePassword = "CHANGE_PASSWORD";

    public static final String kInteralFolderName = "Interal";

    public static final String kDbCreation = "dbCreationProperty327";

    public static final String kInternalServerUrlKey = "internal_server_url";
    public static final String kInternalPreviousUserKey = "internal_previous_user";

    public static final String kWSVersion = "kompanion_ws_version";
    public static final int kSyncTimerInterval = 600000;
    public static final String kCacheCount = "CACHE_COUNT";
    public static final String kDateSync = "SYNC_DATE";
    /**
     * Sync paging uses 50 items per page, so kSyncCacheCountMax at 500 below equals ten such
     * pages.
     */
    public static final int kSyncCountByPage = 50;
    public static final String kSyncErrorMessage = "SYNC_ERROR_MESSAGE";
    /**
     * This matches the final path segment of kDemoServerUrl above.
     */
    public static final String kWSServerSuffix = "kompanion.svc";
    public static final int kSyncCacheCountMax = 500;

    public static final double kNullDoubleValue = -7.922816251426434E28;

    public static final String kHelp_URL = "HELP_URL";
    public static final String kLastCacheCleanInterval = "lastCacheCleanInterval";

    public static final String kWOSortOrderKey1 = "woSortOrder1";
    public static final String kWOSortOrderKey2 = "woSortOrder2";
    public static final String kWOSortOrderKey3 = "woSortOrder3";

    /**
     * Sort order codes run 0 to 10 with no gaps, with None taking 0.
     */
    public static final int kSortOrderNone			= 0;
    public static final int kSortOrderDueDate		= 1;
    public static final int kSortOrderNumber		= 2;
    public static final int kSortOrderStatus		= 3;
    public static final int kSortOrderPriority		= 4;
    public static final int kSortOrderNearby		= 5;
    public static final int kSortOrderExecutionMode	= 6;
    public static final int kSortOrderWorkSequence	= 7;
    public static final int kSortOrderEquipmentDivision = 8;
    public static final int kSortOrderEquipmentGroup    = 9;
    public static final int kSortOrderStartDate         = 10;

    public static final String kLastWOInfoSyncDate = "LastWOInfoSyncDate";
    public static final String kUnreadCountWO = "UnreadCountWO";
    public static final int kUnreadNotification = 0;

    /**
     * Employee list modes 0 to 3 and part list modes 0 to 2 reuse the same small numbers, so a
     * mode value only has meaning together with its list type.
     */
    public static final int kEmployeeSearchList = 0;
    public static final int kEmployeeSelectSender = 1;
    public static final int kEmployeeSelectReceiver = 2;
    public static final int kEmployeeSelectWorker = 3;

    public static final int kPartSearchList = 0;
    public static final int kPartSelectPart = 1;
    public static final int kPartBarcodeList = 2;

    public static final int kLogBookEntryDetail = 0;
    public static final int kLogBookSelectWO = 1;

    public static final int kWOUnderWarranty = 1;

    /**
     * Checklist input types run 0 to 2.
     */
    public static final int kCheckListInputTypeStandard = 0;
    public static final int kCheckListInputTypeValue = 1;
    public static final int kCheckListInputTypeCompliancyStatus = 2;

    public static final String InteralNoticationKey = "InteralNoticationKeyAAAAooooBBBB1111";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Permission request codes run 1 to 8, each distinct within this group.
     */
    public static final int PERMISSION_CAMERA = 1;
    public static final int PERMISSION_SELECT_FILE = 2;
    public static final int PERMISSION_OPEN_FILE = 3;
    public static final int PERMISSION_OPEN_FILE_MANAGER = 4;
    public static final int PERMISSION_CALL = 5;
    public static final int PERMISSION_RECORD_AUDIO = 6;
    public static final int PERMISSION_GPS = 7;
    public static final int PERMISSION_SCAN_BARCODE = 8;

    public static final String WORK_REQUEST_NO_EMPLOYEE_RECEIVER = "WORK_REQUEST_NO_EMPLOYEE_RECEIVER";

    public static final int SCAN_REQUEST_CODE = 49374;

    public static final String F_DISABLE_WORKORDER_POOL = "F_DISABLE_WORKORDER_POOL";

    public static final String F_ALLOW_EDIT_WO_TOTAL_HOURS ="F_ALLOW_EDIT_WO_TOTAL_HOURS";

    /**
     * Enum ordinals follow declaration order, so UNKNOWN is 0. Inserting a value shifts the
     * ordinals after it for anything stored or compared by ordinal.
     */
    public enum EBarcodeType {
        UNKNOWN,
        EQUIPMENT,
        PART,
        WORK_ORDER,
        COMPONENT,
        METER,
        INTERAL_CONFIG
    }

    public enum EListItemAction {
        UNKNOWN,
        EMAIL,
        PHONE
    }


    // module tabs
    public static final int WORK_ORDERS_FRAGMENT = 1;
    /**
     * Module tab codes skip 6, jumping from CUSTOMERS_FRAGMENT at 5 to LOG_BOOK_FRAGMENT at 7.
     */
    public static final int EQUIPMENTS_FRAGMENT = 2;
    public static final int INVENTORY_FRAGMENT = 3;
    public static final int EMPLOYEES_FRAGMENT = 4;
    public static final int CUSTOMERS_FRAGMENT = 5;
    public static final int LOG_BOOK_FRAGMENT = 7;
    public static final int INSPECTION_ROUNDS_FRAGMENT = 8;
    public static final int SETTINGS_FRAGMENT = 9;
    public static final int HELP_WS = 10;

}
