/*
 * Shows an AlertDialog with the contact title and text from string resources. The OK button has no
 * listener, so tapping it only dismisses the dialog.
 */
package com.lx.minmusg.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jz.qyuxtz.R

/**
 * The dialog with the app's contact details.
 */
class QytzContactDialog {
    companion object {
        fun show(activity: FragmentActivity) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.me_contact)
                .setMessage(R.string.contact_info)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
