package com.melvavex.maintenance2.ui;

/**
 * Diagnosis button that mails the diagnostic report.
 */
public class SettingEmailReportListItem extends ButtonListItem {

    public SettingEmailReportListItem(String labelString) {
        super(labelString);
    }
}
