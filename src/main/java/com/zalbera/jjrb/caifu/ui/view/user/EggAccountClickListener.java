/*
 * A dialog click listener that copies the entry at the clicked index of two parallel arrays into
 * LoginActivity's username and password fields, then closes the dialog.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.DialogInterface;

class EggAccountClickListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    EggAccountClickListener(LoginActivity activity, String[] usernames, String[] passwds) {
        this.activity = activity;
        this.usernames = usernames;
        this.passwds = passwds;
    }

    final private String[] usernames;
    final private String[] passwds;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value of which indexes both arrays, so each array needs at least as many entries as
        // the dialog has items.
        activity.editLoginUsername.setText(usernames[which]);
        activity.editLoginPassword.setText(passwds[which]);
        dialog.dismiss();
    }
}
