/*
 * Builds the update prompt as an AlertDialog titled with the app name. The negative button only
 * closes it; the positive one asks for the store page.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import tk.bellalix.yesorno.R;

/**
 * Asks to update the app: the positive button opens its store page.
 */
public final class UpdateAppDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle state) {
        Activity activity = this.activity;
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update, (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.later, null)
                .create();
    }
}
